/*
 * Runs as a foreground service that tracks the driver's position, publishes it over an MQTT client
 * every five seconds, adds up trip distance while a trip is started, and reacts to socket
 * messages. onLocationChanged stores each non-mock fix in the latitude, longitude and altitude
 * fields, and a repeating runnable reads those fields to publish, so nothing is published before
 * the first fix. Trip distance is kept in PrefsCache and written row by row through
 * LatiLongiManeger. onJsonMessage turns socket payloads into a logout event, an activity launch
 * via launchForRide, or a TripState status post on EventBus.
 */
package com.rennevio.driver.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import com.facebook.login.AppHelper;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.activity.accepreject.AcceptRejectActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.event.TripState;
import com.rennevio.driver.food.data.model.FoodRequestsResponse;
import com.rennevio.driver.fragment.ridesmapfragment.apimodel.RidesTripResponse;
import com.rennevio.driver.helper.LocationPublisher;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.location.SocketEventListener;
import com.rennevio.driver.location.SocketServiceImpl;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.sql.LatiLongi;
import com.rennevio.driver.sql.LatiLongiManeger;
import com.rennevio.driver.tracking.FusedLocationTracker;
import com.rennevio.driver.tracking.LocationListener;
import com.rennevio.driver.utilities.Utilities;

