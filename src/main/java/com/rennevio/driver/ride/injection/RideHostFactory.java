/*
 * Creates a new RidesMapView around the module's fragment on every get; RideComponentImpl wraps it
 * in DoubleCheck, so it effectively runs once per component.
 */
package com.rennevio.driver.ride.injection;

import dagger.internal.Preconditions;
import com.rennevio.driver.ride.mvp.RidesMapView;

public final class RideHostFactory implements dagger.internal.Factory<RidesMapView> {
    private final RideModule module;

    public RideHostFactory(RideModule module) {
        this.module = module;
    }

    @Override
    public RidesMapView get() {
        RideModule rideModule = this.module;
        RidesMapView ridesMapView =  new RidesMapView(rideModule.activity);
        Preconditions.checkNotNull(ridesMapView, "Cannot return null from a non-@Nullable @Provides method");
        return ridesMapView;
    }
}
