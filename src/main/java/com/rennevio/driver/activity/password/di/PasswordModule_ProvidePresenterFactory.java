package com.rennevio.driver.activity.password.di;

import com.facebook.login.k_2;
import com.rennevio.driver.activity.password.viewmodel.PasswordDataSource;
import com.rennevio.driver.activity.password.viewmodel.PasswordPresenter;
import com.rennevio.driver.scheduler.SchedulerProvider;

public final class PasswordModule_ProvidePresenterFactory implements dagger.internal.b<PasswordPresenter> {
  private final PasswordModule module;

  private final j.a.a<SchedulerProvider> repositoryProvider;

  private final j.a.a<PasswordDataSource> dataSourceProvider;

  public PasswordModule_ProvidePresenterFactory(PasswordModule module, j.a.a<SchedulerProvider> repositoryProvider, j.a.a<PasswordDataSource> dataSourceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PasswordPresenter get() {
    PasswordPresenter presenter = module.providePresenter(repositoryProvider.get(), dataSourceProvider.get());
    k_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
