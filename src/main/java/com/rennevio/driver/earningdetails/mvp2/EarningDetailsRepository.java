/*
 * Gives the presenter network state and the earnings request for a date range, drawing on the
 * fragment's context and the API interface.
 */
package com.rennevio.driver.earningdetails.mvp2;

import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.earningdetails.EarningDetailsFragment;
import com.rennevio.driver.utilities.NetworkUtils;

import io.reactivex.Observable;

import retrofit2.Response;

public class EarningDetailsRepository {
    EarningDetailsFragment fragment;
    RideApiInterface api;



    public EarningDetailsRepository(EarningDetailsFragment fragment, RideApiInterface api) {
        this.fragment = fragment;
        this.api = api;
    }


    Observable<Response<EarningDetailsResponseModel>> fetchEarningDetails(String start, String end) {
        // The period argument is always "month". The screen's type only decides whether start and
        // end are passed or left empty.
        return api.getEarningDetails(start, end, "month");
    }

    Observable<Boolean> observeNetworkAvailable() {
        // Reads fragment.context at call time, so it must be set by then.
        return NetworkUtils.isNetworkAvailableObservable(fragment.context);
    }
}