import java.util.Date;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationUpdateService extends Service implements SocketEventListener, LocationListener {
    Context context;
    Handler handler;
    Runnable locationRunnable;
    private PrefsCache prefs;
    Location lastLocation;
    /**
     * Zero in both latitude and longitude means no usable fix yet, and the runnable skips
     * publishing then; only onLocationChanged writes these, and only for non-mock fixes.
     */
    double latitude = 0.0, longitude = 0.0, altitude = 0.0;

    /**
     * MqttClientInjector, in the same package, assigns this package-private field.
     */
    MqttAndroidClient mqttClient;

    @Override
    public void onCreate() {
        super.onCreate();
        // prefs is assigned first because onLocationChanged, registered on the next lines, reads
        // it.
        prefs = PrefsCache.getInstance(getApplicationContext());

        ((FusedLocationTracker) FusedLocationTracker.getInstance(this)).setListener(this);
        ((FusedLocationTracker) FusedLocationTracker.getInstance(this)).startLocationUpdates();
        ((FusedLocationTracker) FusedLocationTracker.getInstance(this)).getLastLocation();
        ((FusedLocationTracker) FusedLocationTracker.getInstance(this)).requestUpdates();
        context = this;

        ((SocketServiceImpl) SocketServiceImpl.getInstance()).setListener(this);
        // Connects only when not already connected, so a running socket is not opened twice.
        if (!((SocketServiceImpl) SocketServiceImpl.getInstance()).isConnected()) {
            ((SocketServiceImpl) SocketServiceImpl.getInstance()).connect(context);
        }

        Intent intent=new Intent(this, MainActivity.class);
        PendingIntent pendingIntent= PendingIntent.getActivity(this,0,intent,0);

        String channelId = "channel_driver_online";
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O; on older versions NotificationCompat
        // takes the channel id and ignores it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.app_name) + " Status", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Driver Status");
            channel.enableLights(true);
            channel.enableVibration(false);
            channel.setLightColor(Color.GREEN);
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setAutoCancel(false)
                .setShowWhen(false)
                .setSmallIcon(Utilities.getNotificationIcon(builder, context), 1)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(prefs.getString(AppConstants.keyDriverName))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(prefs.getString(AppConstants.keyDriverName)))
                .setColorized(true)
                .setColor(context.getResources().getColor(R.color.colorPrimary))
                .setContentIntent(pendingIntent);

        // Running in the foreground with this notification keeps the service alive while the app
        // is in the background.
        startForeground(1337, builder.build());

        RideApiInterface rideApiInterface = RetrofitClients.getDriverRetrofit().create(RideApiInterface.class);
        // Injection runs before mqttClient is first read by LocationPublisher.connect on the next
        // line.
        BaseAppController.getInstance().getAppComponent().inject(this);
        LocationPublisher.getInstance(this).connect(mqttClient);
        String token = prefs.getString(AppConstants.keyAccessToken);
        String requestId = prefs.getString(AppConstants.blankSecond);

        // A Handler made with no arguments binds to the calling thread's looper, here the
        // service's main thread, so the runnable and its publishing run there.
        handler = new Handler();
        locationRunnable = new Runnable() {
            @Override
            public void run() {
                ((FusedLocationTracker) FusedLocationTracker.getInstance(context)).getLastLocation();
                // Tries to reconnect on every tick while disconnected, but only when AppHelper.isNetworkAvailable returns
                // true.
                if (!((SocketServiceImpl) SocketServiceImpl.getInstance()).isConnected() && AppHelper.isNetworkAvailable(getApplicationContext())) {
                    ((SocketServiceImpl) SocketServiceImpl.getInstance()).connect(context);
                }

                // Publishing is skipped only when the last location is mock and mock locations are
                // enabled; a mock fix with the setting off, for example, still passes.
                if (!Utilities.isMockLocation(lastLocation, context) || !Utilities.isMockLocationEnabled(context)) {
                    // Nothing is published without a fix, meaning both latitude and longitude are
                    // still zero, or while logged out.
                    if ((latitude != 0.0 || longitude != 0.0) && !prefs.getString(AppConstants.keyAccessToken).equals("")) {
                        //for location update
                        if (prefs.getString(AppConstants.keyIsStarted).equals("Y")) {
                            LocationPublisher.getInstance(context).publishLocation(context, mqttClient, new LatLng(latitude, longitude), altitude);
                        } else {
                            LocationPublisher.getInstance(context).publishLocation(context, mqttClient, new LatLng(latitude, longitude), altitude);
                        }
                    }
                }

                // Re-posting itself makes this a 5-second loop that lasts until onDestroy removes
                // it.
                handler.postDelayed(this, 5000);
            }
        };


        try {
            if (handler != null)
                handler.postDelayed(locationRunnable, 5000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        try {
            // Removing the pending runnable is what ends the loop; without it the tick would keep
            // re-posting after the service is gone.
            if (handler != null)
                handler.removeCallbacks(locationRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((FusedLocationTracker) FusedLocationTracker.getInstance(this)).stopLocationUpdates();
        if (((SocketServiceImpl) SocketServiceImpl.getInstance()).isConnected()) {
            ((SocketServiceImpl) SocketServiceImpl.getInstance()).disconnect();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes this a started-only service that cannot be bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i1) {
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then sets everything up again.
        return START_STICKY;
    }

    @Override
    public void onLocationPermissionException() {

    }

    @Override
    public void onLocationChanged(Location location) {
        // lastLocation is kept even for a mock fix, since the runnable's mock check reads it.
        lastLocation = location;
        if (location != null) {
            prefs.putDouble(AppConstants.prefLatitude, location.getLatitude());
            prefs.putDouble(AppConstants.prefLongitude, location.getLongitude());
        }

        // The location-change event goes out for every fix, mock or not, before the mock filter
        // below.
        TripState tripState = new TripState(AppConstants.goEventLocationChange);
        tripState.setLocation(location);
        EventBus.getDefault().post(tripState);

        // Mock fixes stop here, so they never reach the fields the runnable publishes or the
        // distance total.
        if (Utilities.isMockLocation(location, context) && Utilities.isMockLocationEnabled(context))
            return;

        String msg111 = "onLocationChanged: " + location;
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        altitude = location.getAltitude();

        //for distance calculation
        if ((prefs.getString(AppConstants.keyIsStarted)).equals("Y")) {
            // previousLatitude and previousLongitude are only advanced inside this block, so
            // accumulation begins once both are non-zero.
            if (prefs.getDouble(AppConstants.previousLatitude) != 0.0 && prefs.getDouble(AppConstants.previousLongitude) != 0.0) {
                Location temp_location = new Location("temploc-");

                temp_location.setLatitude(prefs.getDouble(AppConstants.previousLatitude));
                temp_location.setLongitude(prefs.getDouble(AppConstants.previousLongitude));

                final float meter = location.distanceTo(temp_location);

                // A step counts only if it exceeds the stored threshold and is under 40 km; larger
                // jumps are dropped.
                if (meter > prefs.getDouble(AppConstants.keyDistanceCalculationThreshold) && meter < 40000) {

                    //calculate second
                    int second = (int) (Long.valueOf(new Date().getTime() - prefs.getLong(AppConstants.keyLastLocationTime)) / 1000);

                    // Clamping to 1 avoids division by zero when two accepted steps fall within
                    // the same second.
                    if (second == 0)
                        second = 1;

                    final float km = meter / 1000;
                    // Speed in km/h: 50 m over 5 s gives km = 0.05 and speed = 3600 * 0.05 / 5 =
                    // 36.
                    final float speed = 3600 * km / second;

                    if (speed <= prefs.getDouble(AppConstants.keyDistanceCalculationSpeedLimit)) {
                        // A fix whose accuracy is worse than 40 m is rejected even at a plausible
                        // speed.
                        if (location.getAccuracy() <= 40) {
                            final double prevLatitude = prefs.getDouble(AppConstants.previousLatitude);
                            final double prevLongitude = prefs.getDouble(AppConstants.previousLongitude);
                            final double newLatitude = location.getLatitude();
                            final double newLongitude = location.getLongitude();
                            prefs.putLong2(AppConstants.keyLastLocationTime, new Date().getTime());
                            // keyTotalDistance holds meters; the row below stores it divided by
                            // 1000, as kilometers.
                            prefs.putFloat2(AppConstants.keyTotalDistance, prefs.getFloat(AppConstants.keyTotalDistance) + meter);
                            prefs.putInt2(AppConstants.keySeconds, second);

                            LatiLongi locationModel = new LatiLongi(prefs.getString(AppConstants.keyRequestId),
                                    String.valueOf(location.getLatitude()),
                                    String.valueOf(location.getLongitude()),
                                    String.valueOf(prefs.getFloat(AppConstants.keyTotalDistance) / 1000),
                                    String.valueOf(second),
                                    String.valueOf(location.getAccuracy()),
                                    String.valueOf(km),
                                    String.valueOf(speed));

                            new LatiLongiManeger(context).addLocation(locationModel);

                            // Only accepted steps move the baseline, so after a rejected fix the
                            // next one is measured from the last accepted point.
                            prefs.putDouble(AppConstants.previousLatitude, location.getLatitude());
                            prefs.putDouble(AppConstants.previousLongitude, location.getLongitude());

                        }
                    }
                }
            }
        }
    }


    /**
     * Opens the screen for an incoming request. With FOOD selected it always goes to MainActivity;
     * SERVICE-ACCEPTED resets request state and also goes there; any other param opens
     * AcceptRejectActivity with the param and the current latitude and longitude.
     * FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service.
     */
    private void launchForRide(String param) {
        prefs.putString2(AppConstants.keyFromWhere, "firebase");
        PowerManager powerManager = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "driver:WakeLock");
        // acquire(10000) releases the wake lock by itself after 10 seconds, so no release call
        // follows.
        wl.acquire(10000);

        if (prefs.getString(AppConstants.keyLastSelectedService).equals("FOOD")) {
            MainActivity.launch(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
        } else if (param.equalsIgnoreCase("SERVICE-ACCEPTED")) {
            BaseAppController.getInstance().resetRequestState();
            MainActivity.launch(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
        } else {
            Intent intent = new Intent(this, AcceptRejectActivity.class);
            intent.putExtra(AppConstants.keyAcceptRejectActivity, param);
            intent.putExtra(AppConstants.keyLatAcceptRejectActivity, latitude);
            intent.putExtra(AppConstants.keyLngAcceptRejectActivity, longitude);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * A logout message applies only when its udid matches this device's stored udid, compared
     * ignoring case. Other payloads are parsed by the last selected service, FOOD as
     * FoodRequestsResponse and anything else as RidesTripResponse, and only the first request in
     * the list is inspected.
     */
    @Override
    public void onJsonMessage(JSONObject jsonObject) {
        if (jsonObject != null) {
            String message = jsonObject.toString();
            try {
                if (jsonObject.has("key") && jsonObject.getString("key").equalsIgnoreCase("logout") && jsonObject.has("udid") && jsonObject.getString("udid").equalsIgnoreCase(prefs.getString(AppConstants.deviceUdid))) {
                    TripState tripState = new TripState(AppConstants.eventLogout);
                    EventBus.getDefault().post(tripState);
                } else {
                    if (prefs.getString(AppConstants.keyLastSelectedService).equals("FOOD")) {
                        FoodRequestsResponse requestsResponse = new Gson().fromJson(jsonObject.toString(), FoodRequestsResponse.class);
                        // A SEARCHING or ACCEPTED first order launches the screen only while the
                        // app is in the background; in the foreground the status event below is
                        // posted instead, unless the driver is paused.
                        if (requestsResponse != null && requestsResponse.getRequests().size() > 0 && (requestsResponse.getRequests().get(0).getStatus().equals("SEARCHING") || requestsResponse.getRequests().get(0).getStatus().equals("ACCEPTED")) && Utilities.isAppIsInBackground(context)) {
                            // A manually assigned order sets keyCustomOrder before launch; nothing
                            // here clears it.
                            if (requestsResponse.getRequests().get(0).getManuallyAssigned() == 1) {
                                prefs.putBoolean2(AppConstants.keyCustomOrder, true);
                            }
                            launchForRide("SERVICE");
                        } else if ((PrefsCache.getInstance(context)).getBoolean(AppConstants.keyIsPause)) {
                            launchForRide("SERVICE");
                        } else {
                            TripState tripState = new TripState(AppConstants.eventStatus);
                            tripState.setFoodRequest(requestsResponse);
                            EventBus.getDefault().post(tripState);
                        }
                    } else {
                        RidesTripResponse tripResponse = new Gson().fromJson(jsonObject.toString(), RidesTripResponse.class);
                        // Status 0 in the background stores the payload under both keys and
                        // launches the accept screen.
                        if (tripResponse != null && tripResponse.getRequests().size() > 0 && tripResponse.getRequests().get(0).getStatus() == 0 && Utilities.isAppIsInBackground(context)) {
                            prefs.putString2(AppConstants.keyRideRequestPayload, jsonObject.toString());
                            prefs.putString2(AppConstants.keyNewIncomingRideRequest, jsonObject.toString());
                            launchForRide("SERVICE");
                        } else if (tripResponse != null && tripResponse.getRequests().size() > 0 && tripResponse.getRequests().get(0).getStatus() == 2) {
                            launchForRide("SERVICE-ACCEPTED");
                        } else if (tripResponse != null && tripResponse.getRequests().size() > 0 && tripResponse.getRequests().get(0).getStatus() == 0 && tripResponse.getRequests().get(0).getBookingId().equalsIgnoreCase("TEST-007")) {
                            prefs.putString2(AppConstants.keyRideRequestPayload, jsonObject.toString());
                            prefs.putString2(AppConstants.keyNewIncomingRideRequest, jsonObject.toString());
                            launchForRide("SERVICE_DUMMY");
                        } else if ((PrefsCache.getInstance(context)).getBoolean(AppConstants.keyIsPause)) {
                            launchForRide("SERVICE");
                        } else if (tripResponse != null) {
                            BaseAppController.getInstance().resetRequestState();
                            TripState tripState = new TripState(AppConstants.eventStatus);
                            tripState.setRideTrip(tripResponse);
                            EventBus.getDefault().post(tripState);
                        }
                    }
                }

            } catch (JSONException e) {
                // Only the getString calls throw JSONException; the message is dropped after
                // logging.
                e.printStackTrace();
            }
        }
    }

    /**
     * The socket connection callbacks are left empty; reconnection is attempted on each 5-second
     * tick instead.
     */
    @Override
    public void onConnect(Object... args) {

    }

    @Override
    public void onDisconnect(Object... args) {

    }

    @Override
    public void onReconnect() {

    }

}
