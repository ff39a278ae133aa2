/*
 * Dagger members injector that fills DriverWorker's mqttAndroidClient field. injectMembers gets
 * the client from the provider on each call and passes it to the static injectMqttAndroidClient,
 * which writes the field directly.
 */
package com.rennevio.driver.utilities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.eclipse.paho.android.service.MqttAndroidClient;

public final class DriverWorker_MembersInjector implements MembersInjector<DriverWorker> {
  private final Provider<MqttAndroidClient> mqttAndroidClientProvider;

  public DriverWorker_MembersInjector(Provider<MqttAndroidClient> mqttAndroidClientProvider) {
    this.mqttAndroidClientProvider = mqttAndroidClientProvider;
  }

  public static MembersInjector<DriverWorker> create(
      Provider<MqttAndroidClient> mqttAndroidClientProvider) {
    return new DriverWorker_MembersInjector(mqttAndroidClientProvider);
  }

  @Override
  public void injectMembers(DriverWorker instance) {
    injectMqttAndroidClient(instance, mqttAndroidClientProvider.get());
  }

  public static void injectMqttAndroidClient(DriverWorker instance,
                                             MqttAndroidClient mqttAndroidClient) {
    // This is a direct field write, so the field must stay non-private and in this package.
    instance.mqttAndroidClient = mqttAndroidClient;
  }
}
