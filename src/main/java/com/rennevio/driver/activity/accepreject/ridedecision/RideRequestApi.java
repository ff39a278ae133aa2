/*
 * Wraps the Retrofit ride interface and the network check for the accept and reject screen,
 * returning Observables that the presenter subscribes to. Accept combines its arguments with
 * device identifiers read from PrefsCache and the Build manufacturer and model. The
 * acknowledgement and reject calls pass their arguments straight through, and the trip fetch sends
 * fixed values.
 */
package com.rennevio.driver.activity.accepreject.ridedecision;

import android.os.Build;

import com.google.android.gms.maps.model.LatLng;
import com.rennevio.driver.activity.accepreject.AcceptRejectActivity;
import com.rennevio.driver.activity.accepreject.apimodel.StatusResponse;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.fragment.ridesmapfragment.apimodel.RidesTripResponse;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.NetworkUtils;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class RideRequestApi {
    private AcceptRejectActivity activity;
    private PrefsCache prefs;
    private RideApiInterface rideApi;

    public RideRequestApi(AcceptRejectActivity activity, RideApiInterface rideApi) {
        this.activity = activity;
        this.rideApi = rideApi;
        prefs = PrefsCache.getInstance(this.activity);
    }

    /**
     * Reads latitude and longitude from driverCurrentLocation, so a null location throws here,
     * before any request is built.
     */
    Observable<Response<StatusResponse>> acceptRideRequest(int requestId,
                                                           LatLng driverCurrentLocation,
                                                           boolean acceptFlag,
                                                           String keyDeviceType) {
        return rideApi.acceptRide(requestId,
                driverCurrentLocation.latitude,
                driverCurrentLocation.longitude,
                acceptFlag,
                keyDeviceType,
                prefs.getString(AppConstants.keyDeviceAdsId),
                prefs.getString(AppConstants.keyDeviceImeiId),
                prefs.getString(AppConstants.deviceUdid),
                prefs.getString(AppConstants.prefSubscriberId),
                Build.MANUFACTURER,
                Build.MODEL,
                prefs.getString(AppConstants.keyDeviceScreenSize));
    }

    Observable<Response<RidesTripResponse>> fetchTripDetails() {
        // Sends the same fixed arguments on every call; nothing from the caller or prefs goes into
        // this request.
        return rideApi.getTripListDetail(1.0, 1.0, "1", "1", 1);
    }

    Observable<Response<ResponseBody>> sendCallAck(int requestId) {
        return rideApi.sendCallACKRides(requestId);
    }

    Observable<Response<StatusResponse>> rejectRideRequest(int requestId, String reason) {
        return rideApi.rejectRide(requestId, reason);
    }

    /**
     * Delegates to NetworkUtils with the application context; the presenter starts each of its
     * chains from this observable.
     */
    Observable<Boolean> isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailableObservable(this.activity.getApplicationContext());
    }

}
