/*
 * A thin access layer used by PasswordPresenter. One method exposes network availability from
 * NetworkUtils as an observable; the other passes the language and the sign-in request to
 * RideApiInterface.login unchanged. Neither subscribes, so the presenter picks the schedulers.
 */
package com.rennevio.driver.activity.password.viewmodel;

import com.rennevio.driver.activity.password.PasswordActivity;
import com.rennevio.driver.model.SignInRequestModel;
import com.rennevio.driver.model.SignInResponseModel;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.NetworkUtils;

import retrofit2.Response;

public class PasswordDataSource {

    private PasswordActivity activity;

    private RideApiInterface api;

    public PasswordDataSource(PasswordActivity activity, RideApiInterface api) {
        this.activity = activity;
        this.api = api;
    }

    io.reactivex.Observable<Boolean> checkNetwork(){
        return NetworkUtils.isNetworkAvailableObservable(activity);
    }

    io.reactivex.Observable<Response<SignInResponseModel>>login(String language, SignInRequestModel model){
        return api.login(language,model);
    }
}
