/*
 * Gives the presenter its two data sources: a stream that reports network availability and the
 * earnings request, whose form depends on whether a date is given. The fragment's context must be
 * set before construction, because both the constructor and checkNetwork read it.
 */
package com.rennevio.driver.earnings.presenter2;

import com.rennevio.driver.activity.earnings.EarnigResponseModel;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.earnings2.DailyEarningFragment;
import com.rennevio.driver.utilities.NetworkUtils;

import io.reactivex.Observable;
import retrofit2.Response;

public class EarningRepository {
    private String bearerPrefix = "Bearer ";

    private DailyEarningFragment fragment;
    private RideApiInterface api;
    private PrefsCache sessionManager;

    public EarningRepository(DailyEarningFragment fragment, RideApiInterface api) {
        this.fragment = fragment;
        this.api = api;

        sessionManager = PrefsCache.getInstance(this.fragment.context);
        sessionManager.getString(AppConstants.keyAccessToken);
    }

    /**
     * An empty string requests the default monthly summary, and any other value is sent as the
     * date; a null date throws NullPointerException.
     */
    Observable<Response<EarnigResponseModel>> fetchEarnings(String date) {
        if (date.isEmpty()) {
            return api.getEarningSummaryMonthly();
        } else {
            return api.getEarningDetailsSummaryMonthlyWithoutDate(date);
        }
    }

    Observable<Boolean> checkNetwork() {
        return NetworkUtils.isNetworkAvailableObservable(fragment.context);
    }
}
