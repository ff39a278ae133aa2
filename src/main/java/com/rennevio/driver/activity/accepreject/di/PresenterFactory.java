/*
 * Builds the screen's presenter from the activity held by the module plus three providers. The
 * view model and RideRequestApi come from providers that DaggerAcceptRejectComponent caches, so
 * the presenter shares them with the activity. The component also wraps this factory in
 * DoubleCheck, so it calls get only once.
 */
package com.rennevio.driver.activity.accepreject.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.accepreject.ridedecision.AcceptRejectPresenter;
import com.rennevio.driver.activity.accepreject.ridedecision.AcceptRejectView;
import com.rennevio.driver.activity.accepreject.ridedecision.RideRequestApi;
import com.rennevio.driver.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Each get() makes a new AcceptRejectPresenter with its own CompositeDisposable. schedulersProvider
 * supplies the SchedulerProvider and apiServiceProvider the RideRequestApi.
 */
public final class PresenterFactory implements Factory {

  private final ActivityModule module;
  private final Provider<SchedulerProvider> schedulersProvider;
  private final Provider<AcceptRejectView> viewModelProvider;
  private final Provider<RideRequestApi> apiServiceProvider;

  public PresenterFactory(ActivityModule module, Provider<SchedulerProvider> schedulersProvider, Provider<AcceptRejectView> viewModelProvider, Provider<RideRequestApi> apiServiceProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
    this.viewModelProvider = viewModelProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Reads the module's activity field on each call, so the presenter receives the activity the
   * module was created with.
   */
  @Override public Object get() {
    ActivityModule module = this.module;
    SchedulerProvider provider = this.schedulersProvider.get();
    AcceptRejectView viewModel = this.viewModelProvider.get();
    RideRequestApi api = this.apiServiceProvider.get();
    // Created here rather than injected, so each presenter owns its own disposable container.
    CompositeDisposable disposable_dep = new CompositeDisposable();
    Object x = new AcceptRejectPresenter(module.activity, provider, viewModel, api, disposable_dep);
    Preconditions.checkNotNull(x, "Cannot return null from a non-@Nullable @Provides method");
    return x;
  }

}
