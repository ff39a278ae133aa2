/*
 * Supplies a DriverDoctorController from DoctorModule, and fails with a NullPointerException if
 * the module returns null.
 */
package com.rennevio.driver.activity.driverDoctor.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.driverDoctor.flow.DriverDoctorController;

public final class DoctorViewModelFactory implements dagger.internal.Factory {
  private final DoctorModule module;

  public DoctorViewModelFactory(DoctorModule module) {
    this.module = module;
  }

  @Override
  public DriverDoctorController get() {
    DriverDoctorController viewModel = module.provideViewModel();
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
