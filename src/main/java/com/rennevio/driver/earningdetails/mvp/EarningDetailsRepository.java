/*
 * Wraps the API and connectivity checks for earnings: fetchEarningDetails requests a date range,
 * and observeNetworkAvailability watches connectivity using the fragment's current context.
 */
package com.rennevio.driver.earningdetails.mvp;

import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.earningdetails.ui.EarningDetailsFragment;
import com.rennevio.driver.utilities.NetworkUtils;

import retrofit2.Response;

public class EarningDetailsRepository {

    private EarningDetailsFragment fragment;
    private RideApiInterface api;
    public EarningDetailsRepository(EarningDetailsFragment fragment, RideApiInterface api){
        this.fragment = fragment;
        this.api = api;
    }

    io.reactivex.Observable<Response<EarningDetailsResponseModel>> fetchEarningDetails(String startTripDate, String endTripDate) {
        // The period type is always "day"; empty dates are passed through as given.
        return api.getEarningDetails(startTripDate, endTripDate,"day");
    }

    io.reactivex.Observable<Boolean> observeNetworkAvailability() {
        return NetworkUtils.isNetworkAvailableObservable(fragment.context);
    }



}
