/*
 * Joins the home view contract with LocationObserver's location updates for the map.
 */
package com.rennevio.driver.home.presenter;

import com.rennevio.driver.tracking.LocationObserver;

public interface DriverHomeMapView extends DriverHomeContract, LocationObserver {
}
