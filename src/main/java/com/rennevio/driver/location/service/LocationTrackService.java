/*
 * Runs a bound service that connects a Google API client, asks the fused location provider for
 * high-accuracy fixes, checks the device location settings and passes the outcomes to registered
 * LocationTrackListener objects. onCreate builds and connects the client, and onConnected then
 * creates the fused client. Only after that can refreshTracking start updates, though its settings
 * check runs either way. Location results and settings task results are each wrapped in a Message
 * with a numeric code and posted through a fresh ListenerHandler, which reads the service's own
 * listener list when it handles the message. onDestroy disconnects the client, empties the list
 * and unregisters the location callback.
 */
package com.rennevio.driver.location.service;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LocationTrackService extends Service implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * Built by onLocationUnavailable and connected in onCreate; its onConnected callback is what
     * makes fusedLocationClient available.
     */
    protected GoogleApiClient googleApiClient;
    /**
     * Most recent fix stored by the callback below; it is kept across results, so a later result
     * with no locations re-sends this older fix instead of reporting that none is available.
     */
    public Location lastLocation;
    /**
     * Returned to every binding client; its getService gives in-process callers direct access to
     * this instance, including addListener and refreshTracking.
     */
    private final LocalBinder binder = new LocalBinder();
    /**
     * Assigned in onConnected; while it is null, refreshTracking skips the update request and
     * onDestroy skips unregistering.
     */
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Passed by reference to each ListenerHandler, so a listener added or removed before a posted
     * message is handled changes who receives it. Listeners are notified in insertion order, and
     * duplicates are kept.
     */
    private List<LocationTrackListener> listeners = new ArrayList<>();
    /**
     * Built once in onCreate and reused by both refreshTracking and checkLocationSettings, so both
     * depend on onCreate having run.
     */
    private LocationRequest locationRequest;
    /**
     * Registered with the fused client on the main looper; the same instance is used to build the
     * key when unregistering in onDestroy.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) {
                return;
            }
            // Only the last location of the batch is kept and dispatched: for a result holding
            // fixes A, B and C, all three are logged but listeners get one message carrying C.
            Iterator iterator = locationResult.getLocations().iterator();

            while (iterator.hasNext()) {
                Location location = (Location) iterator.next();
                Log.d("LocationTrackService", "onLocationResult() called with: locationResult = [" + location.getLatitude() + ", " + location.getLongitude() + "]");
                LocationTrackService.this.lastLocation = location;
            }

            // Null here means no fix has been stored yet, and this is the only path that sends the
            // code 2 message.
            if (LocationTrackService.this.lastLocation != null) {
                Message locationMessage = new Message();
                locationMessage.obj = LocationTrackService.this.lastLocation;
                locationMessage.what = 3;
                (new LocationTrackService.ListenerHandler(LocationTrackService.this.listeners)).sendMessage(locationMessage);
            } else {
                Message unavailableMessage = new Message();
                unavailableMessage.what = 2;
                (new LocationTrackService.ListenerHandler(LocationTrackService.this.listeners)).sendMessage(unavailableMessage);
            }

        }

        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
        }
    };

    public void checkLocationSettings() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        // The settings client supplies a GoogleApiClient so the SettingsApi call can be made; its
        // PendingResult is then turned into a Task whose success value is a
        // LocationSettingsResponse.
        GoogleApi googleApi = LocationServices.getSettingsClient(this);

        LocationSettingsRequest settingsRequest = builder.build();

        Task task = PendingResultUtil.toResponseTask(LocationServices.SettingsApi.checkLocationSettings(googleApi.asGoogleApiClient(), settingsRequest), new LocationSettingsResponse());

        // Success is posted as code 5, with the response as the message object.
        task.addOnSuccessListener((OnSuccessListener<LocationSettingsResponse>) (response) -> {
            Message message = new Message();
            message.obj = response;
            message.what = 5;
            (new LocationTrackService.ListenerHandler(LocationTrackService.this.listeners)).sendMessage(message);
        });
        // Only resolvable failures are forwarded, as code 4, so a listener can start the
        // resolution; any other exception produces no message at all.
        task.addOnFailureListener((OnFailureListener) exception -> {
            if (exception instanceof ResolvableApiException) {
                ResolvableApiException resolvableException = (ResolvableApiException) exception;
                Message message = new Message();
                message.obj = resolvableException;
                message.what = 4;
                (new LocationTrackService.ListenerHandler(LocationTrackService.this.listeners)).sendMessage(message);
            }

        });

    }

    /**
     * Asks for location updates for the listeners (message 3), once the Google API client has
     * connected, and checks the location settings again (message 4 or 5).
     */
    public void refreshTracking() {
        // Without location permission the request throws SecurityException; it is logged and
        // swallowed so the settings check below still runs.
        try {
            if (this.fusedLocationClient != null) {
                this.fusedLocationClient.requestLocationUpdates(this.locationRequest, this.locationCallback, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            Log.d("LocationTrackService", "refreshTracking() without location permission");
        }
        checkLocationSettings();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Until this runs, refreshTracking performs only the settings check.
        Log.d("LocationTrackService", "Google API Client onConnected() called with: bundle = [" + bundle + "]");
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d("LocationTrackService", "onConnectionFailed() called with: connectionResult = [" + connectionResult + "]");
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.d("LocationTrackService", "onConnectionSuspended() called with: i = [" + i + "]");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Despite its name, this call only builds googleApiClient, and it must come before
        // connect() below, which would otherwise be called on a null field.
        this.onLocationUnavailable();
        this.locationRequest = new LocationRequest();
        // Fixes are wanted every 120000 ms (2 minutes) but may arrive as often as every 60000 ms
        // (1 minute); a displacement of 0 sets no minimum distance between updates.
        locationRequest.setInterval(120000);
        locationRequest.setFastestInterval(60000);
        locationRequest.setSmallestDisplacement(0.0F);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Connecting is asynchronous; the outcome arrives later through onConnected or
        // onConnectionFailed.
        this.googleApiClient.connect();
    }

    @Override
    public void onDestroy() {
        Log.d("LocationTrackService", "onDestroy() called");
        super.onDestroy();
        // Disconnecting only when connected skips a client that never finished connecting.
        if (this.googleApiClient != null && this.googleApiClient.isConnected()) {
            this.googleApiClient.disconnect();
        }
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
        GoogleApi client = this.fusedLocationClient;
        // The client is only set once the Google API client has connected
        if (client != null) {
            // The key is built from the same callback object that was registered; the returned
            // task is not observed, so the outcome of unregistering is not checked.
            TaskUtil.toVoidTaskThatFailsOnFalse(client.doUnregisterEventListener(ListenerHolders.createListenerKey(this.locationCallback, LocationCallback.class.getSimpleName())));
        }
        this.listeners.clear();
    }

    /**
     * Builds a new, unconnected client that reports connection events back to this service. Each
     * call replaces googleApiClient, and synchronized makes concurrent calls assign one at a time.
     */
    protected synchronized void onLocationUnavailable() {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this);
        builder.addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this);
        builder.addApi(LocationServices.API);
        this.googleApiClient = builder.build();
    }

    /**
     * List.remove drops only the first matching entry, so a listener added twice still gets each
     * message once after one removal.
     */
    public void removeListener(LocationTrackListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * There is no duplicate check: adding the same listener twice makes it receive every message
     * twice.
     */
    public void addListener(LocationTrackListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        // The intent is ignored; this return value asks the system to restart the service and
        // redeliver the last intent if its process is killed while it is started.
        return START_REDELIVER_INTENT;
    }

    public class LocalBinder extends Binder {
        public LocationTrackService getService() {
            return LocationTrackService.this;
        }
    }

    /**
     * Dispatches service events to the listeners: 2 no location, 3 new location,
     * 4 resolvable settings error, 5 settings satisfied.
     */
    private static class ListenerHandler extends Handler {
        List<LocationTrackListener> listeners;

        /**
         * A new handler is made for each message; created without a Looper, it binds to the Looper
         * of the thread that constructs it, and that thread must have one.
         */
        ListenerHandler(List<LocationTrackListener> listeners) {
            this.listeners = listeners;
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            Iterator iterator;
            LocationTrackListener listener;
            // Each case casts message.obj to the type its sender stored, and codes other than 2 to
            // 5 are ignored; the return in case 2 and the breaks have the same effect here.
            switch (message.what) {
                case 2:
                    iterator = this.listeners.iterator();

                    while (iterator.hasNext()) {
                        listener = (LocationTrackListener) iterator.next();
                        listener.onLocationUnavailable();
                    }

                    return;
                case 3:
                    iterator = this.listeners.iterator();

                    while (iterator.hasNext()) {
                        listener = (LocationTrackListener) iterator.next();
                        listener.onLocationUpdate((Location) message.obj);
                    }
                    break;
                case 4:
                    iterator = this.listeners.iterator();

                    while (iterator.hasNext()) {
                        listener = (LocationTrackListener) iterator.next();
                        listener.onResolvableError((ResolvableApiException) message.obj);
                    }
                    break;
                case 5:
                    iterator = this.listeners.iterator();
                    while (iterator.hasNext()) {
                        listener = (LocationTrackListener) iterator.next();
                        listener.onSettingsSatisfied((LocationSettingsResponse) message.obj);
                    }
            }

        }
    }
}
