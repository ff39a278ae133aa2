/*
 * Returns NetworkModule's Gson, built anew on every get(). A null result from the module fails
 * with NullPointerException carrying the message below.
 */
package com.rennevio.driver.di.module;

import com.google.gson.Gson;

public final class GsonFactory implements dagger.internal.Factory {
  private final NetworkModule module;

  public GsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    Gson gson = module.provideGson();
    dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
