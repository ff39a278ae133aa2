/*
 * Contract shared by the home controller and the map view: user and ride data, map position,
 * loader state and online or offline display. setMapController swaps the receiver that
 * DriverHomeController forwards to.
 */
package com.rennevio.driver.home.presenter;

import com.google.android.gms.maps.model.LatLng;
import com.rennevio.driver.fragment.ridesmapfragment.apimodel.RidesTripResponse;
import com.rennevio.driver.home.model.DriverHomeResponse;

public interface DriverHomeContract {
    void setMapController(DriverHomeContract controller);

    void showUser(DriverHomeResponse response);

    void showRides(RidesTripResponse ridesTripResponse);

    void updateMap(LatLng location);

    void showLoading();

    void hideLoading();

    void showOnline();

    void showOffline();

    void onDestroy();
}
