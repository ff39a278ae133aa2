/*
 * Turns each connectivity broadcast into a true or false value on LiveData that observers read
 * through getConnectedState.
 */
package com.rennevio.driver.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.login.AppHelper;

public class NetworkStateReceiver extends BroadcastReceiver {

    private final MutableLiveData<Boolean> connectedState = new MutableLiveData<>();

    public LiveData<Boolean> getConnectedState() {
        return connectedState;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // setValue must run on the main thread, which holds when the receiver is registered
        // without a separate handler; every broadcast sets a value even if unchanged, so observers
        // may see repeats.
        if (AppHelper.isNetworkAvailable(context)) {
            connectedState.setValue(true);
        } else {
            connectedState.setValue(false);
        }
    }
}
