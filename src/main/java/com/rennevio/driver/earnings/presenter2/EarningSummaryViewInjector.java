/*
 * Sets a screen's package-private presenter field; injectMembers supplies a presenter made with
 * the no-argument constructor, while the component passes one built by its factory.
 */
package com.rennevio.driver.earnings.presenter2;

import dagger.MembersInjector;

public final class EarningSummaryViewInjector implements MembersInjector<EarningSummaryScreen> {
  @Override
  public void injectMembers(EarningSummaryScreen instance) {
    injectPresenter(instance, new EarningSummaryPresenter());
  }

  public static void injectPresenter(EarningSummaryScreen instance,
      EarningSummaryPresenter presenter) {
    instance.presenter = presenter;
  }
}
