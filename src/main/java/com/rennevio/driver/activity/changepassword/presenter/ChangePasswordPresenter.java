/*
 * Sends a password change and reports the outcome through the activity's view model, which is held
 * in the activity's presenter field. submitPasswordChange shows progress, runs the network check,
 * calls the change endpoint on the computation scheduler and handles the reply on the main thread.
 * Subscriptions go into the shared container, which onDestroy clears.
 */
package com.rennevio.driver.activity.changepassword.presenter;

import com.google.gson.JsonObject;
import com.rennevio.driver.activity.ChangePasswordActivity;
import com.rennevio.driver.scheduler.SchedulerProvider;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class ChangePasswordPresenter {
    private ChangePasswordActivity activity;
    private SchedulerProvider schedulerProvider;
    private ChangePasswordRepository repository;
    private io.reactivex.disposables.CompositeDisposable disposables;

    public ChangePasswordPresenter(ChangePasswordActivity activity, SchedulerProvider schedulerProvider, ChangePasswordRepository repository, io.reactivex.disposables.CompositeDisposable disposables) {
        this.activity = activity;
        this.schedulerProvider = schedulerProvider;
        this.repository = repository;
        this.disposables = disposables;
    }

    public void submitPasswordChange(String newPassword, String confirmPassword, String oldPassword) {
        this.activity.presenter.showProgress();
        Map params = new HashMap();
        params.put("password", newPassword);
        params.put("password_confirmation", confirmPassword);
        params.put("password_old", oldPassword);
        // The no-op consumer and always-true filter pass every network-state value, false
        // included, so one request is made per emitted value.
        this.disposables.add(repository.isNetworkAvailable().doOnNext(BooleanConsumer.INSTANCE).filter(AlwaysTruePredicate.INSTANCE).flatMap((Function<Boolean, ObservableSource<Response<JsonObject>>>) isAvailable -> repository.requestChangePassword(params)).subscribeOn(schedulerProvider.computationScheduler()).observeOn(schedulerProvider.mainThreadScheduler()).subscribe(response -> {
            activity.presenter.dismissProgress();
            if(!response.isSuccessful() || response.body() == null) {
                // Status 422 is shown as a wrong current password. Any other failure, or a success
                // without a body such as a 204, goes to the activity's generic error handler.
                if(response.code() == 422) {
                    activity.presenter.showInvalidCurrentPassword();
                } else {
                    activity.handleErrorResponse(response);
                }
            } else  {
                activity.presenter.showSuccessDialog();
            }
            return;
        }, throwable -> {
            // Errors before a reply arrives, such as a failed connection, also close the progress
            // dialog first.
            activity.presenter.dismissProgress();
            activity.handleNetworkError(throwable);
        }));

    }

    public void onDestroy() {
        disposables.clear();
    }
}
