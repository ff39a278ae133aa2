package com.rennevio.driver.dailyearnings.di;

import com.facebook.login.k_2;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.dailyearnings.mvp.DailyEarningPresenter;
import com.rennevio.driver.dailyearnings.mvp.EarningsDataSource;

import j.a.a;

public final class DailyEarningModule_ProvidePresenterFactory implements dagger.internal.b {
  private final DailyEarningModule module;

  private final a<SchedulerProvider> schedulerProvider;

  private final a<EarningsDataSource> earningsDataSourceProvider;

  public DailyEarningModule_ProvidePresenterFactory(DailyEarningModule module, a<SchedulerProvider> schedulerProvider, a<EarningsDataSource> earningsDataSourceProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.earningsDataSourceProvider = earningsDataSourceProvider;
  }

  /**
   * Each call builds a presenter with its own new disposables container, so presenters never share
   * subscriptions. The scheduler and data source are resolved first because the constructor takes
   * them.
   */
  @Override
  public DailyEarningPresenter get() {
    DailyEarningModule module = this.module;
    SchedulerProvider schedulers = schedulerProvider.get();
    EarningsDataSource dataSource = earningsDataSourceProvider.get();
    io.reactivex.disposables.a disposables = new io.reactivex.disposables.a();
    DailyEarningPresenter provided = new DailyEarningPresenter(module.fragment, schedulers, dataSource, disposables);
    k_2.a(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
