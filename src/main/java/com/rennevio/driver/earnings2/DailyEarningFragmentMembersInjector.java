/*
 * Sets a fragment's package-private view field; injectMembers uses a screen made with the
 * no-argument constructor, while the component passes one built by EarningViewFactory.
 */
package com.rennevio.driver.earnings2;

import dagger.MembersInjector;

import com.rennevio.driver.earnings.presenter2.EarningSummaryScreen;

public final class DailyEarningFragmentMembersInjector implements MembersInjector<DailyEarningFragment> {
  @Override
  public void injectMembers(DailyEarningFragment instance) {
    injectView(instance, new EarningSummaryScreen());
  }

  public static void injectView(DailyEarningFragment instance, EarningSummaryScreen view) {
    instance.view = view;
  }
}
