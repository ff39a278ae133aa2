/*
 * Builds an EarningSummaryPresenter from the module's fragment, the schedulers, a repository and a
 * new CompositeDisposable. Both dependencies are resolved from their providers on each get, so the
 * presenter receives whatever repository that provider hands out, which is a shared one when the
 * provider is cached.
 */
package com.rennevio.driver.earnings.di2;

import javax.inject.Provider;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Preconditions;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.earnings.presenter2.EarningRepository;
import com.rennevio.driver.earnings.presenter2.EarningSummaryPresenter;

public final class EarningSummaryPresenterFactory implements Factory<EarningSummaryPresenter> {
  private final EarningModule module;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<EarningRepository> repositoryProvider;

  public EarningSummaryPresenterFactory(EarningModule module,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<EarningRepository> repositoryProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EarningSummaryPresenter get() {
    SchedulerProvider schedulers = schedulersProvider.get();
    EarningRepository repository = repositoryProvider.get();
    // Each presenter gets its own CompositeDisposable, so the subscriptions it adds are held only
    // by that presenter.
    CompositeDisposable disposables = new CompositeDisposable();
    EarningSummaryPresenter presenter = new EarningSummaryPresenter(module.fragment, schedulers, repository, disposables);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
