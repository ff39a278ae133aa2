/*
 * Static helper that assigns an MQTT client to LocationUpdateService's package-private mqttClient
 * field, so it must stay in that package.
 */
package com.rennevio.driver.services;

import org.eclipse.paho.android.service.MqttAndroidClient;

public final class MqttClientInjector implements i.a<LocationUpdateService> {
    public static void injectMqttClient(LocationUpdateService target, MqttAndroidClient source) {
        target.mqttClient = source;
    }
}
