package com.rennevio.driver.di2;

import com.rennevio.driver.repository.DriverStatusRepository;
import com.rennevio.driver.retrofit.FoodApiInterface;
import com.rennevio.driver.retrofit.ProxyApiInterface;
import com.rennevio.driver.retrofit.RideApiInterface;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DriverStatusRepository on every get() call from the Context stored in ViewModule
 * and three API interfaces, one each from the ride, food and proxy providers.
 */
public final class RideRepositoryFactory implements Factory<DriverStatusRepository> {
  private final ViewModule module;

  private final Provider<RideApiInterface> rideApiProvider;
  private final Provider<FoodApiInterface> foodApiProvider;

  private final Provider<ProxyApiInterface> proxyApiProvider;

  public RideRepositoryFactory(
      ViewModule module,
      Provider<RideApiInterface> rideApiProvider,
      Provider<FoodApiInterface> foodApiProvider,
      Provider<ProxyApiInterface> proxyApiProvider)
 {
      this.module = module;
      this.rideApiProvider = rideApiProvider;
      this.foodApiProvider = foodApiProvider;
      this.proxyApiProvider = proxyApiProvider;
  }

  @Override
  public DriverStatusRepository get() {
    // The order of the arguments must match the DriverStatusRepository constructor: context, ride
    // API, food API, then proxy API.
    DriverStatusRepository repository = new DriverStatusRepository(
        module.context, rideApiProvider.get(),foodApiProvider.get(),proxyApiProvider.get());
    // A freshly constructed repository is never null, so this check always passes.
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;

  }
}
