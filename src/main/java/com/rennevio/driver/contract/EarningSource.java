package com.rennevio.driver.contract;

import com.rennevio.driver.food.data.model.EarningResponse;

import io.reactivex.l_2;

import retrofit2.Response;

/**
 * Data source for the earnings screen: a network check and the earning-detail call.
 */
public interface EarningSource {
  l_2<Boolean> checkNetwork();

  l_2<Response<EarningResponse>> getEarningDetail();
}
