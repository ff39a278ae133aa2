/*
 * Earnings data source: a stream telling whether the network is available, and a stream of the
 * earnings detail HTTP response.
 */
package com.rennevio.driver.contract;

import com.rennevio.driver.food.data.model.EarningResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public interface EarningSource {
  Observable<Boolean> checkNetwork();

  Observable<Response<EarningResponse>> getEarningDetail();
}
