/*
 * Receives new device locations, or notice of a location permission SecurityException.
 */
package com.rennevio.driver.tracking;

import android.location.Location;

public interface LocationListener {

    void onLocationChanged(Location location);

    void onLocationPermissionException();

}
