/*
 * Builds a RideRequestApi from the module's activity and the RideApiInterface supplied through the
 * AppComponent provider. DaggerAcceptRejectComponent wraps this factory in DoubleCheck, so one
 * RideRequestApi serves the presenter for the component's lifetime.
 */
package com.rennevio.driver.activity.accepreject.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.accepreject.ridedecision.RideRequestApi;
import com.rennevio.driver.retrofit.RideApiInterface;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RideApiServiceFactory implements Factory {
  private final ActivityModule module;
  private final Provider<RideApiInterface> apiProvider;

  public RideApiServiceFactory(ActivityModule module, Provider<RideApiInterface> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override public Object get() {
    ActivityModule instance = this.module;
    // Fetched from the provider on each get; only the DoubleCheck wrapper limits how often that
    // happens.
    RideApiInterface api = this.apiProvider.get();
    Object x = new RideRequestApi(instance.activity, api);
    Preconditions.checkNotNull(x, "Cannot return null from a non-@Nullable @Provides method");
    return x;
  }

}
