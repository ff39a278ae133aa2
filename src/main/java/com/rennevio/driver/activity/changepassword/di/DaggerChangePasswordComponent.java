/*
 * Wires the change-password objects for one activity, drawing the scheduler source and ride API
 * from the app component. The builder takes a module and an app component. initialize then chains
 * factories so that the repository depends on the ride API, and the presenter on the scheduler
 * source and the repository. The view model, repository and presenter are wrapped in
 * double-checked caches, so each is created at most once per component instance. The scheduler
 * source and ride API are fetched from the app component on every get.
 */
package com.rennevio.driver.activity.changepassword.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.ChangePasswordActivity;
import com.rennevio.driver.activity.changepassword.presenter.ChangePasswordPresenter;
import com.rennevio.driver.activity.changepassword.presenter.ChangePasswordRepository;
import com.rennevio.driver.activity.changepassword.presenter.ChangePasswordViewModel;
import com.rennevio.driver.activity.changepassword.presenter.ChangePasswordViewModelInjector;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  private Provider<ChangePasswordViewModel> viewModelProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<RideApiInterface> rideApiProvider;

  private Provider<ChangePasswordRepository> repositoryProvider;

  private Provider<ChangePasswordPresenter> presenterProvider;

  private DaggerChangePasswordComponent(
      ChangePasswordModule changePasswordModuleParam, AppComponent appComponentParam) {

    initialize(changePasswordModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider objects passed to it when it is
   * constructed, so the ride API and scheduler fields must be assigned before the repository and
   * presenter factories read them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ChangePasswordModule changePasswordModuleParam, final AppComponent appComponentParam) {
    this.viewModelProvider =
        dagger.internal.DoubleCheck.provider(new ProvideViewModelFactory(changePasswordModuleParam));
    this.schedulerProvider = new SchedulerProviderSource(appComponentParam);
    this.rideApiProvider = new RideApiProvider(appComponentParam);
    this.repositoryProvider =
        dagger.internal.DoubleCheck.provider(new ProvideRepositoryFactory(changePasswordModuleParam, rideApiProvider));
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            new ProvidePresenterFactory(
                changePasswordModuleParam, schedulerProvider, repositoryProvider));
  }

  /**
   * Puts the cached view model into the activity's presenter field; repeated calls hand over the
   * same instance.
   */
  public void injectViewModel(ChangePasswordActivity activity) {
    activity.presenter = viewModelProvider.get();
  }

  /**
   * Sets the view model's presenter to this component's cached presenter through the static
   * injector.
   */
  public void injectPresenter(ChangePasswordViewModel viewModel) {
    ChangePasswordViewModelInjector.injectPresenter(viewModel, presenterProvider.get());
  }

  public static final class Builder {
    private ChangePasswordModule changePasswordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails if either the module or the app component was never supplied; the setters below
     * already reject null.
     */
    public ChangePasswordComponent build() {
      Preconditions.checkBuilderRequirement(changePasswordModule, ChangePasswordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangePasswordComponent(changePasswordModule, appComponent);
    }

    public Builder changePasswordModule(ChangePasswordModule changePasswordModule) {
      if (changePasswordModule == null) {
        throw new NullPointerException();
      }
      this.changePasswordModule = changePasswordModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException();
      }
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Fetches the ride API from the app component on every call, with no caching at this level, and
   * fails on a null result.
   */
  private static class RideApiProvider implements Provider<RideApiInterface> {
    private final AppComponent appComponent;

    RideApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RideApiInterface get() {
      RideApiInterface rideApi = appComponent.rideApiInterface();
      Preconditions.checkNotNull(rideApi, "Cannot return null from a non-@Nullable component method");
      return rideApi;
    }
  }

  /**
   * Same uncached, null-rejecting lookup as RideApiProvider, here for the scheduler source.
   */
  private static class SchedulerProviderSource implements Provider<SchedulerProvider> {
    private final AppComponent appComponent;

    SchedulerProviderSource(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulerProvider get() {
      SchedulerProvider schedulerProvider = appComponent.provideSchedulerProvider();
      Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
      return schedulerProvider;
    }
  }
}
