/*
 * Supplies the two observables the presenter chains: network availability from NetworkUtils, using
 * the activity as context, and the service-center response from RideApiInterface. Both methods are
 * package-private.
 */
package com.rennevio.driver.activity.servicecenter.presenter;

import com.rennevio.driver.activity.servicecenter.ServiceCenterActivity;
import com.rennevio.driver.activity.servicecenter.response.ServiceCenterResponse;
import com.rennevio.driver.helper.ApiUrls;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.NetworkUtils;

import io.reactivex.Observable;

import retrofit2.Response;

public class ServiceCenterRepository {
    private RideApiInterface apiService;
    private ServiceCenterActivity activity;

    public ServiceCenterRepository(ServiceCenterActivity activity, RideApiInterface apiService) {
        this.activity = activity;
        this.apiService = apiService;
    }

    /**
     * Both arguments are fixed, ApiUrls.placesUrl and the literal customer_center, so every call
     * makes the same request.
     */
    Observable<Response<ServiceCenterResponse>> fetchServiceCenter() {
        return apiService.getServiceCenter(ApiUrls.placesUrl, "customer_center");

    }


    Observable<Boolean> checkNetwork() {
        return NetworkUtils.isNetworkAvailableObservable(activity);
    }
}
