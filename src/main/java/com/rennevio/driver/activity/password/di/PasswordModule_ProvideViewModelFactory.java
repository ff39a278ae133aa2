package com.rennevio.driver.activity.password.di;

import com.facebook.login.k_2;
import com.rennevio.driver.activity.password.viewmodel.PasswordViewModel;

public final class PasswordModule_ProvideViewModelFactory implements dagger.internal.Factory<PasswordViewModel> {
  private final PasswordModule module;

  public PasswordModule_ProvideViewModelFactory(PasswordModule module) {
    this.module = module;
  }

  @Override
  public PasswordViewModel get() {
    PasswordViewModel viewModel = module.provideViewModel();
    k_2.a(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
