/*
 * Wires the password screen's objects in the shape of a Dagger component. The builder collects a
 * PasswordModule and the app-wide AppComponent, and the constructor chains providers: the data
 * source gets the API from AppComponent, and the presenter gets the schedulers and that data
 * source. The view model, data source and presenter providers are wrapped in DoubleCheck, so each
 * is created on its first get and then reused for the life of this component instance.
 * injectActivity fills the activity's view model and injectViewModel fills the view model's
 * presenter; a screen builds two separate instances of this component, one for each.
 */
package com.rennevio.driver.activity.password.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.password.PasswordActivity;
import com.rennevio.driver.activity.password.viewmodel.PasswordDataSource;
import com.rennevio.driver.activity.password.viewmodel.PasswordPresenter;
import com.rennevio.driver.activity.password.viewmodel.PasswordViewModel;
import com.rennevio.driver.activity.password.viewmodel.PasswordViewModelMembersInjector;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;

public final class DaggerPasswordComponent implements PasswordComponent {
  private javax.inject.Provider<SchedulerProvider> schedulersProvider;

  private javax.inject.Provider<RideApiInterface> apiProvider;

  private javax.inject.Provider<PasswordDataSource> dataSourceProvider;

  private javax.inject.Provider<PasswordPresenter> presenterProvider;

  private javax.inject.Provider<PasswordViewModel> viewModelProvider;

  private DaggerPasswordComponent(PasswordModule passwordModuleParam, AppComponent appComponentParam) {

    // This provider depends on no other provider, so its position in the order is free.
    this.viewModelProvider = dagger.internal.DoubleCheck.provider(new PasswordModule_ProvideViewModelFactory(passwordModuleParam));
    // Not wrapped in DoubleCheck, so each get asks AppComponent again; any caching is left to
    // AppComponent.
    this.schedulersProvider = new RepositoryProvider(appComponentParam);
    this.apiProvider = new RideApiProvider(appComponentParam);
    // Must come after apiProvider is assigned, because the factory keeps the provider reference it
    // receives; a null captured here would fail on the first get.
    this.dataSourceProvider = dagger.internal.DoubleCheck.provider(new PasswordModule_ProvideDataSourceFactory(passwordModuleParam, apiProvider));
    // Needs schedulersProvider and dataSourceProvider set first, for the same reason as the data
    // source line.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(new PasswordModule_ProvidePresenterFactory(passwordModuleParam, schedulersProvider, dataSourceProvider));
  }

  public static PasswordComponentBuilder builder() {
    return new PasswordComponentBuilder();
  }

  public void injectActivity(PasswordActivity activity) {
    // Every call on the same component gives the same view model instance.
    activity.viewModel = this.viewModelProvider.get();
  }

  public void injectViewModel(PasswordViewModel viewModel) {
    // The first call creates the presenter and, through it, the data source, so the AppComponent
    // lookups for API and schedulers happen here rather than at build time.
    PasswordViewModelMembersInjector.injectPresenter(viewModel, presenterProvider.get());
  }

  private static class RideApiProvider implements javax.inject.Provider<RideApiInterface> {
    private final AppComponent appComponent;

    RideApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RideApiInterface get() {
      RideApiInterface api = appComponent.rideApiInterface();
      // checkNotNull throws NullPointerException with this message when AppComponent returns null.
      Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
      return api;
    }
  }

  private static class RepositoryProvider implements javax.inject.Provider<SchedulerProvider> {
    private final AppComponent appComponent;

    RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulerProvider get() {
      SchedulerProvider schedulerProvider = appComponent.provideSchedulerProvider();
      Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
      return schedulerProvider;
    }
  }

  /**
   * The setters reject null at once, and build rejects a value that was never set.
   */
  public static final class PasswordComponentBuilder {
    private PasswordModule module;

    private AppComponent appComponent;

    private PasswordComponentBuilder() {
    }

    public PasswordComponentBuilder setModule(PasswordModule module) {
      if (module == null) {
        throw new NullPointerException();
      }
      this.module = module;
      return this;
    }

    public PasswordComponentBuilder setAppComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException();
      }
      this.appComponent = appComponent;
      return this;
    }

    public PasswordComponent build() {
      // Throws IllegalStateException naming the missing type if setModule or setAppComponent was
      // never called.
      Preconditions.checkBuilderRequirement(module, PasswordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPasswordComponent(module, appComponent);
    }
  }
}
