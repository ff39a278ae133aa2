// Stand-in for the Facebook SDK's FacebookSdk: keeps the application context it is initialised
// with (Facebook's servers cannot be reached from here).
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext();
        }
    }
}
