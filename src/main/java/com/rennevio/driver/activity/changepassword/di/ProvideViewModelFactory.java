/*
 * Builds a view model through the module on each call and rejects null; the component caches the
 * result, so get runs once per component.
 */
package com.rennevio.driver.activity.changepassword.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.changepassword.presenter.ChangePasswordViewModel;

import dagger.internal.Factory;

/**
 * A creational factory for creating provided {@link ChangePasswordViewModel} instances.
 */
public final class ProvideViewModelFactory implements Factory<ChangePasswordViewModel> {
  private final ChangePasswordModule module;

  public ProvideViewModelFactory(ChangePasswordModule module) {
    this.module = module;
  }

  /**
   * Creating the view model also builds a separate component inside its constructor to set its
   * presenter.
   */
  @Override
  public ChangePasswordViewModel get() {
    ChangePasswordViewModel provided = module.provideViewModel();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
