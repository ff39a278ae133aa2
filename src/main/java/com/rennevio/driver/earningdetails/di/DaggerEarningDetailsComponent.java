/*
 * Wires the earning-details objects from an EarningDetailsModule and the app-wide AppComponent.
 * The builder collects both. The constructor then chains the providers: scheduler and API lookups
 * go back to AppComponent on every request, while the repository, presenter and controller
 * providers each build one instance per component and reuse it. injectFragment gives the fragment
 * its controller and injectController gives a controller its presenter. Building that controller
 * makes it create a second component of its own to get its presenter.
 */
package com.rennevio.driver.earningdetails.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.earningdetails.ui.EarningDetailsFragment;
import com.rennevio.driver.earningdetails.ui.EarningDetailsFragmentMembersInjector;
import com.rennevio.driver.earningdetails.mvp.EarningDetailsController;
import com.rennevio.driver.earningdetails.mvp.EarningDetailsControllerMembersInjector;
import com.rennevio.driver.earningdetails.mvp.EarningDetailsPresenterImpl;
import com.rennevio.driver.earningdetails.mvp.EarningDetailsRepository;

public final class DaggerEarningDetailsComponent implements EarningDetailsComponent {
  private javax.inject.Provider<SchedulerProvider> schedulerProviderProvider;

  private javax.inject.Provider<RideApiInterface> apiInterfaceProvider;

  private javax.inject.Provider<EarningDetailsRepository> repositoryProvider;

  private javax.inject.Provider<EarningDetailsPresenterImpl> presenterProvider;

  private javax.inject.Provider<EarningDetailsController> controllerProvider;

  DaggerEarningDetailsComponent(EarningDetailsModule earningDetailsModuleParam,
      AppComponent appComponentParam) {

    // DoubleCheck caches the first value, so repeated injectFragment calls on one component get
    // the same controller.
    this.controllerProvider =
        dagger.internal.DoubleCheck.provider(new ProvideControllerFactory(earningDetailsModuleParam));

    // Not cached: each get asks AppComponent again, and a null answer fails inside get.
    this.schedulerProviderProvider = new SchedulerProviderProvider(appComponentParam);

    this.apiInterfaceProvider = new RideApiInterfaceProvider(appComponentParam);

    // Must follow the apiInterfaceProvider assignment, because the factory keeps the provider
    // reference it is given here; assigned earlier it would hold null.
    this.repositoryProvider =
        dagger.internal.DoubleCheck.provider(
            new ProvideRepositoryFactory(
                earningDetailsModuleParam, (javax.inject.Provider) apiInterfaceProvider));

    // Placed after the scheduler and repository providers for the same reason, and it reads the
    // cached repository, so the repository and presenter are each built at most once per
    // component.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            new ProvidePresenterFactory(
                earningDetailsModuleParam,
                (javax.inject.Provider) schedulerProviderProvider,
                (javax.inject.Provider) repositoryProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Getting the controller runs its constructor the first time, which builds another component to
   * inject the controller's presenter.
   */
  public void injectFragment(EarningDetailsFragment fragment) {
    EarningDetailsFragmentMembersInjector.injectController(
        fragment, controllerProvider.get());
  }

  public void injectController(EarningDetailsController earningDetailsController) {
    EarningDetailsControllerMembersInjector.injectPresenter(
        earningDetailsController, presenterProvider.get());
  }

  public static final class Builder {
    private EarningDetailsModule earningDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder module(EarningDetailsModule module) {
      if (module == null) {
        throw new NullPointerException();
      }
      this.earningDetailsModule = module;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException();
      }
      this.appComponent = appComponent;
      return this;
    }

    public EarningDetailsComponent build() {
      // Both setters must have been called; a missing one throws here instead of failing later
      // inside a provider.
      Preconditions.checkBuilderRequirement(earningDetailsModule, EarningDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEarningDetailsComponent(earningDetailsModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent's scheduler accessor into a Provider so the presenter factory can ask for
   * it only when it builds.
   */
  private static class SchedulerProviderProvider implements javax.inject.Provider<SchedulerProvider> {
    private final AppComponent appComponent;

    SchedulerProviderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulerProvider get() {
      SchedulerProvider schedulerProvider = appComponent.provideSchedulerProvider();
      Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
      return schedulerProvider;
    }
  }

  private static class RideApiInterfaceProvider implements javax.inject.Provider<RideApiInterface> {
    private final AppComponent appComponent;

    RideApiInterfaceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RideApiInterface get() {
      RideApiInterface rideApiInterface = appComponent.rideApiInterface();
      Preconditions.checkNotNull(rideApiInterface, "Cannot return null from a non-@Nullable component method");
      return rideApiInterface;
    }
  }
}
