// Stand-in for Play services' FusedLocationProviderClient: answers from Android's own
// LocationManager. A request listens to the providers its priority calls for (high accuracy: GPS
// and network; balanced and low power: network; no power: passive) on the given Looper, and each
// fix goes to the callback as a LocationResult.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FusedLocationProviderClient extends GoogleApi<Api.ApiOptions.NoOptions> {

    public FusedLocationProviderClient(Context context) {
        super(context, LocationServices.API, null);
    }

    /**
     * Unlike Play services, which answers with the fused provider's own latest fix, this takes
     * each enabled provider's last known fix and keeps the one with the newest time; it gives null
     * when none has one.
     */
    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return Tasks.forResult(best);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        final LocationManager manager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (looper == null) {
            looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException("Can't create handler inside thread that has not called Looper.prepare()");
            }
        }
        final LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onProviderEnabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(true));
            }

            @Override
            public void onProviderDisabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(!manager.getProviders(true).isEmpty()));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
        List<String> providers = new ArrayList<>();
        switch (request.getPriority()) {
            case LocationRequest.PRIORITY_HIGH_ACCURACY:
                providers.add(LocationManager.GPS_PROVIDER);
                providers.add(LocationManager.NETWORK_PROVIDER);
                break;
            case LocationRequest.PRIORITY_NO_POWER:
                providers.add(LocationManager.PASSIVE_PROVIDER);
                break;
            default:
                providers.add(LocationManager.NETWORK_PROVIDER);
                break;
        }
        providers.retainAll(manager.getAllProviders());
        for (String provider : providers) {
            // The request's interval is never read. The fastest interval is passed as the minimum
            // time between updates, whereas Play services aims at the interval and uses the
            // fastest interval only as a cap on the rate.
            manager.requestLocationUpdates(provider, request.getFastestInterval(), request.getSmallestDisplacement(), listener, looper);
        }
        doRegisterEventListener(ListenerHolders.createListenerKey(callback, LocationCallback.class.getSimpleName()),
                () -> manager.removeUpdates(listener));
        return Tasks.forResult(null);
    }
}
