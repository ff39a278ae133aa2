package com.rennevio.driver.activity.password.viewmodel;

import com.rennevio.driver.activity.password.PasswordActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.model.SignInRequestModel;
import com.rennevio.driver.model.SignInResponseModel;
import com.rennevio.driver.scheduler.SchedulerProvider;

import io.reactivex.n;

import retrofit2.Response;

public class PasswordPresenter {

    private PasswordActivity activity;

    private SchedulerProvider preferences;

    private PasswordDataSource dataSource;

    private io.reactivex.disposables.a disposables;

    public PasswordPresenter(PasswordActivity activity, SchedulerProvider preferences, PasswordDataSource dataSource,
                             io.reactivex.disposables.a disposables) {
        this.activity = activity;
        this.preferences = preferences;
        this.dataSource = dataSource;
        this.disposables = disposables;
    }

    public void signIn(SignInRequestModel model) {
        activity.viewModel.showLoading();
        disposables.b(dataSource.checkNetwork()
                .a(NoOpConsumer.instance)
                .a(TruePredicate.instance)
                .a((io.reactivex.v.h_2<Boolean, n<Response<SignInResponseModel>>>) isAvailable ->
                        dataSource.login(activity.preferences.getString(AppConstants.keyLanguage), model))
                .b(preferences.computationScheduler())
                .a(preferences.trampolineScheduler())
                .a(response -> {
                    activity.viewModel.hideLoading();
                    if (response.isSuccessful() && response.body() != null) {
                        activity.viewModel.onLoginSuccess(response.body());
                    } else {
                        activity.handleErrorResponse(response);
                    }
                }, throwable -> {
                    activity.viewModel.hideLoading();
                    activity.handleNetworkError(throwable);
                }));
    }
}
