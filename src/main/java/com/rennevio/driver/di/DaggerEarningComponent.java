/*
 * Builds an earnings presenter from a ContextModule and an AppComponent and hands it to an
 * EarningActivity. initialize chains the providers: the food API comes from the app component, the
 * earnings source comes from the module and that API, and the presenter comes from the module, the
 * source and the scheduler provider. The source and the presenter are wrapped in DoubleCheck, so
 * each is created once per component and then reused.
 */
package com.rennevio.driver.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.contract.EarningPresenter;
import com.rennevio.driver.contract.EarningSource;
import com.rennevio.driver.di2.ContextModule;
import com.rennevio.driver.di2.EarningPresenterFactory;
import com.rennevio.driver.di2.FoodRepositoryFactory;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.food.view.activity.ActivityInjector;
import com.rennevio.driver.food.view.activity.EarningActivity;
import com.rennevio.driver.retrofit.FoodApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class DaggerEarningComponent implements EarningComponent {
  private Provider<FoodApiInterface> foodApiProvider;

  private Provider<EarningSource> earningSourceProvider;

  private Provider<SchedulerProvider> schedulersProvider;

  private Provider<EarningPresenter> earningPresenterProvider;

  private DaggerEarningComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Not cached: each get asks the app component for the food API again. This field must be
    // assigned before the source factory below captures it.
    this.foodApiProvider = new FoodApiProvider(builder.component);

    // The raw cast stores the repository factory's product as an EarningSource. DoubleCheck makes
    // the first get create it, and later gets return that same instance.
    this.earningSourceProvider =
        dagger.internal.DoubleCheck.provider((javax.inject.Provider) new FoodRepositoryFactory(builder.module, foodApiProvider));

    // The scheduler provider comes from the app component's provideSchedulerProvider method.
    this.schedulersProvider = new ProfileProvider(builder.component);

    // Assigned last because the factory takes the source and scheduler providers assigned above.
    this.earningPresenterProvider =
        dagger.internal.DoubleCheck.provider((javax.inject.Provider)
            new EarningPresenterFactory(
                builder.module, earningSourceProvider, schedulersProvider));
  }

  /**
   * The first inject creates the presenter; later injects from this component, even into another
   * activity, receive that same presenter.
   */
  public void inject(EarningActivity activity) {
      ActivityInjector.injectPresenter(activity, earningPresenterProvider.get());
  }

  public static final class Builder {
    private ContextModule module;

    private AppComponent component;

    private Builder() {}

    /**
     * Throwing null raises a NullPointerException, so a null module fails here rather than at
     * build.
     */
    public Builder module(ContextModule module) {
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
     * checkBuilderRequirement throws an IllegalStateException if module or component was never
     * set, so neither setter may be skipped.
     */
    public EarningComponent build() {
      Preconditions.checkBuilderRequirement(module, ContextModule.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerEarningComponent(this);
    }
  }

  /**
   * Adapts the app component's foodApiInterface method to a Provider and rejects a null result
   * with a NullPointerException.
   */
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

  private static class ProfileProvider implements Provider<SchedulerProvider> {
    private final AppComponent component;

    ProfileProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public SchedulerProvider get() {
      SchedulerProvider provided = component.provideSchedulerProvider();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }
}
