package com.rennevio.driver.repository;

import android.content.Context;

import com.rennevio.driver.contract.EarningSource;
import com.rennevio.driver.food.data.model.EarningResponse;
import com.rennevio.driver.retrofit.FoodApiInterface;
import com.rennevio.driver.utilities.NetworkUtils;

import io.reactivex.l_2;

import retrofit2.Response;

/**
 * Earnings data source that passes each call straight to the food API or the network utility. It
 * keeps no state beyond its two collaborators.
 */
public class EarningRepository implements EarningSource {
  private Context context;
  private FoodApiInterface foodApi;

  public EarningRepository(Context context, FoodApiInterface foodApi) {
    this.foodApi = foodApi;
    this.context = context;
  }


  @Override
  public l_2<Boolean> checkNetwork() {
    return NetworkUtils.isNetworkAvailableObservable(context);
  }


  @Override
  public l_2<Response<EarningResponse>> getEarningDetail() {
    return foodApi.getEarningDetail();
  }
}
