/*
 * Creates the reset screen's view model, service and presenter, each tied to the single activity
 * passed in at construction. The factory classes call these package-private methods. Every call
 * here makes a new object; keeping one per component is left to the component's DoubleCheck
 * wrappers.
 */
package com.rennevio.driver.activity.forgetPassword.di;

import com.rennevio.driver.activity.forgetPassword.ForgetPasswordActivity;
import com.rennevio.driver.activity.forgetPassword.mvp.ForgetPasswordPresenter;
import com.rennevio.driver.activity.forgetPassword.mvp.ForgetPasswordService;
import com.rennevio.driver.activity.forgetPassword.mvp.ForgetPasswordViewModel;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;

public class ForgetPasswordModule {

  private ForgetPasswordActivity activity;

  public ForgetPasswordModule(ForgetPasswordActivity activity) {
    this.activity = activity;
  }

  ForgetPasswordViewModel provideViewModel() {
    return new ForgetPasswordViewModel(activity);
  }

  ForgetPasswordPresenter provideModel(SchedulerProvider schedulerProvider,
      ForgetPasswordService forgetPasswordService) {
    // Each presenter gets its own new CompositeDisposable to hold its request subscriptions.
    io.reactivex.disposables.CompositeDisposable disposable = new io.reactivex.disposables.CompositeDisposable();
    return new ForgetPasswordPresenter(activity, schedulerProvider, forgetPasswordService,
        disposable);
  }

  ForgetPasswordService provideService(RideApiInterface rideApi) {
    return new ForgetPasswordService(activity, rideApi);
  }
}
