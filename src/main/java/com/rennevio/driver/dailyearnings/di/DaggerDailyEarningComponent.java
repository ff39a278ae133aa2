/*
 * Builds the object graph for the daily earnings screen. build() requires a DailyEarningModule and
 * an AppComponent, and initialize then chains the providers: the presenter depends on the data
 * source, which depends on the API taken from AppComponent. View, data source and presenter are
 * wrapped in DoubleCheck, so each is created at most once per component instance. Scheduler and
 * API are fetched from AppComponent on every get. The fragment and DailyEarningView each build
 * their own instance, so they do not share these scoped objects.
 */
package com.rennevio.driver.dailyearnings.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.dailyearnings.DailyEarningFragment;
import com.rennevio.driver.dailyearnings.DailyEarningFragment_MembersInjector;
import com.rennevio.driver.dailyearnings.mvp.DailyEarningPresenter;
import com.rennevio.driver.dailyearnings.mvp.DailyEarningView;
import com.rennevio.driver.dailyearnings.mvp.DailyEarningView_MembersInjector;
import com.rennevio.driver.dailyearnings.mvp.EarningsDataSource;

import javax.inject.Provider;

public final class DaggerDailyEarningComponent implements DailyEarningComponent {
  private Provider<DailyEarningView> viewProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<RideApiInterface> rideApiProvider;

  private Provider<EarningsDataSource> earningsDataSourceProvider;

  private Provider<DailyEarningPresenter> presenterProvider;

  DaggerDailyEarningComponent(DailyEarningModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order: rideApiProvider before earningsDataSourceProvider,
   * and both schedulerProvider and earningsDataSourceProvider before presenterProvider, because
   * each factory keeps the reference it is handed.
   */
  private void initialize(final DailyEarningModule module, final AppComponent appComponent) {
    // Getting the view runs the DailyEarningView constructor, which builds a second component to
    // inject its presenter.
    this.viewProvider = dagger.internal.DoubleCheck.provider(new DailyEarningModule_ProvideViewFactory(module));
    this.schedulerProvider = new SchedulerProviderSupplier(appComponent);
    this.rideApiProvider = new RideApiSupplier(appComponent);
    this.earningsDataSourceProvider = dagger.internal.DoubleCheck.provider(new DailyEarningModule_ProvideEarningsDataSourceFactory(module, rideApiProvider));
    this.presenterProvider = dagger.internal.DoubleCheck.provider(new DailyEarningModule_ProvidePresenterFactory(module, schedulerProvider, earningsDataSourceProvider));
  }

  public void injectFragment(DailyEarningFragment fragment) {
    DailyEarningFragment_MembersInjector.injectView(fragment, viewProvider.get());
  }

  /**
   * Called from the DailyEarningView constructor; the first call creates the presenter together
   * with its data source.
   */
  public void injectPresenter(DailyEarningView dailyEarningView) {
    DailyEarningView_MembersInjector.injectPresenter(dailyEarningView, presenterProvider.get());
  }

  public static final class Builder {
    private DailyEarningModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument fails here at once, before build() is reached.
     */
    public DaggerDailyEarningComponent.Builder module(DailyEarningModule module) {
      if (module == null) {
        throw new NullPointerException();
      }
      this.module = module;
      return this;
    }

    public DaggerDailyEarningComponent.Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException();
      }
      this.appComponent = appComponent;
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if module or appComponent was never
     * set.
     */
    public DailyEarningComponent build() {
      Preconditions.checkBuilderRequirement(module, DailyEarningModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDailyEarningComponent(module, appComponent);
    }
  }

  /**
   * Unscoped: each get asks AppComponent again, and a null result throws NullPointerException.
   */
  private static class RideApiSupplier implements Provider<RideApiInterface> {
    private final AppComponent appComponent;

    RideApiSupplier(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RideApiInterface get() {
      RideApiInterface provided = appComponent.rideApiInterface();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Follows the same pattern as RideApiSupplier, for the scheduler source.
   */
  private static class SchedulerProviderSupplier implements Provider<SchedulerProvider> {
    private final AppComponent appComponent;

    SchedulerProviderSupplier(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulerProvider get() {
      // The SchedulerProvider is taken from provideSchedulerProvider on AppComponent.
      SchedulerProvider provided = appComponent.provideSchedulerProvider();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }
}
