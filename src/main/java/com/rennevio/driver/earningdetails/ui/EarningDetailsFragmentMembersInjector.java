/*
 * Assigns the fragment's package-visible controller field; the component calls it from
 * injectFragment with its cached controller.
 */
package com.rennevio.driver.earningdetails.ui;

import com.rennevio.driver.earningdetails.mvp.EarningDetailsController;

public final class EarningDetailsFragmentMembersInjector implements i.a<EarningDetailsFragment> {

  public static void injectController(EarningDetailsFragment instance,
      EarningDetailsController controller) {
    instance.controller = controller;
  }
}
