/*
 * Keeps one process-wide publisher that pairs a caller-owned MqttAndroidClient with ids read from
 * PrefsCache. publishLocation checks the connection on every fix and, when it is down, hands off
 * to connect. connect guards against overlapping attempts with the connecting flag, which the
 * asynchronous callbacks clear. The client is never stored here, so callers pass it to every call.
 */
package com.rennevio.driver.helper;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.rennevio.driver.constants.AppConstants;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the driver's position to the MQTT broker (ApiUrls.mqttUrl). Each fix goes to the topic
 * {@link #TOPIC} as a JSON object with the driver id, service type, latitude, longitude, altitude
 * and the time in milliseconds. A fix that comes while the client is not connected is dropped and
 * a new connection is started.
 */
public class LocationPublisher {

    private static final String TAG = "LocationPublisher";
    public static final String TOPIC = "drivers/location";

    private static LocationPublisher instance;
    private final PrefsCache preferences;
    /**
     * Set from the moment a connect call is issued until its success callback, its failure
     * callback or its synchronous exception resets it; while it is set, further connect calls
     * return at once.
     */
    private boolean connecting = false;

    private LocationPublisher(Context context) {
        preferences = PrefsCache.getInstance(context);
    }

    /**
     * The first caller's context decides which PrefsCache is used; contexts passed later are
     * ignored.
     */
    public static synchronized LocationPublisher getInstance(Context context) {
        if (instance == null) {
            instance = new LocationPublisher(context);
        }
        return instance;
    }

    public void connect(MqttAndroidClient client) {
        // Returns early when there is no client, an attempt is still pending, or the link is
        // already up, so a burst of fixes starts at most one connection.
        if (client == null || connecting || client.isConnected()) {
            return;
        }
        MqttConnectOptions options = new MqttConnectOptions();
        // Automatic reconnect lets Paho restore a lost link by itself; a clean session means no
        // subscriptions or queued messages survive a reconnect.
        options.setAutomaticReconnect(true);
        options.setCleanSession(true);
        connecting = true;
        try {
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    connecting = false;
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    connecting = false;
                    Log.e(TAG, "connect failed: " + exception);
                }
            });
        } catch (MqttException e) {
            // A synchronous failure never reaches the callbacks, so the flag is cleared here as
            // well; otherwise every later connect would be skipped.
            connecting = false;
            Log.e(TAG, "connect failed: " + e);
        }
    }

    public void publishLocation(Context context, MqttAndroidClient client, LatLng latLng, double altitude) {
        if (client == null) {
            return;
        }
        // The fix is discarded rather than queued, so the first fix that arrives after the
        // connection succeeds is the first one sent.
        if (!client.isConnected()) {
            connect(client);
            return;
        }
        try {
            JSONObject payload = new JSONObject();
            // Both ids are read as text from PrefsCache, so an id that was never set is sent as an
            // empty string.
            payload.put("provider_id", preferences.getString(AppConstants.blankSecond));
            payload.put("service_type_id", preferences.getString(AppConstants.keyServiceTypeId));
            payload.put("lat", latLng.latitude);
            payload.put("lng", latLng.longitude);
            payload.put("altitude", altitude);
            // Device clock at send time, in milliseconds since the epoch, not the time of the fix.
            payload.put("time", System.currentTimeMillis());
            MqttMessage message = new MqttMessage(payload.toString().getBytes());
            // QoS 0 delivers at most once with no acknowledgement, so a message lost in transit is
            // not retried.
            message.setQos(0);
            client.publish(TOPIC, message);
        } catch (JSONException | MqttException e) {
            Log.e(TAG, "publish failed: " + e);
        }
    }
}
