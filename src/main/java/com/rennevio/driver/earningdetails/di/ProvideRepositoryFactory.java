/*
 * Builds an EarningDetailsRepository around the module's fragment and the API interface, asking
 * the API provider on each get, which reaches AppComponent every time.
 */
package com.rennevio.driver.earningdetails.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.earningdetails.mvp.EarningDetailsRepository;

public final class ProvideRepositoryFactory implements dagger.internal.Factory<EarningDetailsRepository> {
  private final EarningDetailsModule module;

  private final javax.inject.Provider<RideApiInterface> apiInterfaceProvider;

  public ProvideRepositoryFactory(
      EarningDetailsModule module, javax.inject.Provider<RideApiInterface> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public EarningDetailsRepository get() {
    EarningDetailsRepository repository =
        new EarningDetailsRepository(module.fragment, apiInterfaceProvider.get());
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
