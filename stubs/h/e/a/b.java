// Stand-in for the connectivity-checker library's checker (kept under the name the app's code
// uses): a() = getInstance(), a(Context) = init(Context), a(c) = addInternetConnectivityListener,
// b(c) = removeInternetConnectivityChangeListener. Once initialised it watches Android's
// ConnectivityManager (CONNECTIVITY_ACTION broadcasts) and tells each listener, on the main thread,
// whether the active network is connected: when the listener is added and whenever that changes.
package h.e.a;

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

public class b {
    private static b instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<c> listeners = new ArrayList<>();
    private Context context;
    private Boolean connected;

    private b() {
    }

    public static synchronized b a() {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }

    public static synchronized b a(Context context) {
        b checker = a();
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

    public void a(c listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (connected != null) {
            final boolean state = connected;
            mainHandler.post(() -> {
                if (listeners.contains(listener)) {
                    listener.a(state);
                }
            });
        }
    }

    public void b(c listener) {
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
        for (c listener : new ArrayList<>(listeners)) {
            mainHandler.post(() -> {
                if (listeners.contains(listener)) {
                    listener.a(now);
                }
            });
        }
    }
}
