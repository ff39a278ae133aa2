/*
 * Makes a new view model on each get through the module; the component's DoubleCheck wrapper keeps
 * the first one. A null result throws NullPointerException.
 */
package com.rennevio.driver.activity.forgetPassword.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.forgetPassword.mvp.ForgetPasswordViewModel;

public final class ProvideViewModelFactory implements dagger.internal.Factory<ForgetPasswordViewModel> {
  private final ForgetPasswordModule module;

  public ProvideViewModelFactory(ForgetPasswordModule module) {
    this.module = module;
  }

  @Override
  public ForgetPasswordViewModel get() {
    ForgetPasswordViewModel viewModel = module.provideViewModel();
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
