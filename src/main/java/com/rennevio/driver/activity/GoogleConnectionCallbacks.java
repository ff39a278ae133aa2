/*
 * Completes sign-out once MainActivity's GoogleApiClient connects. Firebase sign-out happens at
 * once, while the Google sign-in session is signed out only if the client is still connected. The
 * result callback ignores the returned status.
 */
package com.rennevio.driver.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.auth.FirebaseAuth;

class GoogleConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    final MainActivity activity;

    GoogleConnectionCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        FirebaseAuth.getInstance().signOut();
        if (activity.googleApiClient.isConnected()) {

            Auth.GoogleSignInApi.signOut(activity.googleApiClient).setResultCallback(status -> status.isSuccess());
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }
}
