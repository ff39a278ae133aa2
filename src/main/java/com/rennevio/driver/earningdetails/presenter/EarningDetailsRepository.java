/*
 * Supplies the presenter's two observables: network availability, taken from the fragment's
 * context, and the earning details, taken from the ride API.
 */
package com.rennevio.driver.earningdetails.presenter;

import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.earningdetails2.EarningDetailsFragment;
import com.rennevio.driver.utilities.NetworkUtils;

import io.reactivex.Observable;
import retrofit2.Response;

public class EarningDetailsRepository {

    private EarningDetailsFragment fragment;
    private RideApiInterface rideApi;

    public EarningDetailsRepository(EarningDetailsFragment fragment, RideApiInterface api) {
        this.fragment = fragment;
        this.rideApi = api;
    }



    Observable<Response<EarningDetailsResponseModel>> getEarningDetails(String startDate, String endDate) {
        // The period argument is always "week", whatever range is requested.
        return rideApi.getEarningDetails(startDate, endDate, "week");
    }

    Observable<Boolean> checkNetworkAvailable() {
        // fragment.context is read at call time, so it must be set by then.
        return NetworkUtils.isNetworkAvailableObservable(fragment.context);
    }
}
