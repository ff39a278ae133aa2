/*
 * Wires the reset screen's objects by hand: the builder takes the screen's module and the app-wide
 * component, and initialize chains providers from them. The view model, service and presenter
 * providers are wrapped in DoubleCheck, so one instance of this component makes at most one of
 * each, while the scheduler and API providers ask the app component on every get. injectActivity
 * hands the activity its view model, and injectViewModel hands a view model its presenter. The
 * view model's constructor builds a component of its own, so its presenter comes from a second
 * instance, not from the one that injected the activity.
 */
package com.rennevio.driver.activity.forgetPassword.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.forgetPassword.ForgetPasswordActivity;
import com.rennevio.driver.activity.forgetPassword.mvp.ForgetPasswordMembersInjector;
import com.rennevio.driver.activity.forgetPassword.mvp.ForgetPasswordPresenter;
import com.rennevio.driver.activity.forgetPassword.mvp.ForgetPasswordService;
import com.rennevio.driver.activity.forgetPassword.mvp.ForgetPasswordViewModel;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;

public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
  /**
   * Not cached; each get asks the app component again.
   */
  private javax.inject.Provider<SchedulerProvider> schedulersProvider;

  private javax.inject.Provider<RideApiInterface> rideApiProvider;

  private javax.inject.Provider<ForgetPasswordService> serviceProvider;

  private javax.inject.Provider<ForgetPasswordPresenter> presenterProvider;

  private javax.inject.Provider<ForgetPasswordViewModel> viewModelProvider;

  /**
   * Private, so instances come only from the builder's build method.
   */
  private DaggerForgetPasswordComponent(ForgetPasswordModule forgetPasswordModuleParam,
      AppComponent appComponentParam) {
    initialize(forgetPasswordModuleParam, appComponentParam);
  }

  public static ForgetPasswordComponentBuilder builder() {
    return new ForgetPasswordComponentBuilder();
  }

  /**
   * Providers are made in dependency order: the service needs rideApiProvider and the presenter
   * needs both the scheduler and service providers, so each must exist before the one that takes
   * it.
   */
  private void initialize(final ForgetPasswordModule forgetPasswordModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck keeps the first view model created and returns that same object on every later
    // get.
    this.viewModelProvider =
        dagger.internal.DoubleCheck.provider(new ProvideViewModelFactory(forgetPasswordModuleParam));
    this.schedulersProvider = new SchedulersProvider(appComponentParam);
    this.rideApiProvider = new RideApiProvider(appComponentParam);
    this.serviceProvider =
        dagger.internal.DoubleCheck.provider(new ProvideServiceFactory(forgetPasswordModuleParam,
            rideApiProvider));
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(new ProvidePresenterFactory(forgetPasswordModuleParam,
            schedulersProvider, serviceProvider));
  }

  /**
   * The first call creates the view model, whose constructor builds a second component to inject
   * its presenter.
   */
  public void injectActivity(ForgetPasswordActivity forgetPasswordActivity) {
    forgetPasswordActivity.viewModel = viewModelProvider.get();
  }

  public void injectViewModel(ForgetPasswordViewModel viewModel) {
    // The presenter comes from the DoubleCheck cache, so repeated calls on one component hand out
    // the same presenter.
    ForgetPasswordMembersInjector.injectPresenter(viewModel, presenterProvider.get());
  }

  /**
   * Collects the two required inputs; each setter returns the builder so calls can be chained.
   */
  public static final class ForgetPasswordComponentBuilder {
    private ForgetPasswordModule forgetPasswordModule;

    private AppComponent appComponent;

    private ForgetPasswordComponentBuilder() {
    }

    public ForgetPasswordComponentBuilder module(ForgetPasswordModule module) {
      if (module == null) {
        // throw null raises a NullPointerException, so a null argument fails here rather than at
        // build.
        throw null;
      }
      this.forgetPasswordModule = module;
      return this;
    }

    public ForgetPasswordComponentBuilder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw null;
      }
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Both module and appComponent must have been set first. Each is passed to Preconditions.checkBuilderRequirement with its
     * class before the component is made.
     */
    public ForgetPasswordComponent build() {
      // checkBuilderRequirement throws an IllegalStateException when the value is still null.
      Preconditions.checkBuilderRequirement(forgetPasswordModule, ForgetPasswordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerForgetPasswordComponent(forgetPasswordModule, appComponent);
    }
  }

  /**
   * Adapts the app component's rideApiInterface method to a Provider, with no caching.
   */
  private static class RideApiProvider implements javax.inject.Provider<RideApiInterface> {
    private final AppComponent appComponent;

    RideApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override public RideApiInterface get() {
      RideApiInterface rideApi = appComponent.rideApiInterface();
      // A null from the app component becomes a NullPointerException with this message instead of
      // reaching the service.
      Preconditions.checkNotNull(rideApi, "Cannot return null from a non-@Nullable component method");
      return rideApi;
    }
  }

  /**
   * Same adapter shape as RideApiProvider, for the scheduler source.
   */
  private static class SchedulersProvider implements javax.inject.Provider<SchedulerProvider> {
    private final AppComponent appComponent;

    SchedulersProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The scheduler comes from the app component's provideSchedulerProvider method.
     */
    @Override public SchedulerProvider get() {
      SchedulerProvider schedulerProvider = appComponent.provideSchedulerProvider();
      Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
      return schedulerProvider;
    }
  }
}
