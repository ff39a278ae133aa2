/*
 * Wires the checkup screen's object graph from a DoctorModule and the app-wide AppComponent. It
 * then injects the controller into the activity and the presenter into the controller. The
 * controller, repository and presenter providers are wrapped in DoubleCheck, so each object is
 * created at most once per component and shared by every injection through it. The scheduler and
 * API providers query AppComponent on each get, but only cached factories call them, so they also
 * run at most once per component.
 */
package com.rennevio.driver.activity.driverDoctor.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.driverDoctor.DriverDoctorActivity;
import com.rennevio.driver.activity.driverDoctor.flow.DoctorPresenter;
import com.rennevio.driver.activity.driverDoctor.flow.DoctorRepository;
import com.rennevio.driver.activity.driverDoctor.flow.DriverDoctorController;
import com.rennevio.driver.activity.driverDoctor.flow.DriverDoctorControllerInjector;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;

public final class DaggerDoctorComponent implements DoctorComponent {
  private javax.inject.Provider<DriverDoctorController> viewModelProvider;
  private javax.inject.Provider<SchedulerProvider> schedulersProvider;
  private javax.inject.Provider<RideApiInterface> rideApiProvider;
  private javax.inject.Provider<DoctorRepository> repositoryProvider;
  private javax.inject.Provider<DoctorPresenter> presenterProvider;

  DaggerDoctorComponent(
      DoctorModule doctorModuleParam, AppComponent appComponentParam) {

    initialize(doctorModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: rideApiProvider and schedulersProvider must exist before the repository and
   * presenter factories capture them, and the repository provider must exist before the presenter
   * factory.
   */
  private void initialize(final DoctorModule doctorModuleParam, final AppComponent appComponentParam) {
    this.viewModelProvider = dagger.internal.DoubleCheck.provider(new DoctorViewModelFactory(doctorModuleParam));
    this.schedulersProvider = new ServiceProvider(appComponentParam);
    this.rideApiProvider = new RideApiProvider(appComponentParam);
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(new DoctorRepositoryFactory(doctorModuleParam, rideApiProvider));
    this.presenterProvider = dagger.internal.DoubleCheck.provider(new DoctorPresenterFactory(
        doctorModuleParam, schedulersProvider, repositoryProvider));
  }

  public void injectActivity(DriverDoctorActivity activity) {
    injectDriverDoctorActivity(activity);
  }

  /**
   * Passes the cached presenter to the controller, so a controller injected twice through one
   * component receives the same presenter.
   */
  public void injectViewModel(DriverDoctorController viewModel) {
    injectDriverDoctorController(viewModel);
  }

  /**
   * Each activity injected through one component gets the same cached controller; building a new
   * component yields a new controller.
   */
  private DriverDoctorActivity injectDriverDoctorActivity(DriverDoctorActivity instance) {
    instance.viewModel = viewModelProvider.get();
    return instance;
  }

  private DriverDoctorController injectDriverDoctorController(DriverDoctorController instance) {
    DriverDoctorControllerInjector.injectController(instance, presenterProvider.get());
    return instance;
  }

  private static class ServiceProvider implements javax.inject.Provider<SchedulerProvider> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulerProvider get() {
      SchedulerProvider provider = appComponent.provideSchedulerProvider();
      // A null from AppComponent fails here with a NullPointerException instead of reaching the
      // presenter.
      Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
      return provider;
    }
  }

  private static class RideApiProvider implements javax.inject.Provider<RideApiInterface> {
    private final AppComponent appComponent;

    RideApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RideApiInterface get() {
      RideApiInterface rideApi = appComponent.rideApiInterface();
      // Same null rejection as the scheduler provider, so the repository never receives a null
      // API.
      Preconditions.checkNotNull(rideApi, "Cannot return null from a non-@Nullable component method");
      return rideApi;
    }
  }

  public static final class Builder {
    private DoctorModule module;
    private AppComponent appComponent;

    Builder() {
    }

    /**
     * Rejects null immediately. Separately, build rejects a builder on which this setter was never
     * called.
     */
    public Builder module(DoctorModule module) {
      if (module == null) {
        throw new NullPointerException();
      }
      this.module = module;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException();
      }
      this.appComponent = appComponent;
      return this;
    }

    public DoctorComponent build() {
      // Both inputs are required; build fails if either was never set.
      Preconditions.checkBuilderRequirement(module, DoctorModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDoctorComponent(module, appComponent);
    }
  }
}
