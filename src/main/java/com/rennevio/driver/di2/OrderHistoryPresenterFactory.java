/*
 * Builds a new OrderHistoryPresenter on every get() call from an OrderHistoryView, an
 * OrderHistoryRepository and a SchedulerProvider taken from their providers, plus a fresh
 * CompositeDisposable. Because nothing is cached, each presenter starts with its own paging state
 * and subscriptions, while the view and repository are whatever the providers return.
 */
package com.rennevio.driver.di2;

import com.rennevio.driver.contract.OrderHistoryView;
import com.rennevio.driver.presenter.OrderHistoryPresenter;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.repository.OrderHistoryRepository;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class OrderHistoryPresenterFactory implements Factory<OrderHistoryPresenter> {
  private final OrderViewModule module;

  private final Provider<OrderHistoryView> viewProvider;

  private final Provider<OrderHistoryRepository> repositoryProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  public OrderHistoryPresenterFactory(
          OrderViewModule module,
          Provider<OrderHistoryView> viewProvider,
      Provider<OrderHistoryRepository> repositoryProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OrderHistoryPresenter get() {
    OrderHistoryPresenter presenter = new OrderHistoryPresenter(
        viewProvider.get(),repositoryProvider.get(), schedulersProvider.get(), new CompositeDisposable());
    // Cannot fail for a freshly constructed presenter; the check throws only on a null value.
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
