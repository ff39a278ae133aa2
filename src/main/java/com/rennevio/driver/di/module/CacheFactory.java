/*
 * Builds the HTTP response cache from the Application through NetworkModule, calling the module on
 * every get() and throwing NullPointerException if it returns null; reuse comes only from the
 * component's DoubleCheck wrapper.
 */
package com.rennevio.driver.di.module;

import android.app.Application;

import okhttp3.Cache;

public final class CacheFactory implements dagger.internal.Factory {
  private final NetworkModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  public CacheFactory(NetworkModule module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    Cache cache = module.provideOkHttpCache(applicationProvider.get());
    dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
