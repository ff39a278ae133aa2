/*
 * Builds a presenter on each get by resolving the scheduler and service providers and passing both
 * to the module's provideModel. It does no caching itself; the component wraps it in DoubleCheck.
 * The scheduler is fetched before the service, since Java evaluates arguments left to right.
 */
package com.rennevio.driver.activity.forgetPassword.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.forgetPassword.mvp.ForgetPasswordPresenter;
import com.rennevio.driver.activity.forgetPassword.mvp.ForgetPasswordService;
import com.rennevio.driver.scheduler.SchedulerProvider;

public final class ProvidePresenterFactory implements dagger.internal.Factory<ForgetPasswordPresenter> {
  private final ForgetPasswordModule module;

  private final javax.inject.Provider<SchedulerProvider> schedulersProvider;

  private final javax.inject.Provider<ForgetPasswordService> serviceProvider;

  public ProvidePresenterFactory(ForgetPasswordModule module,
      javax.inject.Provider<SchedulerProvider> schedulersProvider, javax.inject.Provider<ForgetPasswordService> serviceProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    ForgetPasswordPresenter presenter =
        module.provideModel(schedulersProvider.get(), serviceProvider.get());
    // A null from provideModel fails here with a NullPointerException.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
