/*
 * Wraps the ride API calls used by the rides map presenter, turning map coordinates and ids into
 * the arguments each endpoint expects and returning the API's Observables unchanged. A PrefsCache
 * obtained in the constructor supplies the stored service type id, and network availability is
 * checked through the fragment's context. All methods except the constructor are package-private,
 * so only code in this package can call them.
 */
package com.rennevio.driver.ride.mvp;

import com.google.android.gms.maps.model.LatLng;
import com.rennevio.driver.activity.accepreject.apimodel.StatusResponse;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.fragment.ridesmapfragment.apimodel.RidesTripResponse;
import com.rennevio.driver.fragment.ridesmapfragment.apimodel.UpdateRatingRequest;
import com.rennevio.driver.helper.ApiUrls;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.model.DirectionResponse;
import com.rennevio.driver.model.SosResponse;
import com.rennevio.driver.model.UpdateStatusRequestModel;
import com.rennevio.driver.model.UpdateStatusResponsemodel;
import com.rennevio.driver.model.surgepojo.SurgeResponse;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.ridesmap.RidesMapFragment;
import com.rennevio.driver.utilities.NetworkUtils;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;

import common.util.text.format.DateFormatUtil;

public class RideService {
    private RidesMapFragment activity;
    private RideApiInterface rideApi;
    private PrefsCache helper;

    public RideService(RidesMapFragment activity, RideApiInterface rideApi) {
        this.activity = activity;
        this.rideApi = rideApi;
        // The fragment's context must be available at construction, because the preferences cache
        // is obtained from it here.
        helper = PrefsCache.getInstance(activity.context);
    }

    Observable<Response<RidesTripResponse>> getTripDetails(LatLng position) {
        // Sends the position's latitude and longitude with two empty strings and a fixed 1 as the
        // remaining arguments.
        return rideApi.getTripListDetail(position.latitude, position.longitude, "", "", 1);
    }

    Observable<Response<SosResponse>> sosCall(int driverId) {
        return rideApi.sosCall(String.valueOf(driverId));
    }

    Observable<Response<SurgeResponse>> getSurgeZone(LatLng latLng, String serviceTypeId) {
        // The service type id stored in preferences goes first and the serviceTypeId parameter
        // goes last; both coordinates are passed as strings built through
        // DateFormatUtil.newBuilder.
        return rideApi.getSurgeZone(helper.getString(AppConstants.keyServiceTypeId), DateFormatUtil.newBuilder("").append(latLng.latitude).toString(), DateFormatUtil.newBuilder("").append(latLng.longitude).toString(), serviceTypeId);
    }

    Observable<Response<UpdateStatusResponsemodel>> updateRideStatus(int id, UpdateStatusRequestModel updateStatusRequestModel) {
        return rideApi.updateRideStatus(id, updateStatusRequestModel);
    }

    Observable<Response<StatusResponse>> completeRideWithRate(int id, UpdateRatingRequest updateRatingRequest) {
        return rideApi.completeRideWithRate(id, updateRatingRequest);
    }

    Observable<Response<StatusResponse>> driverOnlineOffline(LatLng latLng, String status, String deviceToken) {
        // Unlike getSurgeZone, the coordinates go to the API as raw doubles.
        return rideApi.driverOnlineOfflineOffLine(latLng.latitude, latLng.longitude, status, deviceToken);
    }

    Observable<Response<StatusResponse>> cancelAcceptedRide(int id, String reason) {
        return rideApi.cancelAcceptedRide(id, reason);
    }

    Observable<Response<DirectionResponse>> getRideDirection(LatLng origin, LatLng desc) {
        // The URL is ApiUrls.xmlRidesUrl followed by directions?, and each point is sent as
        // "latitude,longitude", so an origin of 12.5, 77.6 becomes "12.5,77.6".
        return rideApi.getRideDirection(DateFormatUtil.buildUrl(new StringBuilder(), ApiUrls.xmlRidesUrl, "directions?"), origin.latitude + "," + origin.longitude, desc.latitude + "," + desc.longitude);
    }

    Observable<Boolean> isNetworkAvailable() {
        // The fragment's context is read at call time, so it must still be set when this runs.
        return NetworkUtils.isNetworkAvailableObservable(activity.context);
    }

    Observable<Response<ResponseBody>> sendPaymentStatus(int requestId) {
        // Sends the request id with a fixed "1" as the second argument.
        return rideApi.sendPaymentStatusObserver(requestId, "1");
    }
}
