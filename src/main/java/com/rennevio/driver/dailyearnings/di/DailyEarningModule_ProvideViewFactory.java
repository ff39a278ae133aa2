/*
 * Constructs a DailyEarningView around the module's fragment. It is wrapped in DoubleCheck, so
 * there is one view per component.
 */
package com.rennevio.driver.dailyearnings.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.dailyearnings.mvp.DailyEarningView;

public final class DailyEarningModule_ProvideViewFactory implements dagger.internal.Factory {
  private final DailyEarningModule module;

  public DailyEarningModule_ProvideViewFactory(DailyEarningModule module) {
    this.module = module;
  }

  @Override
  public DailyEarningView get() {
    DailyEarningModule module = this.module;
    // This constructor builds its own component and injects the presenter before it returns.
    DailyEarningView provided = new DailyEarningView(module.fragment);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
