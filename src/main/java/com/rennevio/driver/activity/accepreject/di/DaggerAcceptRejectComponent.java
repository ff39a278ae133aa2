/*
 * Builds the accept/reject screen's object graph from an AppComponent and an ActivityModule and
 * injects it into the activity. The constructor wires the providers in dependency order. The
 * scheduler provider and ride API are fetched from the AppComponent on each request. The view
 * model, RideRequestApi and presenter are wrapped in DoubleCheck, so each is made once per
 * component. inject then hands the cached presenter and view model to the activity, and both share
 * one AcceptRejectView.
 */
package com.rennevio.driver.activity.accepreject.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.accepreject.AcceptRejectActivity;
import com.rennevio.driver.activity.accepreject.AcceptRejectActivityInjector;
import com.rennevio.driver.activity.accepreject.ridedecision.AcceptRejectPresenter;
import com.rennevio.driver.activity.accepreject.ridedecision.AcceptRejectView;
import com.rennevio.driver.activity.accepreject.ridedecision.RideRequestApi;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DaggerAcceptRejectComponent implements AcceptRejectComponent {
  private Provider<SchedulerProvider> schedulersProvider;
  private Provider<AcceptRejectView> viewModelProvider;
  private Provider<RideApiInterface> apiServiceProvider;
  private Provider<RideRequestApi> presenterProvider;
  private Provider<AcceptRejectPresenter> presenterFactory;

  /**
   * Order matters: each provider passed to a factory must already be assigned. For example,
   * apiServiceProvider must be set before the RideApiServiceFactory that reads it.
   */
  DaggerAcceptRejectComponent(ActivityModule module, AppComponent appComponentParam) {


    this.schedulersProvider = new ProfileProvider(appComponentParam);
    // Cached, so the presenter built below and the activity's viewModel field receive the same
    // AcceptRejectView.
    this.viewModelProvider = DoubleCheck.provider(new ViewModelFactory(module));
    this.apiServiceProvider = new RideApiProvider(appComponentParam);
    // Cached RideRequestApi, built from the module's activity and the AppComponent's ride API.
    this.presenterProvider = DoubleCheck.provider(new RideApiServiceFactory(module, apiServiceProvider));
    // PresenterFactory builds a new presenter on each get, but DoubleCheck keeps the first one.
    // Repeated inject calls on this component therefore hand out the same presenter.
    this.presenterFactory = DoubleCheck.provider(new PresenterFactory(module, schedulersProvider, viewModelProvider, presenterProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is fetched first and pulls the view model through the cached provider, so the
   * second line receives that same instance.
   */
  public void inject(AcceptRejectActivity activity) {
    AcceptRejectActivityInjector.injectPresenter(activity, presenterFactory.get());
    AcceptRejectActivityInjector.injectViewModel(activity, viewModelProvider.get());

  }

  /**
   * Asks the AppComponent on every get. Preconditions.checkNotNull throws a NullPointerException
   * instead of returning null.
   */
  private static class ProfileProvider implements Provider {

    private final AppComponent component;

    ProfileProvider(AppComponent component) {
      this.component = component;
    }

    @Override public Object get() {
      // The SchedulerProvider is taken from provideSchedulerProvider on the AppComponent.
      SchedulerProvider provider = this.component.provideSchedulerProvider();
      Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
      return provider;
    }
  }

  /**
   * Follows the same pattern for the RideApiInterface returned by rideApiInterface.
   */
  private static class RideApiProvider implements Provider {

    private final AppComponent component;

    RideApiProvider(AppComponent component) {
      this.component = component;
    }

    @Override public Object get() {
      RideApiInterface api = this.component.rideApiInterface();
      Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
      return api;
    }
  }


  public static final class Builder {
    private AppComponent appComponent;
    private ActivityModule module;

    private Builder() {
    }

    /**
     * throw null raises a NullPointerException, so a null argument fails at this call rather than
     * at build.
     */
    public DaggerAcceptRejectComponent.Builder setModule(ActivityModule module) {
      if (module == null) {
        throw null;
      }
      this.module = module;
      return this;
    }

    public DaggerAcceptRejectComponent.Builder setAppComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw null;
      }
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Both setters must have been called first; checkBuilderRequirement throws
     * IllegalStateException naming the missing class otherwise.
     */
    public AcceptRejectComponent build() {
      Preconditions.checkBuilderRequirement(module, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAcceptRejectComponent(module, appComponent);
    }
  }
}
