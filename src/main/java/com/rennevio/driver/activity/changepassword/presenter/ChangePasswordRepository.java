/*
 * Gives the presenter its two data sources: a network-availability stream built from the activity,
 * and the change-password call on the ride API.
 */
package com.rennevio.driver.activity.changepassword.presenter;

import com.google.gson.JsonObject;
import com.rennevio.driver.activity.ChangePasswordActivity;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.NetworkUtils;

import java.util.Map;

import retrofit2.Response;

public class ChangePasswordRepository {
    private ChangePasswordActivity activity;
    private RideApiInterface rideApi;

    public ChangePasswordRepository(ChangePasswordActivity activity, RideApiInterface rideApi) {
        this.activity = activity;
        this.rideApi = rideApi;
    }

    io.reactivex.Observable<Boolean> isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailableObservable(this.activity);
    }

    /**
     * Passes the parameter map to the API untouched; status checks happen in the presenter's
     * subscriber.
     */
    io.reactivex.Observable<Response<JsonObject>> requestChangePassword(Map<String, String> params) {
        return this.rideApi.changePassword(params);
    }
}
