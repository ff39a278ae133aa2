/*
 * Builds a new EarningPresenter on every get() call from an EarningSource and a SchedulerProvider
 * taken from their providers, plus its own CompositeDisposable. No view is passed in, so the
 * caller must hand one to the presenter through attachView before its results arrive.
 */
package com.rennevio.driver.di2;

import com.rennevio.driver.contract.EarningSource;
import com.rennevio.driver.presenter.EarningPresenter;
import com.rennevio.driver.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class EarningPresenterFactory implements Factory<EarningPresenter> {
  private final ContextModule module;

  private final Provider<EarningSource> repositoryProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  public EarningPresenterFactory(
      ContextModule module,
      Provider<EarningSource> repositoryProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public EarningPresenter get() {
    EarningPresenter presenter = new EarningPresenter(repositoryProvider.get(), schedulersProvider.get(), new CompositeDisposable());
    // A newly constructed presenter is never null, so this check cannot throw here.
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
