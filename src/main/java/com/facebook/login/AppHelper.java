/*
 * Holds two stateless static helpers: a connectivity check that treats a missing service or a
 * missing active network as offline, and a style setter for a TextView.
 */
package com.facebook.login;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

/**
 * The app's own helper in this package: the network check used before every request and the text
 * style binding of the earning detail rows.
 */
public final class AppHelper {

    /**
     * Never meant to be created; every member is static.
     */
    private AppHelper() {
    }

    /**
     * True when the device has an active network that is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network counts as offline, and so does a network that exists but is not
        // connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * "bold" sets a bold typeface; any other style sets the normal one.
     */
    public static void setTextStyle(TextView textView, String style) {
        // The match is exact and case-sensitive, so "Bold" or a null style gives normal.
        textView.setTypeface(null, "bold".equals(style) ? Typeface.BOLD : Typeface.NORMAL);
    }
}
