/*
 * Builds a DoctorPresenter by resolving the scheduler and repository providers and passing both to
 * DoctorModule. In DaggerDoctorComponent it sits behind a caching provider, so get runs once per
 * component there.
 */
package com.rennevio.driver.activity.driverDoctor.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.driverDoctor.flow.DoctorPresenter;
import com.rennevio.driver.activity.driverDoctor.flow.DoctorRepository;
import com.rennevio.driver.scheduler.SchedulerProvider;

public final class DoctorPresenterFactory implements dagger.internal.Factory {
  private final DoctorModule module;

  private final javax.inject.Provider<SchedulerProvider> schedulersProvider;

  private final javax.inject.Provider<DoctorRepository> repositoryProvider;

  public DoctorPresenterFactory(
      DoctorModule module,
      javax.inject.Provider<SchedulerProvider> schedulersProvider,
      javax.inject.Provider<DoctorRepository> repositoryProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DoctorPresenter get() {
    // Both dependencies are resolved on every call to get. A null presenter from the module
    // becomes a NullPointerException.
    DoctorPresenter presenter = module.provideDoctorPresenter(schedulersProvider.get(), repositoryProvider.get());
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
