/*
 * Combines the ride view contract with map-ready, camera-move and location callbacks into one map
 * screen type.
 */
package com.rennevio.driver.ride.mvp;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.rennevio.driver.tracking.LocationObserver;

public interface RideMapScreen extends OnMapReadyCallback, RideViewContract, GoogleMap.OnCameraMoveListener, LocationObserver {
}
