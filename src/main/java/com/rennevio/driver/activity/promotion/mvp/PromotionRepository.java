/*
 * Gives the presenter two observables: one reporting network availability for the activity, one
 * carrying the HTTP response of the promotion-details call for a date. The constructor also
 * obtains the shared preferences cache for the activity.
 */
package com.rennevio.driver.activity.promotion.mvp;

import com.rennevio.driver.activity.promotion.PromotionActivity;
import com.rennevio.driver.activity.promotion.response.PromotionResponse;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.NetworkUtils;

import io.reactivex.Observable;

import retrofit2.Response;

public class PromotionRepository {

    private PromotionActivity activity;
    private RideApiInterface apiService;
    private PrefsCache sessionManager;
    private String bearerPrefix = "Bearer ";

    public PromotionRepository(PromotionActivity activity, RideApiInterface apiService) {
        this.activity = activity;
        this.apiService = apiService;
        sessionManager = PrefsCache.getInstance(activity);
        sessionManager.getString(AppConstants.keyAccessToken);
    }

    Observable<Response<PromotionResponse>> fetchPromotionDetails(
            String date) {
        // Passes the date through unchanged; the presenter sends an empty string on the first
        // load.
        return apiService.getPromotionDetails(date);
    }

    Observable<Boolean> isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailableObservable(activity);
    }

}
