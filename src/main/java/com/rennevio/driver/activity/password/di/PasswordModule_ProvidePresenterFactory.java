/*
 * Turns PasswordModule.providePresenter into a provider. Each get resolves the scheduler provider
 * and then the data source provider, and asks the module for a new presenter. Caching comes only
 * from the DoubleCheck wrapper, so a bare instance of this factory builds a new presenter, with a
 * new CompositeDisposable, on every get.
 */
package com.rennevio.driver.activity.password.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.password.viewmodel.PasswordDataSource;
import com.rennevio.driver.activity.password.viewmodel.PasswordPresenter;
import com.rennevio.driver.scheduler.SchedulerProvider;

public final class PasswordModule_ProvidePresenterFactory implements dagger.internal.Factory<PasswordPresenter> {
  private final PasswordModule module;

  private final javax.inject.Provider<SchedulerProvider> schedulersProvider;

  private final javax.inject.Provider<PasswordDataSource> dataSourceProvider;

  public PasswordModule_ProvidePresenterFactory(PasswordModule module, javax.inject.Provider<SchedulerProvider> schedulersProvider, javax.inject.Provider<PasswordDataSource> dataSourceProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PasswordPresenter get() {
    PasswordPresenter presenter = module.providePresenter(schedulersProvider.get(), dataSourceProvider.get());
    // A null presenter from the module fails here with a NullPointerException rather than later.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
