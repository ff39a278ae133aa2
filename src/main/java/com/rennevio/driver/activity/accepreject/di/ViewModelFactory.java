/*
 * Creates an AcceptRejectView from the module's activity on each get. The component caches the
 * first one through DoubleCheck, so the activity and the presenter share it.
 */
package com.rennevio.driver.activity.accepreject.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.accepreject.ridedecision.AcceptRejectView;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory {

  private final ActivityModule module;

  public ViewModelFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public Object get() {
    ActivityModule module = this.module;
    Object x1 = new AcceptRejectView(module.activity);
    Preconditions.checkNotNull(x1, "Cannot return null from a non-@Nullable @Provides method");
    return x1;
  }

}
