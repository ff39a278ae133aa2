/*
 * Thin wrapper that gives the presenter its network check and the two reset API calls.
 * checkNetwork asks NetworkUtils using the activity, and the other two methods pass the form map
 * straight to RideApiInterface. None of them adds scheduling or error handling; the presenter
 * supplies both.
 */
package com.rennevio.driver.activity.forgetPassword.mvp;

import com.google.gson.JsonObject;
import com.rennevio.driver.activity.forgetPassword.ForgetPasswordActivity;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.NetworkUtils;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Response;

public class ForgetPasswordService {

  private ForgetPasswordActivity activity;
  private RideApiInterface api;

  public ForgetPasswordService(ForgetPasswordActivity activity,
      RideApiInterface api) {
    this.activity = activity;
    this.api = api;
  }

  Observable<Boolean> checkNetwork() {
    return NetworkUtils.isNetworkAvailableObservable(activity);
  }

  Observable<Response<JsonObject>> resetPassword(Map<String, String> body) {
    return api.resetPassword(body);
  }

  Observable<Response<JsonObject>> forgotPassword(Map<String, String> body) {
    return api.forgotPassword(body);
  }
}
