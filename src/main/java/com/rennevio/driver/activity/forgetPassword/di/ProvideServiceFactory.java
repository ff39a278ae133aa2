/*
 * Builds a service on each get from the API interface its provider yields, through the module's
 * provideService. The component wraps it in DoubleCheck, so one component keeps one service.
 */
package com.rennevio.driver.activity.forgetPassword.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.forgetPassword.mvp.ForgetPasswordService;
import com.rennevio.driver.retrofit.RideApiInterface;

public final class ProvideServiceFactory implements dagger.internal.Factory<ForgetPasswordService> {
  private final ForgetPasswordModule module;

  private final javax.inject.Provider<RideApiInterface> rideApiProvider;

  public ProvideServiceFactory(ForgetPasswordModule module,
      javax.inject.Provider<RideApiInterface> rideApiProvider) {
    this.module = module;
    this.rideApiProvider = rideApiProvider;
  }

  @Override
  public ForgetPasswordService get() {
    ForgetPasswordService service = module.provideService(rideApiProvider.get());
    // A null service is rejected here with a NullPointerException.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
