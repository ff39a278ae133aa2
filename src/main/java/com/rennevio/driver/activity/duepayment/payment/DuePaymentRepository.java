/*
 * Holds the activity, the ride and pay API clients and the PrefsCache instance, and the presenter
 * reads these package-private fields directly. Network availability comes from NetworkUtils as an
 * Observable<Boolean>, and every payment chain in the presenter and controller starts from it.
 */
package com.rennevio.driver.activity.duepayment.payment;

import com.rennevio.driver.activity.duepayment.DuePaymentActivity;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.retrofit.RennevioPayApiInterface;
import com.rennevio.driver.utilities.NetworkUtils;

import io.reactivex.Observable;

public class DuePaymentRepository {
    DuePaymentActivity activity;
    RideApiInterface rideApi;
    RennevioPayApiInterface payApi;
    PrefsCache preferences;

    public DuePaymentRepository(
            DuePaymentActivity activity,
            RideApiInterface rideApi,
            RennevioPayApiInterface payApi) {
        this.activity = activity;
        this.rideApi = rideApi;
        this.payApi = payApi;
        preferences = PrefsCache.getInstance(activity);
    }

    Observable<Boolean> isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailableObservable(activity);
    }
}
