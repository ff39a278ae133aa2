/*
 * Wires the earnings screen objects together. The Builder collects an EarningModule and an
 * AppComponent, build checks that both are set, and initialize turns them into a chain of
 * providers. The scheduler and API providers ask the AppComponent again on every get. The view,
 * repository and presenter providers are wrapped in DoubleCheck, so each is created once per
 * component instance. injectFragment gives a fragment its EarningSummaryScreen, and injectView
 * gives a screen its EarningSummaryPresenter; the presenter pulls the cached repository, which in
 * turn pulls the API.
 */
package com.rennevio.driver.earnings.di2;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import dagger.internal.Preconditions;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.earnings2.DailyEarningFragment;
import com.rennevio.driver.earnings2.DailyEarningFragmentMembersInjector;
import com.rennevio.driver.earnings.presenter2.EarningRepository;
import com.rennevio.driver.earnings.presenter2.EarningSummaryPresenter;
import com.rennevio.driver.earnings.presenter2.EarningSummaryScreen;
import com.rennevio.driver.earnings.presenter2.EarningSummaryViewInjector;

public final class DaggerEarningComponent implements EarningComponent {

  private Provider<SchedulerProvider> schedulersProvider;

  private Provider<RideApiInterface> rideApiProvider;

  /**
   * Cached through DoubleCheck, so every presenter built by this component shares one repository.
   */
  private Provider<EarningRepository> repositoryProvider;

  private Provider<EarningSummaryPresenter> presenterProvider;

  private Provider<EarningSummaryScreen> viewProvider;

  private DaggerEarningComponent(
      Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The scheduler and API providers must be assigned before the factories that take them are
   * constructed, because each factory keeps the reference it is given here; a null passed in would
   * only fail later, when get is called.
   */
  private void initialize(Builder builder) {
    this.viewProvider =
        DoubleCheck.provider(new EarningViewFactory(builder.module));
    this.schedulersProvider = new SessionProvider(builder.appComponent);
    this.rideApiProvider = new RideApiProvider(builder.appComponent);
    this.repositoryProvider =
        DoubleCheck.provider(
            new EarningRepositoryFactory(builder.module, rideApiProvider));
    this.presenterProvider =
        DoubleCheck.provider(
            new EarningSummaryPresenterFactory(
                builder.module, schedulersProvider, repositoryProvider));
  }

  /**
   * The first call creates the screen and later calls reuse it; creating that screen builds a
   * second, separate component to inject the screen's presenter.
   */
  public void injectFragment(DailyEarningFragment fragment) {
    DailyEarningFragmentMembersInjector.injectView(fragment, viewProvider.get());
  }

  public void injectView(EarningSummaryScreen view) {
    EarningSummaryViewInjector.injectPresenter(view, presenterProvider.get());
  }

  public static final class Builder {
    private EarningModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is rejected here, at the call site, rather than later in build.
     */
    public Builder setModule(EarningModule earningModule) {
      if (earningModule == null) {
        throw new NullPointerException();
      }
      this.module = earningModule;
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException();
      }
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Fails if either setter was never called, so initialize can rely on both fields being set.
     */
    public EarningComponent build() {
      Preconditions.checkBuilderRequirement(module, EarningModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEarningComponent(this);
    }
  }

  /**
   * Adapts the AppComponent's scheduler method to a Provider; nothing is cached, so each get asks
   * the AppComponent again and fails at once on a null result.
   */
  private static class SessionProvider implements Provider<SchedulerProvider> {
    private final AppComponent appComponent;

    SessionProvider(AppComponent appComponent) {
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
   * Works like SessionProvider, but for the API: each get goes back to the AppComponent and
   * rejects a null result.
   */
  private static class RideApiProvider implements Provider<RideApiInterface> {
    private final AppComponent appComponent;

    RideApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RideApiInterface get() {
      RideApiInterface api = appComponent.rideApiInterface();
      Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
      return api;
    }
  }
}
