/*
 * Creates the phone screen's view model, verifier and presenter, each tied to the single
 * PhoneActivity given at construction.
 */
package com.rennevio.driver.activity.phone.di;

import com.rennevio.driver.activity.phone.PhoneActivity;
import com.rennevio.driver.activity.phone.viewmodel.PhonePresenter;
import com.rennevio.driver.activity.phone.viewmodel.PhoneVerifier;
import com.rennevio.driver.activity.phone.viewmodel.PhoneViewModel;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;

public class PhoneModule {

    private PhoneActivity activity;

    public PhoneModule(PhoneActivity activity) {
        this.activity = activity;
    }

    PhoneViewModel provideViewModel() {
        return new PhoneViewModel(activity);
    }

    PhonePresenter providePresenter(
            SchedulerProvider schedulerProvider,
            PhoneVerifier verifier
    ) {
        // Every call makes a fresh CompositeDisposable, so each presenter owns the subscriptions
        // it adds.
        io.reactivex.disposables.CompositeDisposable disposable = new io.reactivex.disposables.CompositeDisposable();
        return new PhonePresenter(activity, schedulerProvider, verifier, disposable);
    }

    PhoneVerifier provideVerifier(
            RideApiInterface rideApi){
        // The verifier uses the activity for the network check and the ride API for the two OTP
        // calls.
        return new PhoneVerifier(activity, rideApi);
    }
}
