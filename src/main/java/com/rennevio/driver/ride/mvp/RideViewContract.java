/*
 * Declares what a ride screen offers its presenter: showing and hiding dialogs, panels and the SOS
 * button, drawing routes and surge zones, switching online and offline, and updating ride status,
 * requests and trip metrics. RideMapScreen and RideScreen extend it with map and activity-result
 * callbacks.
 */
package com.rennevio.driver.ride.mvp;

import com.google.android.gms.maps.model.LatLng;
import com.rennevio.driver.fragment.ridesmapfragment.apimodel.RidesTripResponse;
import com.rennevio.driver.model.DirectionResponse;
import com.rennevio.driver.model.surgepojo.SurgeResponse;

import java.util.List;

public interface RideViewContract {

    void callPhone(String phoneNumber);

    void cancelDirectionsTask();

    void dismissLoadingDialog();

    /**
     * Receives the origin and destination alongside the directions result, so the route can be
     * drawn between those endpoints.
     */
    void drawRoute(DirectionResponse directionResponse, LatLng origin, LatLng destination);

    void drawSurgeZones(SurgeResponse surgeResponse);

    void setOffline();

    void reloadRides();

    void refreshRidesAtLocation();

    void sendSos();

    void onArrived();

    void setMapsUrl(String url);

    void setOnline();

    /**
     * Takes another RideViewContract rather than a presenter type, so anything passed must
     * implement this same interface.
     */
    void setPresenter(RideViewContract rideViewContract);

    void setRequests(List<RidesTripResponse.Requests> requests);

    void setRideStatus(int status);

    void setTripResponse(RidesTripResponse ridesTripResponse);

    void showAddressPanel(boolean show);

    void showDropAddress(String address);

    void completeRide(String message);

    void showLoadingDialog();

    void showPickupAddress(String address);

    void showSosButton(boolean show);

    void refreshZoneRides();

    void showToast(String message);

    void startRide();

    void updateLocation(LatLng location);

    void cancelAcceptedRide(int status, String message);

    void setBusy(boolean checked);

    void updateTripMetric(String metric, float value);
}
