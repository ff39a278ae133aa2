/*
 * Sets the activity's package-private presenter and viewModel fields from outside the activity.
 * DaggerAcceptRejectComponent.inject calls both helpers, and the class sits in the activity's
 * package so it can reach those fields.
 */
package com.rennevio.driver.activity.accepreject;

import com.rennevio.driver.activity.accepreject.ridedecision.AcceptRejectPresenter;
import com.rennevio.driver.activity.accepreject.ridedecision.AcceptRejectView;

public final class AcceptRejectActivityInjector implements i.a<AcceptRejectActivity> {
  public static void injectPresenter(AcceptRejectActivity instance, AcceptRejectPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(AcceptRejectActivity instance, AcceptRejectView viewModel) {
    instance.viewModel = viewModel;
  }
}
