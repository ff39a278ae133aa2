/*
 * Builds a presenter by pulling the current scheduler source and repository from their providers
 * and passing them to the module. The component wraps this factory in a double-checked cache, so
 * in that use get runs once per component.
 */
package com.rennevio.driver.activity.changepassword.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.changepassword.presenter.ChangePasswordPresenter;
import com.rennevio.driver.activity.changepassword.presenter.ChangePasswordRepository;
import com.rennevio.driver.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A creational factory for creating provided {@link ChangePasswordPresenter} instances.
 */
public final class ProvidePresenterFactory implements Factory<ChangePasswordPresenter> {
  private final ChangePasswordModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ChangePasswordRepository> repositoryProvider;

  public ProvidePresenterFactory(
      ChangePasswordModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ChangePasswordRepository> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Both providers are resolved on each call. A null from the module fails here rather than
   * reaching the view model.
   */
  @Override
  public ChangePasswordPresenter get() {
    ChangePasswordPresenter provided =
        module.providePresenter(schedulerProvider.get(), repositoryProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
