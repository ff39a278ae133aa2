/*
 * Builds a DoctorRepository through DoctorModule, resolving the ride API from its provider on each
 * get.
 */
package com.rennevio.driver.activity.driverDoctor.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.driverDoctor.flow.DoctorRepository;
import com.rennevio.driver.retrofit.RideApiInterface;

public final class DoctorRepositoryFactory implements dagger.internal.Factory {
  private final DoctorModule module;

  private final javax.inject.Provider<RideApiInterface> rideApiProvider;

  public DoctorRepositoryFactory(DoctorModule module, javax.inject.Provider<RideApiInterface> rideApiProvider) {
    this.module = module;
    this.rideApiProvider = rideApiProvider;
  }

  @Override
  public DoctorRepository get() {
    DoctorRepository repository = module.provideDoctorRepository(rideApiProvider.get());
    // A null repository from the module is turned into a NullPointerException carrying this
    // message.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
