package com.rennevio.driver.di2;

import com.rennevio.driver.contract.FoodView;

import dagger.internal.Factory;

/**
 * Returns the FoodView held by ViewModule, the same instance on every call.
 */
public final class RideViewFactory implements Factory<FoodView> {
  private final ViewModule module;

  public RideViewFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public FoodView get() {
    FoodView view = module.view;
    // A ViewModule built with a null view makes get() throw NullPointerException here.
    dagger.internal.Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
