/*
 * Supplies the payment history loader with two observables: one reporting network availability for
 * the activity, and one returning a single page of payment details from the API interface. The
 * constructor also takes the shared preferences cache for the activity.
 */
package com.rennevio.driver.activity.paymenthistory.presenter;

import com.rennevio.driver.activity.paymenthistory.PaymentHistoryActivity;
import com.rennevio.driver.activity.paymenthistory.response.PaymentResponse;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.NetworkUtils;

import io.reactivex.Observable;

import retrofit2.Response;

public class PaymentHistoryDataSource {

  private String authPrefix = "Bearer ";
  private PaymentHistoryActivity activity;
  private RideApiInterface api;
  private PrefsCache networkHelper;

  
  public PaymentHistoryDataSource(PaymentHistoryActivity activity, RideApiInterface api) {
    this.activity = activity;
    this.api = api;
    networkHelper = PrefsCache.getInstance(this.activity);
    networkHelper.getString(AppConstants.keyAccessToken);
  }
  
  /**
   * The page number goes straight to the API call. The presenter counts pages from 1, so the first
   * request sends 1.
   */
  Observable<Response<PaymentResponse>> fetchPaymentDetails(int page) {
    return api.getPaymentDetails(page);
  }
  
  /**
   * The loader subscribes to this first and starts the page fetch from its emissions.
   */
  Observable<Boolean> checkNetwork(){
    return NetworkUtils.isNetworkAvailableObservable(activity);
  }
}
