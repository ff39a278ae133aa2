/*
 * Earnings data source backed by the food API: checkNetwork reports connectivity through
 * NetworkUtils, and getEarningDetail returns the food API's earnings response stream unchanged.
 */
package com.rennevio.driver.repository;

import android.content.Context;

import com.rennevio.driver.contract.EarningSource;
import com.rennevio.driver.food.data.model.EarningResponse;
import com.rennevio.driver.retrofit.FoodApiInterface;
import com.rennevio.driver.utilities.NetworkUtils;

import io.reactivex.Observable;

import retrofit2.Response;

public class EarningRepository implements EarningSource {
  private Context context;
  private FoodApiInterface foodApi;

  /**
   * Nothing is called here; the context is kept only for the network check.
   */
  public EarningRepository(Context context, FoodApiInterface foodApi) {
    this.foodApi = foodApi;
    this.context = context;
  }


  @Override
  public Observable<Boolean> checkNetwork() {
    return NetworkUtils.isNetworkAvailableObservable(context);
  }


  @Override
  public Observable<Response<EarningResponse>> getEarningDetail() {
    return foodApi.getEarningDetail();
  }
}
