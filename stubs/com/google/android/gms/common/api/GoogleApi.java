// Stand-in for Play services' GoogleApi: the base of the per-API clients (fused location, settings,
// SMS retriever). Listener registrations made through a client are kept process-wide, keyed by
// listener and type as in Play services, so any client can unregister them.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public abstract class GoogleApi<O extends Api.ApiOptions> {
    private static final Map<ListenerHolder.ListenerKey<?>, Runnable> REGISTRATIONS = new HashMap<>();

    private final Context context;

    protected GoogleApi(Context context, Api<O> api, O options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getApplicationContext() {
        return context;
    }

    public GoogleApiClient asGoogleApiClient() {
        return new GoogleApiClient(context, true) {
        };
    }

    /** Keeps a registration; unregister undoes it. A registration under the same key is replaced. */
    protected void doRegisterEventListener(ListenerHolder.ListenerKey<?> key, Runnable unregister) {
        Runnable previous;
        synchronized (REGISTRATIONS) {
            previous = REGISTRATIONS.put(key, unregister);
        }
        if (previous != null) {
            previous.run();
        }
    }

    public Task<Boolean> doUnregisterEventListener(ListenerHolder.ListenerKey<?> key) {
        Runnable unregister;
        synchronized (REGISTRATIONS) {
            unregister = REGISTRATIONS.remove(key);
        }
        if (unregister != null) {
            unregister.run();
        }
        return Tasks.forResult(unregister != null);
    }
}
