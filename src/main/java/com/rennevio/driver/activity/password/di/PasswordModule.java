/*
 * Creates the password screen's view model, presenter and data source, each tied to the single
 * activity passed in. The factory classes call these methods, and DaggerPasswordComponent caches
 * their results.
 */
package com.rennevio.driver.activity.password.di;

import com.rennevio.driver.activity.password.PasswordActivity;
import com.rennevio.driver.activity.password.viewmodel.PasswordDataSource;
import com.rennevio.driver.activity.password.viewmodel.PasswordPresenter;
import com.rennevio.driver.activity.password.viewmodel.PasswordViewModel;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;

public class PasswordModule {

    private PasswordActivity activity;

    public PasswordModule(PasswordActivity activity) {
        this.activity = activity;
    }

    PasswordViewModel provideViewModel() {
        return new PasswordViewModel(activity);
    }

    PasswordPresenter providePresenter(SchedulerProvider schedulers, PasswordDataSource dataSource) {
        // Each presenter gets a fresh CompositeDisposable, which signIn fills with its
        // subscriptions.
        final io.reactivex.disposables.CompositeDisposable sd=new io.reactivex.disposables.CompositeDisposable();
        return new PasswordPresenter(activity, schedulers, dataSource, sd);
    }

    PasswordDataSource provideDataSource(RideApiInterface api) {
        return new PasswordDataSource(activity, api);
    }
}
