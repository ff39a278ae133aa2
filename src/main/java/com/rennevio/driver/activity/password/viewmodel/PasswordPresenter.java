/*
 * Runs the sign-in request for the password screen. signIn shows the loading dialog, then listens
 * to the network-availability observable and issues the login call for each value. The result is
 * delivered on the main thread, either to the view model or to the activity's error handlers. Each
 * subscription is kept in the CompositeDisposable given at construction.
 */
package com.rennevio.driver.activity.password.viewmodel;

import com.rennevio.driver.activity.password.PasswordActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.model.SignInRequestModel;
import com.rennevio.driver.model.SignInResponseModel;
import com.rennevio.driver.scheduler.SchedulerProvider;

import io.reactivex.ObservableSource;

import retrofit2.Response;

public class PasswordPresenter {

    private PasswordActivity activity;

    private SchedulerProvider schedulers;

    private PasswordDataSource dataSource;

    private io.reactivex.disposables.CompositeDisposable disposables;

    public PasswordPresenter(PasswordActivity activity, SchedulerProvider schedulers, PasswordDataSource dataSource,
                             io.reactivex.disposables.CompositeDisposable disposables) {
        this.activity = activity;
        this.schedulers = schedulers;
        this.dataSource = dataSource;
        this.disposables = disposables;
    }

    public void signIn(SignInRequestModel model) {
        // Shown before subscribing. Both the success and the error callbacks hide it, so every
        // finished request ends with the dialog closed.
        activity.viewModel.showLoading();
        // TruePredicate passes every value, so each emission of checkNetwork, true or false,
        // starts one login using the stored language. subscribeOn moves that work to the
        // computation scheduler, and observeOn brings results back to the main thread.
        disposables.add(dataSource.checkNetwork()
                .doOnNext(NoOpConsumer.instance)
                .filter(TruePredicate.instance)
                .flatMap((io.reactivex.functions.Function<Boolean, ObservableSource<Response<SignInResponseModel>>>) isAvailable ->
                        dataSource.login(activity.preferences.getString(AppConstants.keyLanguage), model))
                .subscribeOn(schedulers.computationScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(response -> {
                    activity.viewModel.hideLoading();
                    // isSuccessful means a 2xx code. A 2xx response with a null body goes to
                    // handleErrorResponse, the same as a non-2xx one.
                    if (response.isSuccessful() && response.body() != null) {
                        activity.viewModel.onLoginSuccess(response.body());
                    } else {
                        activity.handleErrorResponse(response);
                    }
                }, throwable -> {
                    activity.viewModel.hideLoading();
                    // Errors from the network check and from the login call both arrive here.
                    activity.handleNetworkError(throwable);
                }));
    }
}
