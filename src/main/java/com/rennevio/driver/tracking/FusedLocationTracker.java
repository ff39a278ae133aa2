/*
 * Wraps the fused location provider as an app-wide singleton that feeds device locations to one
 * LocationListener. setListener stores the listener and runs startLocationUpdates, which on first
 * use builds the client, a callback forwarding each result's last location, and a high-accuracy
 * request checked against device settings. requestUpdates registers the callback only after that
 * setup, so calling it first does nothing; stopLocationUpdates unregisters the same callback.
 * getLastLocation is a one-off read through the same listener.
 */
package com.rennevio.driver.tracking;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

public class FusedLocationTracker implements LocationTracker {

    /**
     * Preferred update interval in milliseconds: 2 * 1000 = 2000, about one fix every two seconds.
     */
    private long updateInterval = 2 * 1000;
    private long fastestInterval = 2000 / 1000;

    private FusedLocationProviderClient fusedClient;

    private Context context;
    private LocationListener listener;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;

    private static LocationTracker instance;

    private FusedLocationTracker(Context context) {
        this.context = context;
    }

    public void startLocationUpdates() {

        // Both are null only before the first run, so repeat calls, e.g. from each setListener, do
        // not rebuild the client or request.
        if (fusedClient == null && locationRequest == null) {

            //Initializing location client and location request.
            fusedClient = LocationServices.getFusedLocationProviderClient(context);
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    // The listener field is read on every result, so a later setListener redirects
                    // updates without re-registering.
                    if (null != listener) {
                        listener.onLocationChanged(locationResult.getLastLocation());
                    }
                }
            };
            locationRequest = new LocationRequest();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(updateInterval);
            locationRequest.setFastestInterval(fastestInterval);

            //Check the device location settings against the request.
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(locationRequest);

            LocationSettingsRequest locRequest = builder.build();

            GoogleApi<Api.ApiOptions.NoOptions> settingsClient = new SettingsClient(context);
            PendingResultUtil.toResponseTask(
                    LocationServices.SettingsApi.checkLocationSettings(settingsClient.asGoogleApiClient(), locRequest),
                    new LocationSettingsResponse());
        }
    }

    public void requestUpdates() {
        // Without location permission the request throws SecurityException, which becomes
        // onLocationPermissionException on the listener.
        try {

            if (fusedClient != null && locationRequest != null && locationCallback != null) {
                // Passing the calling thread's Looper makes updates arrive on that thread.
                fusedClient
                        .requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
            }
        } catch (SecurityException e) {
            //check permission
            listener.onLocationPermissionException();
        }
    }

    public void stopLocationUpdates() {

        if (fusedClient != null && locationCallback != null) {
            // Unregisters by a key built from the same callback object registered in
            // requestUpdates.
            Task<Boolean> removeTask = fusedClient.doUnregisterEventListener(ListenerHolders.createListenerKey(locationCallback, LocationCallback.class.getSimpleName()));
            TaskUtil.toVoidTaskThatFailsOnFalse(removeTask);
        }
    }

    /**
     * Created on first call and kept in a static field; the first context given is kept and later
     * ones are ignored.
     */
    public static LocationTracker getInstance(Context context) {
        if (instance == null) {
            instance = new FusedLocationTracker(context);
        }
        return instance;
    }

    public void setListener(LocationListener listener) {
        this.listener = listener;
        // Setting a listener also triggers the one-time setup, so it must come before
        // requestUpdates.
        startLocationUpdates();
    }

    public void getLastLocation() {

        try {
            Task<Location> locationTask = LocationServices.getFusedLocationProviderClient(context)
                    .getLastLocation();
            // A null location, e.g. when no fix is cached yet, is not forwarded; failures are only
            // logged.
            locationTask.addOnSuccessListener(location -> {
                //if location has found then set the location
                if (location != null) {
                    listener.onLocationChanged(location);
                }
            });
            locationTask.addOnFailureListener(Exception::printStackTrace);
        } catch (SecurityException e) {
            //check permission
            listener.onLocationPermissionException();
        }
    }
}
