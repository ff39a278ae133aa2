/*
 * Sends the two reset requests and routes each reply back to the view model on the main thread.
 * Both methods take the same path: show the progress dialog, build a form map, wait for the
 * service's network observable, then call the API once for each value it emits. Every outcome
 * hides the dialog first; a 2xx reply with a body goes to the view model, while other replies and
 * errors go to the activity's shared handlers. Subscriptions are added to the disposables
 * container that the module passes in.
 */
package com.rennevio.driver.activity.forgetPassword.mvp;

import com.google.gson.JsonObject;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.forgetPassword.ForgetPasswordActivity;
import com.rennevio.driver.scheduler.SchedulerProvider;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class ForgetPasswordPresenter {
  private ForgetPasswordActivity activity;
  private SchedulerProvider schedulersProvider;
  private ForgetPasswordService service;
  private io.reactivex.disposables.CompositeDisposable disposables;

  public ForgetPasswordPresenter(ForgetPasswordActivity activity,
      SchedulerProvider schedulerProvider, ForgetPasswordService forgetPasswordService,
      io.reactivex.disposables.CompositeDisposable disposable) {
    this.activity = activity;
    this.schedulersProvider = schedulerProvider;
    this.service = forgetPasswordService;
    this.disposables = disposable;
  }

  // Requests a verification code for the given mobile number
  public void requestOtp(String phone) {
    activity.viewModel.showProgress();
    Map<String, String> body = new HashMap<>();
    body.put("mobile", phone);
    // The request is not gated by the check's value, because AlwaysTrueFilter passes every value
    // on to flatMap.
    disposables.add(service.checkNetwork()
        .doOnNext(DiscardBooleanConsumer.INSTANCE)
        .filter(AlwaysTrueFilter.INSTANCE)
        .flatMap((Function<Boolean, io.reactivex.ObservableSource<Response<JsonObject>>>) isConnected ->
            service.forgotPassword(body))
        .subscribeOn(schedulersProvider.computationScheduler())
        .observeOn(schedulersProvider.mainThreadScheduler())
        .subscribe(response -> {
          activity.viewModel.hideProgress();
          if (response.isSuccessful() && response.body() != null) {
            try {
              // An exception from onOtpReceived, such as a reply without provider.id, is printed
              // and not passed on.
              activity.viewModel.onOtpReceived(response.body());//set the next ui for password get
            } catch (Exception e) {
              e.printStackTrace();
            }
          } else {
            // A 422 status gets its own invalid-number message; any other failed status, or a 2xx
            // reply with no body, goes to handleErrorResponse.
            if (response.code() == 422) {
              activity.showSnackbarResource(R.string.invalid_mobile_number);
            } else {
              activity.handleErrorResponse(response);
            }
          }
        }, throwable -> {
          // Errors from either the network check or the request end here, after the dialog is
          // hidden.
          activity.viewModel.hideProgress();
          activity.handleNetworkError(throwable);
        }));
  }

  // password reset
  public void resetPassword(String providerId, String password, String password_confirmation,
      String num) {
    activity.viewModel.showProgress();
    Map<String, String> body = new HashMap<>();
    // providerId is the id read from the requestOtp reply, and num is the code the user typed.
    body.put("id", providerId);
    body.put("otp", num);
    body.put("password", password);
    body.put("password_confirmation", password_confirmation);
    disposables.add(service.checkNetwork()
        .doOnNext(IgnoreBooleanConsumer.INSTANCE)
        .filter(AlwaysTruePredicate.INSTANCE)
        .flatMap((Function<Boolean, io.reactivex.ObservableSource<Response<JsonObject>>>) isConnected ->
            service.resetPassword(body))
        .subscribeOn(schedulersProvider.computationScheduler())
        .observeOn(schedulersProvider.mainThreadScheduler())
        .subscribe(response -> {
          activity.viewModel.hideProgress();
          if (response.isSuccessful() && response.body() != null) {
            try {
              // If onResetSuccess throws, for example on a reply without a message, the exception
              // is printed and the screen stays open.
              activity.viewModel.onResetSuccess(response.body());
            } catch (Exception e) {
              e.printStackTrace();
            }
          } else {
            // Unlike requestOtp, no status gets special handling here.
            activity.handleErrorResponse(response);
          }
        }, throwable -> {
          activity.viewModel.hideProgress();
          activity.handleNetworkError(throwable);
        }));
  }
}
