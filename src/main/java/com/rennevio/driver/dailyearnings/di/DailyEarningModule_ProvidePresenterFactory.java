/*
 * Assembles a DailyEarningPresenter from the module's fragment, the scheduler source, the data
 * source and a new CompositeDisposable. The component wraps it in DoubleCheck, so there is one
 * presenter per component.
 */
package com.rennevio.driver.dailyearnings.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.dailyearnings.mvp.DailyEarningPresenter;
import com.rennevio.driver.dailyearnings.mvp.EarningsDataSource;

import javax.inject.Provider;

public final class DailyEarningModule_ProvidePresenterFactory implements dagger.internal.Factory {
  private final DailyEarningModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<EarningsDataSource> earningsDataSourceProvider;

  public DailyEarningModule_ProvidePresenterFactory(DailyEarningModule module, Provider<SchedulerProvider> schedulerProvider, Provider<EarningsDataSource> earningsDataSourceProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.earningsDataSourceProvider = earningsDataSourceProvider;
  }

  @Override
  public DailyEarningPresenter get() {
    DailyEarningModule module = this.module;
    SchedulerProvider schedulers = schedulerProvider.get();
    // This provider is scoped, so repeat calls within one component return the same data source.
    EarningsDataSource dataSource = earningsDataSourceProvider.get();
    // Each presenter gets a fresh container; loadEarnings and loadEarningsForDate add each
    // request's Disposable to it.
    io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    // The presenter leaves its view unset; DailyEarningView.bind calls setView before requesting
    // earnings.
    DailyEarningPresenter provided = new DailyEarningPresenter(module.fragment, schedulers, dataSource, disposables);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
