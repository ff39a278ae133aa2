/*
 * Sets a controller's presenter by writing the package-visible field directly; the component calls
 * it during injectController.
 */
package com.rennevio.driver.earningdetails.mvp;

public final class EarningDetailsControllerMembersInjector
    implements i.a<EarningDetailsController> {

  public static void injectPresenter(
      EarningDetailsController instance, EarningDetailsPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
