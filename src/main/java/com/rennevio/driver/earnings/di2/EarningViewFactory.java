/*
 * Builds an EarningSummaryScreen around the module's fragment; the screen's constructor builds its
 * own component to receive a presenter, so each get also creates that presenter chain.
 */
package com.rennevio.driver.earnings.di2;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import com.rennevio.driver.earnings.presenter2.EarningSummaryScreen;

public final class EarningViewFactory implements Factory<EarningSummaryScreen> {
  private final EarningModule module;

  public EarningViewFactory(EarningModule module) {
    this.module = module;
  }

  @Override
  public EarningSummaryScreen get() {
    EarningSummaryScreen view = new EarningSummaryScreen(module.fragment);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
