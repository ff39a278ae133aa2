/*
 * Writes the built DriverHomeController straight into the presenter's package-visible
 * rideController field.
 */
package com.rennevio.driver.home.presenter;

import i.a;

public final class DriverHomePresenter_MembersInjector implements a<DriverHomePresenter> {
    public static void injectRideController(DriverHomePresenter instance, DriverHomeController rideController) {
        instance.rideController = rideController;
    }
}
