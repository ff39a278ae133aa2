/*
 * Builds EarningDetailsPresenterImpl from the module's fragment, a scheduler provider and the
 * repository, pulling each dependency through its provider only when get runs.
 */
package com.rennevio.driver.earningdetails.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.earningdetails.mvp.EarningDetailsPresenterImpl;
import com.rennevio.driver.earningdetails.mvp.EarningDetailsRepository;

public final class ProvidePresenterFactory implements dagger.internal.Factory<EarningDetailsPresenterImpl> {
  private final EarningDetailsModule module;

  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  private final javax.inject.Provider<EarningDetailsRepository> repository;

  public ProvidePresenterFactory(
      EarningDetailsModule module,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<EarningDetailsRepository> repository) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.repository = repository;
  }

  @Override
  public EarningDetailsPresenterImpl get() {
    // Each presenter gets its own new CompositeDisposable, so disposeRequests on one presenter
    // cancels only its own loads. The constructor also stores the presenter in the controller's
    // static view holder, so get has that effect too.
    EarningDetailsPresenterImpl presenter =
        new EarningDetailsPresenterImpl(
            module.fragment, schedulerProvider.get(), repository.get(), new io.reactivex.disposables.CompositeDisposable());
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
