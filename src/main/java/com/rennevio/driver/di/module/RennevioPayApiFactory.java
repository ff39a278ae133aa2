/*
 * Supplies the pay service interface by handing ApiModule the Gson and response cache from its
 * providers, then null-checking the result. In the component this factory sits behind DoubleCheck,
 * so the pay client and service are created only once per component.
 */
package com.rennevio.driver.di.module;

import com.google.gson.Gson;
import com.rennevio.driver.retrofit.RennevioPayApiInterface;

import okhttp3.Cache;

/**
 * Takes a Cache rather than an OkHttpClient, because provideRennevioPayApiInterface builds its own
 * client around it. Each get() builds a new one.
 */
public final class RennevioPayApiFactory implements dagger.internal.Factory {
  private final ApiModule module;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Cache> cacheProvider;

  public RennevioPayApiFactory(
      ApiModule module,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Cache> cacheProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RennevioPayApiInterface get() {
    RennevioPayApiInterface rennevioPayApiInterface =
        module.provideRennevioPayApiInterface(gsonProvider.get(), cacheProvider.get());
    dagger.internal.Preconditions.checkNotNull(
        rennevioPayApiInterface, "Cannot return null from a non-@Nullable @Provides method");
    return rennevioPayApiInterface;
  }
}
