/*
 * Builds a repository by fetching the ride API from its provider and handing it to the module,
 * which ties the repository to the module's activity.
 */
package com.rennevio.driver.activity.changepassword.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.changepassword.presenter.ChangePasswordRepository;
import com.rennevio.driver.retrofit.RideApiInterface;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A creational factory for creating provided {@link ChangePasswordRepository} instances.
 */
public final class ProvideRepositoryFactory implements Factory<ChangePasswordRepository> {
  private final ChangePasswordModule module;

  private final Provider<RideApiInterface> rideApiProvider;

  public ProvideRepositoryFactory(ChangePasswordModule module, Provider<RideApiInterface> rideApiProvider) {
    this.module = module;
    this.rideApiProvider = rideApiProvider;
  }

  /**
   * Each call asks the ride API provider anew and makes a new repository; a null result is
   * rejected.
   */
  @Override
  public ChangePasswordRepository get() {
    ChangePasswordRepository provided = module.provideRepository(rideApiProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
