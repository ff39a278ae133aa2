package com.rennevio.driver.ride.injection;

import com.facebook.login.k_2;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.ride.mvp.RideService;
import com.rennevio.driver.ride.mvp.RidesMapPresenter;

/**
 * Builds a RidesMapPresenter from the scheduler, the service and module.activity.
 */
public final class RidePresenterFactory implements dagger.internal.b<RidesMapPresenter> {
    private final RideModule module;
    private final j.a.a<SchedulerProvider> paymentProvider;
    private final j.a.a<RideService> rideServiceProvider;

    public RidePresenterFactory(RideModule module, j.a.a<SchedulerProvider> paymentProvider, j.a.a<RideService> rideServiceProvider) {
        this.module = module;
        this.paymentProvider = paymentProvider;
        this.rideServiceProvider = rideServiceProvider;
    }

    @Override
    public RidesMapPresenter get() {
        RideModule rideModule = this.module;
        SchedulerProvider schedulerProvider = this.paymentProvider.get();
        RideService rideService = this.rideServiceProvider.get();
        // A new io.reactivex.disposables.a is made per presenter, so two presenters never share
        // one.
        io.reactivex.disposables.a disposables = new io.reactivex.disposables.a();
        // Argument order must match the RidesMapPresenter constructor: service, scheduler,
        // disposables, activity.
        RidesMapPresenter ridesMapPresenter =  new RidesMapPresenter(rideService, schedulerProvider, disposables, rideModule.activity);
        k_2.a(ridesMapPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return ridesMapPresenter;
    }
}
