/*
 * Sets DailyEarningView's package-private presenter field; the component's injectPresenter calls
 * it from the view's constructor.
 */
package com.rennevio.driver.dailyearnings.mvp;

import i.a;

public final class DailyEarningView_MembersInjector implements a<DailyEarningView> {
  public static void injectPresenter(DailyEarningView instance, DailyEarningPresenter presenter) {
    instance.presenter = presenter;
  }
}
