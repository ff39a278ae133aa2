/*
 * Builds a RideService from the module's fragment and the ride API fetched at call time.
 * RideComponentImpl passes it an uncached provider that rechecks the AppComponent for null, and
 * wraps this factory in DoubleCheck so the service is built only once per component.
 */
package com.rennevio.driver.ride.injection;

import dagger.internal.Preconditions;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.ride.mvp.RideService;

public final class RideServiceFactory implements dagger.internal.Factory<RideService> {
    private final RideModule module;
    private final javax.inject.Provider<RideApiInterface> rideApiProvider;

    public RideServiceFactory(RideModule module, javax.inject.Provider<RideApiInterface> rideApiProvider) {
        this.module = module;
        this.rideApiProvider = rideApiProvider;
    }

    @Override
    public RideService get() {
        RideModule rideModule = this.module;
        RideApiInterface rideApiInterface = this.rideApiProvider.get();
        RideService provideRideService = new RideService(rideModule.activity, rideApiInterface);
        Preconditions.checkNotNull(provideRideService, "Cannot return null from a non-@Nullable @Provides method");
        return provideRideService;
    }
}
