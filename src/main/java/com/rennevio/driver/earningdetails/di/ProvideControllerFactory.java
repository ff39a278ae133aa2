/*
 * Builds a new EarningDetailsController for the module's fragment on every get, and the component
 * caches the result so the fragment sees one controller. Constructing the controller creates a
 * second component that injects the controller's presenter.
 */
package com.rennevio.driver.earningdetails.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.earningdetails.mvp.EarningDetailsController;

public final class ProvideControllerFactory implements dagger.internal.Factory<EarningDetailsController> {
  private final EarningDetailsModule module;

  public ProvideControllerFactory(EarningDetailsModule module) {
    this.module = module;
  }

  @Override
  public EarningDetailsController get() {
    EarningDetailsController controller = new EarningDetailsController(module.fragment);
    Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    return controller;
  }
}
