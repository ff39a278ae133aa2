/*
 * Gives the presenter its data sources: an observable network check that uses the fragment's
 * context, and the ride API's earnings calls.
 */
package com.rennevio.driver.earnings.presenter;

import com.rennevio.driver.activity.earnings.EarnigResponseModel;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.earnings.EarningsFragment;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.NetworkUtils;

import io.reactivex.Observable;

import retrofit2.Response;

public class EarningsRepository {
    private EarningsFragment fragment;
    private RideApiInterface rideApi;
    private String authHeader = "Bearer ";
    private PrefsCache preferences;

    /**
     * Reads fragment.context during construction, so the fragment must set it before injection.
     */
    public EarningsRepository(EarningsFragment fragment, RideApiInterface rideApi) {
        this.fragment = fragment;
        this.rideApi = rideApi;
        preferences = PrefsCache.getInstance(fragment.context);
        preferences.getString(AppConstants.keyAccessToken);
    }

    Observable<Response<EarnigResponseModel>> fetchEarnings(String time) {

        // Example: "" selects the daily summary, while a date string taken from an earlier
        // response selects the call for that date. A null time throws here.
        if (time.isEmpty()) {
            return rideApi.getEarningSummaryDaily();
        } else {
            return rideApi.getEarningDetailsSummaryDailyWithoutDate(time);
        }
    }


    Observable<Boolean> isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailableObservable(fragment.context);
    }

}
