/*
 * Holds the app's single RequestQueue, started as soon as it is built. Callers reach it through
 * getInstance and pass requests to add, which returns the same request object. The cache directory
 * comes from the application context, so it does not depend on which screen asked first.
 */
package com.rennevio.driver.helper;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * One Volley request queue for the whole app, bound to the application context.
 */
public class VolleyQueue {

    private static VolleyQueue instance;
    private final RequestQueue requestQueue;

    private VolleyQueue(Context context) {
        // Built as Volley.newRequestQueue builds it from API 9 on: that method also names the Apache HTTP client of
        // its pre-9 branch, which a host without that legacy library cannot link.
        requestQueue = new RequestQueue(new DiskBasedCache(new File(context.getApplicationContext().getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()));
        // A queue built by hand does not run until start is called; without this call, added
        // requests would never be sent.
        requestQueue.start();
    }

    /**
     * synchronized so two threads asking at once cannot build two queues, each with its own
     * dispatchers.
     */
    public static synchronized VolleyQueue getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyQueue(context);
        }
        return instance;
    }

    public <T> Request<T> add(Request<T> request) {
        return requestQueue.add(request);
    }
}
