/*
 * Static helpers assign a presenter straight into the package-private presenter field of
 * EarningActivity or OrderHistoryActivity, and the activity type passed picks the overload; that
 * field access only compiles from this package.
 */
package com.rennevio.driver.food.view.activity;

import com.rennevio.driver.contract.EarningPresenter;
import com.rennevio.driver.contract.RefreshView;

import i.a;

public final class ActivityInjector implements a<EarningActivity> {

  public static void injectPresenter(EarningActivity instance, EarningPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPresenter(OrderHistoryActivity instance, RefreshView presenter) {
    instance.presenter = presenter;
  }
}
