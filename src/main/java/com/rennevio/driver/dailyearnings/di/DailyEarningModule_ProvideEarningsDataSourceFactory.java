/*
 * Creates an EarningsDataSource from the module's fragment and an API interface taken from
 * rideApiProvider. The component wraps this factory in DoubleCheck, so get runs once per
 * component.
 */
package com.rennevio.driver.dailyearnings.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.dailyearnings.mvp.EarningsDataSource;

import javax.inject.Provider;

public final class DailyEarningModule_ProvideEarningsDataSourceFactory implements dagger.internal.Factory {
  private final DailyEarningModule module;

  private final Provider<RideApiInterface> rideApiProvider;

  public DailyEarningModule_ProvideEarningsDataSourceFactory(DailyEarningModule module, Provider<RideApiInterface> rideApiProvider) {
    this.module = module;
    this.rideApiProvider = rideApiProvider;
  }

  @Override
  public EarningsDataSource get() {
    DailyEarningModule module = this.module;
    RideApiInterface rideApi = rideApiProvider.get();
    // The constructor reads fragment.context for preferences, so the fragment must have captured
    // its context first.
    EarningsDataSource provided = new EarningsDataSource(module.fragment, rideApi);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
