/*
 * Sends the two OTP requests of the phone screen and routes their replies back to the activity and
 * its view model. Each method shows progress and builds a parameter map. It then chains the
 * verifier's network-availability stream into one ride API call per emission, runs the work on the
 * computation scheduler and delivers results on the main thread. Every reply path hides progress
 * before branching, and each subscription goes into the shared CompositeDisposable.
 */
package com.rennevio.driver.activity.phone.viewmodel;

import com.google.gson.JsonObject;
import com.rennevio.driver.activity.phone.PhoneActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.scheduler.SchedulerProvider;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class PhonePresenter {

    private PhoneActivity activity;
    private SchedulerProvider schedulers;
    private PhoneVerifier verifier;
    private io.reactivex.disposables.CompositeDisposable disposables;

    public PhonePresenter(
            PhoneActivity activity,
            SchedulerProvider schedulers,
            PhoneVerifier verifier,
            io.reactivex.disposables.CompositeDisposable disposable
    ) {
        this.activity = activity;
        this.schedulers = schedulers;
        this.verifier = verifier;
        this.disposables = disposable;
    }

    public void requestOtp(final String phoneNumber) {
        activity.viewModel.showProgress();
        final Map<String, String> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        params.put("user_type", "1");
        disposables.add(
                verifier.isNetworkAvailable()
                        .doOnNext(NoOpConsumer.INSTANCE)
                        .filter(ProceedFilter.INSTANCE)
                        .flatMap((Function<Boolean, ObservableSource<Response<JsonObject>>>) ignored -> verifier.sendVerificationCode(params))
                        .subscribeOn(schedulers.computationScheduler())
                        .observeOn(schedulers.mainThreadScheduler())
                        .subscribe(response -> {
                                    activity.viewModel.hideProgress();
                                    // A 2xx reply with a null body is handled like an error reply
                                    // and goes to handleErrorResponse.
                                    if (response.isSuccessful() && response.body() != null) {
                                        activity.viewModel.handleSendResponse(response.body());
                                    } else {
                                        activity.handleErrorResponse(response);
                                    }
                                },
                                e -> {
                                    // Errors from the connectivity stream or from the request
                                    // itself end here; progress is hidden first so the dialog does
                                    // not stay up.
                                    activity.viewModel.hideProgress();
                                    activity.handleNetworkError(e);
                                }));
    }

    public void verifyOtp(final String codeStr) {
        activity.viewModel.showProgress();
        final Map<String, String> params = new HashMap<>();
        // The number comes from preferences, not from the current field. submitPhone writes it
        // only on a first send, so the code is checked against the number last submitted with the
        // next button.
        params.put("mobile", activity.preferences.getString(AppConstants.keyRegisterMobileNo));
        params.put("user_type", "1");
        params.put("code", codeStr);
        disposables.add(
                verifier.isNetworkAvailable()
                        .doOnNext(IgnoreConsumer.INSTANCE)
                        .filter(ConnectedFilter.INSTANCE)
                        .flatMap((Function<Boolean, ObservableSource<Response<JsonObject>>>) connected -> verifier.verifyMobile(params))
                        .subscribeOn(schedulers.computationScheduler())
                        .observeOn(schedulers.mainThreadScheduler())
                        .subscribe(response -> {
                                    activity.viewModel.hideProgress();
                                    if (response.isSuccessful() && response.body() != null) {
                                        // The body goes to handleVerifyResponse, which chooses
                                        // navigation by status_code.
                                        activity.viewModel.handleVerifyResponse(response.body());
                                    } else {
                                        activity.handleErrorResponse(response);
                                    }
                                },
                                e -> {
                                    activity.viewModel.hideProgress();
                                    activity.handleNetworkError(e);
                                })
        );
    }
}
