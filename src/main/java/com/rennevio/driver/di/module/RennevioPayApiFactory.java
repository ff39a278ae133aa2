package com.rennevio.driver.di.module;

import com.google.gson.Gson;
import com.rennevio.driver.retrofit.RennevioPayApiInterface;

import okhttp3.Cache;

/**
 * Takes a Cache rather than an OkHttpClient, because provideRennevioPayApiInterface builds its own
 * client around it. Each get() builds a new one.
 */
public final class RennevioPayApiFactory implements dagger.internal.b {
  private final ApiModule module;

  private final j.a.a<Gson> gsonProvider;

  private final j.a.a<Cache> cacheProvider;

  public RennevioPayApiFactory(
      ApiModule module,
      j.a.a<Gson> gsonProvider,
      j.a.a<Cache> cacheProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RennevioPayApiInterface get() {
    RennevioPayApiInterface rennevioPayApiInterface =
        module.provideRennevioPayApiInterface(gsonProvider.get(), cacheProvider.get());
    com.facebook.login.k_2.a(
        rennevioPayApiInterface, "Cannot return null from a non-@Nullable @Provides method");
    return rennevioPayApiInterface;
  }
}
