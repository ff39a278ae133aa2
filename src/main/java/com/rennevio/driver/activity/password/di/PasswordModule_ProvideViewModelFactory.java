/*
 * Turns PasswordModule.provideViewModel into a provider. Each get makes a new PasswordViewModel,
 * whose constructor builds its own component, so uncached use repeats that work.
 */
package com.rennevio.driver.activity.password.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.password.viewmodel.PasswordViewModel;

public final class PasswordModule_ProvideViewModelFactory implements dagger.internal.Factory<PasswordViewModel> {
  private final PasswordModule module;

  public PasswordModule_ProvideViewModelFactory(PasswordModule module) {
    this.module = module;
  }

  @Override
  public PasswordViewModel get() {
    PasswordViewModel viewModel = module.provideViewModel();
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
