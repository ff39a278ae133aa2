/*
 * Supplies the presenter's two streams: network availability for the fragment's context, and the
 * earnings summary from the Retrofit API interface.
 */
package com.rennevio.driver.dailyearnings.mvp;

import com.rennevio.driver.activity.earnings.EarnigResponseModel;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.dailyearnings.DailyEarningFragment;
import com.rennevio.driver.utilities.NetworkUtils;

import retrofit2.Response;

public class EarningsDataSource {
    private RideApiInterface api;
    private PrefsCache preferences;
    private String bearerPrefix = "Bearer ";
    private DailyEarningFragment fragment;

    /**
     * fragment.context must already be set, since it is used to obtain the PrefsCache instance.
     */
    public EarningsDataSource(DailyEarningFragment fragment, RideApiInterface api) {
        this.fragment = fragment;
        this.api = api;
        preferences= PrefsCache.getInstance(fragment.context);
        preferences.getString(AppConstants.keyAccessToken);
    }

    io.reactivex.Observable<Response<EarnigResponseModel>> fetchEarningSummary(String startDate) {
        // An empty date requests the weekly summary; any other value, such as a previous date from
        // the last response, goes to the date-based endpoint. A null date throws
        // NullPointerException here.
        if(startDate.isEmpty()) {
            return api.getEarningSummaryWeekly();
        }else {
            return api.getEarningDetailsSummaryWeeklyWithoutDate(startDate);
        }
    }
    io.reactivex.Observable<Boolean> observeNetworkAvailable(){
         return NetworkUtils.isNetworkAvailableObservable(fragment.context);
    }
}
