package com.rennevio.driver.di2;

import com.rennevio.driver.contract.OrderHistoryView;

import dagger.internal.Factory;

/**
 * Returns the OrderHistoryView held by OrderViewModule, the same instance on every call.
 */
public final class OrderViewFactory implements Factory<OrderHistoryView> {
  private final OrderViewModule module;

  public OrderViewFactory(OrderViewModule module) {
    this.module = module;
  }

  @Override
  public OrderHistoryView get() {
    OrderHistoryView view = module.view;
    // A module built with a null view makes every get() throw NullPointerException with this
    // message.
    dagger.internal.Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
