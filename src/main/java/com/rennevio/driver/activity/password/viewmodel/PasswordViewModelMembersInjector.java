/*
 * Sets the package-visible presenter field on a view model.
 * DaggerPasswordComponent.injectViewModel calls it from outside this package.
 */
package com.rennevio.driver.activity.password.viewmodel;

import i.a;

public final class PasswordViewModelMembersInjector implements a<PasswordViewModel> {

  public static void injectPresenter(PasswordViewModel instance, PasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
