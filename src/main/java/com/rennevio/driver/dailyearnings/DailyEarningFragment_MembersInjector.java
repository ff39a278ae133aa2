/*
 * Writes a DailyEarningView into the fragment's package-private view field; the component's
 * injectFragment calls it.
 */
package com.rennevio.driver.dailyearnings;

import com.rennevio.driver.dailyearnings.mvp.DailyEarningView;

import i.a;

public final class DailyEarningFragment_MembersInjector implements a<DailyEarningFragment> {
  public static void injectView(DailyEarningFragment instance, DailyEarningView view) {
    instance.view = view;
  }
}
