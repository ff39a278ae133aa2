/*
 * Pairs the Retrofit ride API, which the controller calls directly through the package-visible
 * rideApi field, with a connectivity stream. observeNetwork reads fragment.context at call time,
 * so it depends on the fragment having set it.
 */
package com.rennevio.driver.home.presenter;

import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.home.DriverHomeFragment;
import com.rennevio.driver.utilities.NetworkUtils;

import io.reactivex.Observable;

public class HomeRepository {
    DriverHomeFragment fragment;
    RideApiInterface rideApi;

    public HomeRepository(DriverHomeFragment fragment, RideApiInterface rideApi) {
        this.fragment = fragment;
        this.rideApi = rideApi;
    }

    Observable<Boolean> observeNetwork() {
        return NetworkUtils.isNetworkAvailableObservable(fragment.context);
    }
}
