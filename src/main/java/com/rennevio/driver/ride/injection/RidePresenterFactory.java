/*
 * Builds a RidesMapPresenter on each get, combining the scheduler provider and ride service from
 * the injected providers with a fresh CompositeDisposable and the module's fragment.
 * RideComponentImpl wraps this factory in DoubleCheck, so in practice it runs once per component.
 */
package com.rennevio.driver.ride.injection;

import dagger.internal.Preconditions;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.ride.mvp.RideService;
import com.rennevio.driver.ride.mvp.RidesMapPresenter;

public final class RidePresenterFactory implements dagger.internal.Factory<RidesMapPresenter> {
    private final RideModule module;
    private final javax.inject.Provider<SchedulerProvider> schedulersProvider;
    private final javax.inject.Provider<RideService> rideServiceProvider;

    public RidePresenterFactory(RideModule module, javax.inject.Provider<SchedulerProvider> schedulersProvider, javax.inject.Provider<RideService> rideServiceProvider) {
        this.module = module;
        this.schedulersProvider = schedulersProvider;
        this.rideServiceProvider = rideServiceProvider;
    }

    @Override
    public RidesMapPresenter get() {
        RideModule rideModule = this.module;
        SchedulerProvider schedulerProvider = this.schedulersProvider.get();
        // Getting the service here creates the cached RideService on first use, which also fetches
        // the ride API from the AppComponent.
        RideService rideService = this.rideServiceProvider.get();
        // Each presenter gets its own new CompositeDisposable, so no two presenters share one
        // subscription container.
        io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
        RidesMapPresenter ridesMapPresenter =  new RidesMapPresenter(rideService, schedulerProvider, disposables, rideModule.activity);
        Preconditions.checkNotNull(ridesMapPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return ridesMapPresenter;
    }
}
