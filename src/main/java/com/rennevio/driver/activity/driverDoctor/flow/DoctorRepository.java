/*
 * Thin layer over RideApiInterface and NetworkUtils that gives DoctorPresenter one Observable per
 * checkup request. The activity is used only as the context for the network check, and no method
 * caches or transforms results.
 */
package com.rennevio.driver.activity.driverDoctor.flow;

import com.google.android.gms.maps.model.LatLng;
import com.rennevio.driver.activity.accepreject.apimodel.StatusResponse;
import com.rennevio.driver.activity.driverDoctor.DriverDoctorActivity;
import com.rennevio.driver.activity.driverDoctor.responseModel.GeoCodeResponse;
import com.rennevio.driver.activity.driverDoctor.responseModel.ReportSubmitResponse;
import com.rennevio.driver.helper.ApiUrls;
import com.rennevio.driver.model.EditAccountResponse;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.NetworkUtils;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DoctorRepository {
    private DriverDoctorActivity activity;
    private RideApiInterface rideApi;

    public DoctorRepository(DriverDoctorActivity activity,
                            RideApiInterface rideApi) {
        this.activity = activity;
        this.rideApi = rideApi;
    }

    Observable<Response<EditAccountResponse>> getDriverStatus() {
        return rideApi.getDriverStatus();
    }

    Observable<Boolean> networkAvailable() {
        // Each presenter pipeline starts from this observable, and every value it emits drives one
        // request downstream.
        return NetworkUtils.isNetworkAvailableObservable(activity);
    }

    Observable<Response<ResponseBody>> testCall() {
        return rideApi.makeTestCall();
    }

    Observable<Response<ReportSubmitResponse>> submitReport(Map<String, Object> data) {
        return rideApi.submitDoctorReport(data);
    }

    Observable<Response<GeoCodeResponse>> geocodeAddress(String address) {
        // The endpoint is ApiUrls.xmlRidesUrl with "geocode" appended directly; no separator is
        // added between them.
        String url = ApiUrls.xmlRidesUrl + "geocode";
        return rideApi.getFormattedAddress(url, address);
    }

    Observable<Response<StatusResponse>> updateOnlineStatus(LatLng location, String serviceType) {
        // Latitude and longitude are sent as separate values along with the service type, and the
        // status sent is always "active".
        return rideApi.driverOnlineOfflineOffLine(location.latitude, location.longitude, serviceType, "active");
    }
}
