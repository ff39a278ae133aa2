/*
 * Thin gateway the presenter uses for its three remote steps: the network check against the
 * activity, plus the verify and send-code calls on the ride API, each returned as an Observable
 * without subscribing.
 */
package com.rennevio.driver.activity.phone.viewmodel;

import com.google.gson.JsonObject;
import com.rennevio.driver.activity.phone.PhoneActivity;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.NetworkUtils;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Response;

public class PhoneVerifier {

    private PhoneActivity activity;
    private RideApiInterface rideApi;

    public PhoneVerifier(
            PhoneActivity activity,
            RideApiInterface rideApi
    ) {
        this.activity = activity;
        this.rideApi = rideApi;
    }

    Observable<Boolean> isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailableObservable(activity);
    }

    Observable<Response<JsonObject>> verifyMobile(Map<String, String> params) {
        // The map is passed through exactly as verifyOtp built it, holding mobile, user_type and
        // code.
        return rideApi.verifyMobile(params);
    }

    Observable<Response<JsonObject>> sendVerificationCode(Map<String, String> params) {
        return rideApi.sendMobileVerificationCode(params);
    }
}
