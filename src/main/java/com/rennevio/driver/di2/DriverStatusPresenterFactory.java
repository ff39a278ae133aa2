/*
 * Builds a new DriverStatusPresenter on every get() call from a FoodView, a DriverStatusRepository
 * and a SchedulerProvider taken from their providers, plus a fresh CompositeDisposable. Nothing is
 * cached, so two calls give two presenters that may share what the providers return but never
 * their subscriptions.
 */
package com.rennevio.driver.di2;

import com.rennevio.driver.contract.FoodView;
import com.rennevio.driver.presenter.DriverStatusPresenter;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.repository.DriverStatusRepository;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class DriverStatusPresenterFactory implements Factory<DriverStatusPresenter> {
  private final ViewModule module;

  private final Provider<FoodView> repositoryProvider;

  private final Provider<DriverStatusRepository> rideRepositoryProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  public DriverStatusPresenterFactory(
      ViewModule module,
      Provider<FoodView> repositoryProvider,
      Provider<DriverStatusRepository> rideRepositoryProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.rideRepositoryProvider = rideRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DriverStatusPresenter get() {
    DriverStatusPresenter presenter = new DriverStatusPresenter(
        repositoryProvider.get(),rideRepositoryProvider.get(), schedulersProvider.get(), new CompositeDisposable());
    // checkNotNull throws a NullPointerException with this message when the value is null; a
    // freshly constructed object is never null, so this check always passes here.
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;

  }
}
