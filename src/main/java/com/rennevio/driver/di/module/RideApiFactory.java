package com.rennevio.driver.di.module;

import com.google.gson.Gson;
import com.rennevio.driver.retrofit.RideApiInterface;

import okhttp3.OkHttpClient;

/**
 * Every get() calls provideRideApiInterface again with values freshly taken from both providers,
 * so repeated calls build a new Retrofit client each time.
 */
public final class RideApiFactory implements dagger.internal.b {
  private final ApiModule module;

  private final j.a.a<Gson> gsonProvider;

  private final j.a.a<OkHttpClient> okHttpClientProvider;

  public RideApiFactory(
      ApiModule module,
      j.a.a<Gson> gsonProvider,
      j.a.a<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RideApiInterface get() {
    RideApiInterface rideApiInterface =
        module.provideRideApiInterface(gsonProvider.get(), okHttpClientProvider.get());
    com.facebook.login.k_2.a(
        rideApiInterface, "Cannot return null from a non-@Nullable @Provides method");
    return rideApiInterface;
  }
}
