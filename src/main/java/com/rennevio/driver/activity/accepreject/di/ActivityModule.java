/*
 * Carries the activity to the factories, which read its activity field to build the view model,
 * the ride API and the presenter.
 */
package com.rennevio.driver.activity.accepreject.di;

import com.rennevio.driver.activity.accepreject.AcceptRejectActivity;

public class ActivityModule {
  AcceptRejectActivity activity;

  public ActivityModule(AcceptRejectActivity activity) {
    this.activity = activity;
  }
}
