/*
 * Wires the app's object graph by hand. The builder takes the Application, creates fresh module
 * instances and passes them to initialize(), which chains factory providers so that each one pulls
 * its inputs from providers created before it. Nearly every binding is wrapped in DoubleCheck, so
 * it is built lazily on its first get() and then reused for the component's lifetime. The accessor
 * and inject methods only read these providers. The scheduler provider is the exception and is
 * rebuilt on every call.
 */
package com.rennevio.driver.di.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.di.module.ApiModule;
import com.rennevio.driver.di.module.AppModule;
import com.rennevio.driver.di.module.CacheFactory;
import com.rennevio.driver.di.module.FoodApiFactory;
import com.rennevio.driver.di.module.GsonFactory;
import com.rennevio.driver.di.module.MqttAndroidClientFactory;
import com.rennevio.driver.di.module.NetworkModule;
import com.rennevio.driver.di.module.OkHttpClientFactory;
import com.rennevio.driver.di.module.ProxyApiFactory;
import com.rennevio.driver.di.module.RideApiFactory;
import com.rennevio.driver.di.module.RennevioPayApiFactory;
import com.rennevio.driver.retrofit.FoodApiInterface;
import com.rennevio.driver.retrofit.ProxyApiInterface;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.retrofit.RennevioPayApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.services.LocationUpdateService;
import com.rennevio.driver.services.MqttClientInjector;
import com.rennevio.driver.utilities.DriverWorker;
import com.rennevio.driver.utilities.DriverWorker_MembersInjector;

import java.util.Collections;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.eclipse.paho.android.service.MqttAndroidClient;

public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Cache> cacheProvider;

  private javax.inject.Provider<RideApiInterface> rideApiInterfaceProvider;

  private javax.inject.Provider<FoodApiInterface> foodApiInterfaceProvider;

  private javax.inject.Provider<ProxyApiInterface> proxyApiInterfaceProvider;

  private javax.inject.Provider<RennevioPayApiInterface> rennevioPayApiInterfaceProvider;

  /**
   * Shared by inject(LocationUpdateService) and inject(DriverWorker), so both receive the same
   * client instance.
   */
  private javax.inject.Provider<MqttAndroidClient> mqttAndroidClientProvider;

  private DaggerAppComponent(
      NetworkModule networkModuleParam,
      AppModule appModuleParam,
      ApiModule apiModuleParam,
      Application applicationParam) {
    // Kept because provideSchedulerProvider() calls the module directly instead of going through a
    // provider.
    this.appModule = appModuleParam;
    initialize(networkModuleParam, appModuleParam, apiModuleParam, applicationParam);
  }

  public static AppComponentBuilder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final NetworkModule networkModuleParam,
      final AppModule appModuleParam,
      final ApiModule apiModuleParam,
      final Application applicationParam) {

    // Wraps the builder's instance as-is. Every Application-dependent factory below captures this
    // field when it is constructed, so it has to be assigned first.
    this.applicationProvider = dagger.internal.InstanceFactory.create(applicationParam);
    // Built on the first get(), with a client id generated at that moment, and then reused.
    this.mqttAndroidClientProvider = dagger.internal.DoubleCheck.provider(
            new MqttAndroidClientFactory(
                    networkModuleParam, applicationProvider));
    this.gsonProvider =
        dagger.internal.DoubleCheck.provider(new GsonFactory(networkModuleParam));
    // One Cache instance serves both the shared OkHttpClient and the pay service's own client.
    this.cacheProvider =
        dagger.internal.DoubleCheck.provider(
            new CacheFactory(networkModuleParam, applicationProvider));
    // The Context binding is served by the Application instance.
    this.contextProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) applicationProvider);
    // Must come after cacheProvider and contextProvider. The factory captures those fields now, so
    // a field that was still null would only fail later, when get() runs.
    this.okHttpClientProvider =
        dagger.internal.DoubleCheck.provider(
            new OkHttpClientFactory(
                networkModuleParam, cacheProvider, contextProvider));
    // The ride, food and proxy interfaces share this one OkHttpClient and the same Gson, so all
    // three send the same auth and language headers.
    this.rideApiInterfaceProvider =
        dagger.internal.DoubleCheck.provider(
            new RideApiFactory(apiModuleParam, gsonProvider, okHttpClientProvider));
    this.foodApiInterfaceProvider =
        dagger.internal.DoubleCheck.provider(
            new FoodApiFactory(apiModuleParam, gsonProvider, okHttpClientProvider));
    this.proxyApiInterfaceProvider =
        dagger.internal.DoubleCheck.provider(
            new ProxyApiFactory(apiModuleParam, gsonProvider, okHttpClientProvider));
    // Gets the cache rather than the shared client, so this interface runs on a separately built
    // client without the header interceptor from NetworkModule.
    this.rennevioPayApiInterfaceProvider =
        dagger.internal.DoubleCheck.provider(
            new RennevioPayApiFactory(apiModuleParam, gsonProvider, cacheProvider));
  }

  @Override
  public void inject(dagger.android.DaggerApplication app) {
    // Sets the application's AndroidInjector to a DispatchingAndroidInjector built from two empty
    // maps, so it holds no per-class injector factories. A new one is created on every call.
    dagger.android.DaggerApplication_MembersInjector.injectAndroidInjector(
        app, dagger.android.DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
  }

  @Override
  public RennevioPayApiInterface rennevioPayApiInterface() {
    // Each of the four accessors returns the DoubleCheck-cached instance, so repeated calls yield
    // the same object.
    return rennevioPayApiInterfaceProvider.get();
  }

  @Override
  public ProxyApiInterface proxyApiInterface() {
    return proxyApiInterfaceProvider.get();
  }

  @Override
  public FoodApiInterface foodApiInterface() {
    return foodApiInterfaceProvider.get();
  }

  @Override
  public RideApiInterface rideApiInterface() {
    return rideApiInterfaceProvider.get();
  }

  @Override
  public void inject(BaseAppController app) {
    // Does the same as the DaggerApplication overload, reached through the BaseAppController type.
    dagger.android.DaggerApplication_MembersInjector.injectAndroidInjector(
                app, dagger.android.DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
  }

  @Override
  public SchedulerProvider provideSchedulerProvider() {
    // Each call yields a new DefaultSchedulerProvider. A null from the module fails with
    // NullPointerException carrying the message below.
    SchedulerProvider schedulerProvider = appModule.provideSchedulerProvider();
    dagger.internal.Preconditions.checkNotNull(
        schedulerProvider, "Cannot return null from a non-@Nullable @Provides method");
    return schedulerProvider;
  }

  @Override
  public void inject(LocationUpdateService myService) {
    // Whichever of the two MQTT inject methods runs first triggers client creation; later calls
    // receive that same client.
    MqttClientInjector.injectMqttClient(myService, mqttAndroidClientProvider.get());
  }

  @Override
  public void inject(DriverWorker driverWorker) {
    DriverWorker_MembersInjector.injectMqttAndroidClient(driverWorker,mqttAndroidClientProvider.get());
  }

  private static final class Builder implements AppComponentBuilder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Null is rejected here with a bare NullPointerException, at the call site rather than in
      // build().
      if (application == null) {
        throw new NullPointerException();
      }
      this.application = application;
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() creates fresh modules and therefore a separate graph with its own singletons,
      // so two components never share a client or Cache instance.
      return new DaggerAppComponent(
          new NetworkModule(),
          new AppModule(),
          new ApiModule(),
          application);
    }
  }
}
