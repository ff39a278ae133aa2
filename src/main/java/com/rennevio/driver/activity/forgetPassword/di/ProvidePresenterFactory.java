package com.rennevio.driver.activity.forgetPassword.di;

import com.facebook.login.k_2;
import com.rennevio.driver.activity.forgetPassword.mvp.ForgetPasswordPresenter;
import com.rennevio.driver.activity.forgetPassword.mvp.ForgetPasswordService;
import com.rennevio.driver.scheduler.SchedulerProvider;

/**
 * Builds a presenter from a scheduler and a service fetched on every get. Whether the service is
 * reused depends on serviceProvider, not on this class.
 */
public final class ProvidePresenterFactory implements dagger.internal.b<ForgetPasswordPresenter> {
  private final ForgetPasswordModule module;

  private final j.a.a<SchedulerProvider> schedulersProvider;

  private final j.a.a<ForgetPasswordService> serviceProvider;

  public ProvidePresenterFactory(ForgetPasswordModule module,
      j.a.a<SchedulerProvider> schedulersProvider, j.a.a<ForgetPasswordService> serviceProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * The scheduler is fetched before the service, in argument order.
   */
  @Override
  public ForgetPasswordPresenter get() {
    ForgetPasswordPresenter presenter =
        module.provideModel(schedulersProvider.get(), serviceProvider.get());
    k_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
