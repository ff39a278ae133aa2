/*
 * Order history access: a connectivity check via NetworkUtils and a paged request to the food API.
 */
package com.rennevio.driver.repository;

import android.content.Context;

import com.rennevio.driver.food.data.model.orderhistory.OrderHistory;
import com.rennevio.driver.retrofit.FoodApiInterface;
import com.rennevio.driver.utilities.NetworkUtils;

import io.reactivex.Observable;

import retrofit2.Response;

public class OrderHistoryRepository {
  private Context context;
  private FoodApiInterface foodApi;

  public OrderHistoryRepository(Context context, FoodApiInterface foodApi) {
    this.context = context;
    this.foodApi = foodApi;
  }

  public Observable<Boolean> isNetworkAvailable() {
    return NetworkUtils.isNetworkAvailableObservable(context);
  }

  public Observable<Response<OrderHistory>> getOrderHistory(int page, String type) {
    // page and type are passed to the food API as given, with no range or null check here.
    return foodApi.getOrderHistory(page, type);
  }
}
