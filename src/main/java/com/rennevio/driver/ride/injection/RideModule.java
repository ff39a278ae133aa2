/*
 * Holds the rides map fragment that the ride factories pass into the objects they build.
 */
package com.rennevio.driver.ride.injection;

import com.rennevio.driver.ridesmap.RidesMapFragment;

public class RideModule {
    RidesMapFragment activity;

    public RideModule(RidesMapFragment fragment) {
        this.activity = fragment;
    }
}
