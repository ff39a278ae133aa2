package com.rennevio.driver.activity.changepassword.presenter;

/**
 * Sets the presenter on a {@link ChangePasswordViewModel}.
 */
public final class ChangePasswordViewModelInjector implements i.a<ChangePasswordViewModel> {
  /**
   * Overwrites any presenter already set.
   */
  public static void injectPresenter(ChangePasswordViewModel viewModel, ChangePasswordPresenter presenter) {
    viewModel.presenter=presenter;
  }
}
