package com.rennevio.driver.di.module;

import com.google.gson.Gson;
import com.rennevio.driver.retrofit.FoodApiInterface;

import okhttp3.OkHttpClient;

/**
 * Every get() calls provideFoodApiInterface again with values freshly taken from both providers,
 * so repeated calls build a new Retrofit client each time.
 */
public final class FoodApiFactory implements dagger.internal.b {
  private final ApiModule module;

  private final j.a.a<Gson> gsonProvider;

  private final j.a.a<OkHttpClient> okHttpClientProvider;

  public FoodApiFactory(
      ApiModule module,
      j.a.a<Gson> gsonProvider,
      j.a.a<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FoodApiInterface get() {
    FoodApiInterface foodApiInterface =
        module.provideFoodApiInterface(gsonProvider.get(), okHttpClientProvider.get());
    com.facebook.login.k_2.a(
        foodApiInterface, "Cannot return null from a non-@Nullable @Provides method");
    return foodApiInterface;
  }
}
