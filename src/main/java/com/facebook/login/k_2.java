package com.facebook.login;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import dagger.internal.Preconditions;

/**
 * The app's own helper kept under this name: the network check used before every request, the two
 * null checks of the Dagger factories and builders (handed on to {@link Preconditions}), and the
 * text style binding of the earning detail rows.
 */
public final class k_2 {

    private k_2() {
    }

    /**
     * True when the device has an active network that is connected.
     */
    public static boolean a(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static <T> T a(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static <T> void a(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    /**
     * "bold" sets a bold typeface; any other style sets the normal one.
     */
    public static void a(TextView textView, String style) {
        textView.setTypeface(null, "bold".equals(style) ? Typeface.BOLD : Typeface.NORMAL);
    }
}
