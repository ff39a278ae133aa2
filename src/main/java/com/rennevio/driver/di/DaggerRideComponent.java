/*
 * Builds the presenter for the food map fragment from a ViewModule and an AppComponent and injects
 * it into a FoodMapFragment. The ride, food and proxy APIs come from the app component uncached.
 * The module turns those APIs into one DriverStatusRepository and also supplies a FoodView. The
 * presenter factory joins the view, the repository and the scheduler provider. The view,
 * repository and presenter are wrapped in DoubleCheck, so each exists once per component. Builder
 * requires both the module and the component before build.
 */
package com.rennevio.driver.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.contract.FoodView;
import com.rennevio.driver.contract.RideTripView;
import com.rennevio.driver.repository.DriverStatusRepository;
import com.rennevio.driver.di2.DriverStatusPresenterFactory;
import com.rennevio.driver.di2.RideRepositoryFactory;
import com.rennevio.driver.di2.RideViewFactory;
import com.rennevio.driver.di2.ViewModule;
import com.rennevio.driver.food.map.FoodMapFragment;
import com.rennevio.driver.food.map.FragmentMembersInjector;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.retrofit.FoodApiInterface;
import com.rennevio.driver.retrofit.ProxyApiInterface;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class DaggerRideComponent implements RideComponent {
  private Provider<FoodView> foodViewProvider;

  private Provider<RideApiInterface> rideApiProvider;

  private Provider<FoodApiInterface> foodApiProvider;

  private Provider<ProxyApiInterface> proxyApiProvider;

  private Provider<DriverStatusRepository> driverStatusRepositoryProvider;

  private Provider<SchedulerProvider> schedulersProvider;

  private Provider<RideTripView> rideViewProvider;

  private DaggerRideComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The RideViewFactory product is held as a FoodView and cached, and the presenter factory
    // below reads it through this provider.
    this.foodViewProvider =
        dagger.internal.DoubleCheck.provider(new RideViewFactory(builder.module));

    // These three API providers each read the app component on every get and reject a null result.
    this.rideApiProvider = new RideApiProvider(builder.component);

    this.foodApiProvider = new FoodApiProvider(builder.component);

    this.proxyApiProvider = new ProxyApiProvider(builder.component);

    // All three API providers must be assigned before this point because the factory captures
    // them. The repository is built on the first get and reused afterwards.
    this.driverStatusRepositoryProvider =
        dagger.internal.DoubleCheck.provider(
            new RideRepositoryFactory(
                builder.module,
                rideApiProvider,
                    foodApiProvider,
                    proxyApiProvider));

    this.schedulersProvider = new ProfileProvider(builder.component);

    // The raw cast keeps the presenter factory's product as a RideTripView provider, cached like
    // the view and the repository.
    this.rideViewProvider =
        dagger.internal.DoubleCheck.provider((javax.inject.Provider)
            new DriverStatusPresenterFactory(
                builder.module,
                foodViewProvider,
                driverStatusRepositoryProvider,
                schedulersProvider));
  }

  /**
   * Passes the cached presenter to FragmentMembersInjector, so injecting a second fragment from
   * the same component hands over the same presenter.
   */
  public void inject(FoodMapFragment fragment) {
      FragmentMembersInjector.inject(fragment, rideViewProvider.get());
  }

  public static final class Builder {
    private ViewModule module;

    private AppComponent component;

    private Builder() {}

    /**
     * Throwing null raises a NullPointerException, so a null module fails immediately.
     */
    public Builder module(ViewModule module) {
      if (module == null) {
        throw(null);
      }
      this.module = module;
      return this;
    }

    public Builder component(AppComponent component) {
      if (component == null) {
        throw(null);
      }
      this.component = component;
      return this;
    }

    /**
     * Throws an IllegalStateException if module or component was never set.
     */
    public RideComponent build() {
      Preconditions.checkBuilderRequirement(module, ViewModule.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerRideComponent(this);
    }
  }

  private static class ProfileProvider implements Provider<SchedulerProvider> {
    private final AppComponent component;

    ProfileProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public SchedulerProvider get() {
      // The scheduler provider comes from the app component's provideSchedulerProvider method, fetched
      // on every get.
      SchedulerProvider provided = component.provideSchedulerProvider();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Each get makes one call to the app component's rideApiInterface method, so nothing is cached
   * here, and a null result is rejected.
   */
  private static class RideApiProvider implements Provider<RideApiInterface> {
    private final AppComponent component;

    RideApiProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RideApiInterface get() {
      RideApiInterface provided = component.rideApiInterface();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class FoodApiProvider implements Provider<FoodApiInterface> {
    private final AppComponent component;

    FoodApiProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public FoodApiInterface get() {
      FoodApiInterface provided = component.foodApiInterface();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Same adapter pattern for the proxy API, which the repository uses for route lookups.
   */
  private static class ProxyApiProvider implements Provider<ProxyApiInterface> {
    private final AppComponent component;

    ProxyApiProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ProxyApiInterface get() {
      ProxyApiInterface provided = component.proxyApiInterface();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }
}
