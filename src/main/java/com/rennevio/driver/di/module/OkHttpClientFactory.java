/*
 * Builds the shared OkHttpClient through NetworkModule, reading the cache and context providers
 * only when get() runs. In the component the Context provider serves the Application, so the
 * header interceptor's PrefsCache lookups use the application context.
 */
package com.rennevio.driver.di.module;

import android.content.Context;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements dagger.internal.Factory {
  private final NetworkModule module;

  private final javax.inject.Provider<Cache> cacheProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public OkHttpClientFactory(
      NetworkModule module, javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient client = module.provideOkHttpClient(cacheProvider.get(), contextProvider.get());
    dagger.internal.Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
