/*
 * Wraps the connectivity check in an Observable that calls AppHelper.isNetworkAvailable each time
 * it is subscribed to, so a request chain can begin from it.
 */
package com.rennevio.driver.utilities;

import android.content.Context;

import com.facebook.login.AppHelper;

import io.reactivex.Observable;

/**
 * Connectivity as the first link of the request chains.
 */
public class NetworkUtils {

    /**
     * Emits once, on subscription, whether the device is connected.
     */
    public static Observable<Boolean> isNetworkAvailableObservable(Context context) {
        return Observable.fromCallable(() -> AppHelper.isNetworkAvailable(context));
    }
}
