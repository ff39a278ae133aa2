/*
 * Sets a view model's presenter field; injectViewModel calls this static method with the
 * component's cached presenter.
 */
package com.rennevio.driver.activity.forgetPassword.mvp;

public final class ForgetPasswordMembersInjector
    implements i.a<ForgetPasswordViewModel> {

  public static void injectPresenter(ForgetPasswordViewModel instance,
      ForgetPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
