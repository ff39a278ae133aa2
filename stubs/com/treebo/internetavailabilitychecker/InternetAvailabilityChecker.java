// Stand-in for the InternetAvailabilityChecker library (no registry here serves it), with the
// members the app calls. Once initialised it watches Android's
// ConnectivityManager (CONNECTIVITY_ACTION broadcasts) and tells each listener, on the main thread,
// whether the active network is connected: when the listener is added and whenever that changes.
package com.treebo.internetavailabilitychecker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class InternetAvailabilityChecker {
    private static InternetAvailabilityChecker instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<InternetConnectivityListener> listeners = new ArrayList<>();
    private Context context;
    private Boolean connected;

    private InternetAvailabilityChecker() {
    }

    public static synchronized InternetAvailabilityChecker getInstance() {
        if (instance == null) {
            instance = new InternetAvailabilityChecker();
        }
        return instance;
    }

    public static synchronized InternetAvailabilityChecker init(Context context) {
        InternetAvailabilityChecker checker = getInstance();
        if (checker.context == null) {
            checker.context = context.getApplicationContext();
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    checker.update();
                }
            };
            if (Build.VERSION.SDK_INT >= 33) {
                checker.context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                checker.context.registerReceiver(receiver, filter);
            }
            checker.update();
        }
        return checker;
    }

    public void addInternetConnectivityListener(InternetConnectivityListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (connected != null) {
            final boolean state = connected;
            mainHandler.post(() -> {
                if (listeners.contains(listener)) {
                    listener.onInternetConnectivityChanged(state);
                }
            });
        }
    }

    public void removeInternetConnectivityChangeListener(InternetConnectivityListener listener) {
        listeners.remove(listener);
    }

    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private void update() {
        boolean now = isConnected();
        if (connected != null && connected == now) {
            return;
        }
        connected = now;
        for (InternetConnectivityListener listener : new ArrayList<>(listeners)) {
            mainHandler.post(() -> {
                if (listeners.contains(listener)) {
                    listener.onInternetConnectivityChanged(now);
                }
            });
        }
    }
}
