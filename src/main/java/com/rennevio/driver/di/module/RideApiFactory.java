/*
 * Produces the ride service interface exposed by rideApiInterface(), calling ApiModule with the
 * Gson and OkHttpClient that its providers return at get() time.
 */
package com.rennevio.driver.di.module;

import com.google.gson.Gson;
import com.rennevio.driver.retrofit.RideApiInterface;

import okhttp3.OkHttpClient;

public final class RideApiFactory implements dagger.internal.Factory {
  private final ApiModule module;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public RideApiFactory(
      ApiModule module,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RideApiInterface get() {
    RideApiInterface rideApiInterface =
        module.provideRideApiInterface(gsonProvider.get(), okHttpClientProvider.get());
    dagger.internal.Preconditions.checkNotNull(
        rideApiInterface, "Cannot return null from a non-@Nullable @Provides method");
    return rideApiInterface;
  }
}
