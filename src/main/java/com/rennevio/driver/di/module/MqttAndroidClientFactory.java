/*
 * Creates the MQTT Android client for the Application through NetworkModule. Because the module
 * generates a new client id on each call, every get() yields a new client with its own id. The
 * component's DoubleCheck wrapper keeps just one client, so every injected consumer shares a
 * single id.
 */
package com.rennevio.driver.di.module;

import android.app.Application;

import org.eclipse.paho.android.service.MqttAndroidClient;

public final class MqttAndroidClientFactory implements dagger.internal.Factory {
    private final NetworkModule module;

    private final javax.inject.Provider<Application> applicationProvider;

    public MqttAndroidClientFactory(NetworkModule module, javax.inject.Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MqttAndroidClient get() {
        MqttAndroidClient client = module.provideMqttAndroidClient(applicationProvider.get());
        dagger.internal.Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
