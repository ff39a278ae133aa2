/*
 * Builds an order history presenter from an OrderViewModule and an AppComponent and passes it to
 * an OrderHistoryActivity. The module supplies the view, and with the app component's food API,
 * the repository. The presenter factory combines the view, the repository and the scheduler
 * provider. The view, repository and presenter sit behind DoubleCheck, so each is made once per
 * component. The food API and the scheduler provider are requested from the app component on each
 * get.
 */
package com.rennevio.driver.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.contract.OrderHistoryView;
import com.rennevio.driver.contract.RefreshView;
import com.rennevio.driver.repository.OrderHistoryRepository;
import com.rennevio.driver.di2.OrderDataSourceFactory;
import com.rennevio.driver.di2.OrderHistoryPresenterFactory;
import com.rennevio.driver.di2.OrderViewFactory;
import com.rennevio.driver.di2.OrderViewModule;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.food.view.activity.ActivityInjector;
import com.rennevio.driver.food.view.activity.OrderHistoryActivity;
import com.rennevio.driver.retrofit.FoodApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class DaggerOrderHistoryComponent implements OrderHistoryComponent {
  private Provider<OrderHistoryView> orderHistoryViewProvider;

  private Provider<FoodApiInterface> foodApiProvider;

  private Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  private Provider<SchedulerProvider> schedulersProvider;

  private Provider<RefreshView> refreshViewProvider;

  private DaggerOrderHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The view comes from the module alone and is cached, so the presenter factory always reads
    // one view instance through this provider.
    this.orderHistoryViewProvider =
        dagger.internal.DoubleCheck.provider(new OrderViewFactory(builder.module));

    this.foodApiProvider = new FoodApiProvider(builder.component);

    // foodApiProvider must be assigned first because the factory captures that provider object
    // when it is constructed.
    this.orderHistoryRepositoryProvider =
        dagger.internal.DoubleCheck.provider(
            new OrderDataSourceFactory(builder.module, foodApiProvider));

    this.schedulersProvider = new ProfileProvider(builder.component);

    // The raw cast, with unchecked warnings suppressed on initialize, holds the presenter
    // factory's product as a RefreshView provider. That cached object is what inject passes on.
    this.refreshViewProvider =
        dagger.internal.DoubleCheck.provider((javax.inject.Provider)
            new OrderHistoryPresenterFactory(
                builder.module,
                orderHistoryViewProvider,
                orderHistoryRepositoryProvider,
                schedulersProvider));
  }

  /**
   * The first call builds the view, repository and presenter chain; later calls reuse the same
   * presenter.
   */
  public void inject(OrderHistoryActivity activity) {
      ActivityInjector.injectPresenter(activity,refreshViewProvider.get());

  }

  public static final class Builder {
    private OrderViewModule module;

    private AppComponent component;

    private Builder() {}

    /**
     * Throwing null raises a NullPointerException, so a missing module is caught at the setter.
     */
    public Builder module(OrderViewModule module) {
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
     * Throws an IllegalStateException unless both module and component were set beforehand.
     */
    public OrderHistoryComponent build() {
      Preconditions.checkBuilderRequirement(module, OrderViewModule.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerOrderHistoryComponent(this);
    }
  }

  /**
   * Fetches the food API from the app component on every get and rejects null with a
   * NullPointerException.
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
      // The scheduler provider comes from the app component's provideSchedulerProvider method, fetched
      // on every get.
      SchedulerProvider provided = component.provideSchedulerProvider();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }
}
