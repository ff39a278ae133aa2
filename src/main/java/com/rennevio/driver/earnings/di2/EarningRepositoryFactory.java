/*
 * Builds an EarningRepository from the module's fragment and an API taken from the given provider.
 * Each get builds a new repository; the component wraps this factory in DoubleCheck so that one
 * repository is shared.
 */
package com.rennevio.driver.earnings.di2;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.earnings.presenter2.EarningRepository;

public final class EarningRepositoryFactory implements Factory<EarningRepository> {
  private final EarningModule module;

  private final Provider<RideApiInterface> rideApiProvider;

  public EarningRepositoryFactory(EarningModule module,
      Provider<RideApiInterface> rideApiProvider) {
    this.module = module;
    this.rideApiProvider = rideApiProvider;
  }

  /**
   * The API is fetched on each call, so a failing AppComponent lookup shows up here rather than at
   * construction.
   */
  @Override
  public EarningRepository get() {
    RideApiInterface api = rideApiProvider.get();
    EarningRepository repository = new EarningRepository(module.fragment, api);
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
