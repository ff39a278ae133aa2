/*
 * Abstract binding for an earnings-details layout that holds two included child bindings, a header
 * and a content one, and an EarningDetailsResponseModel variable that subclasses bind through
 * setModel.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;

public abstract class EarningDetailsBinding2 extends ViewDataBinding {
  @NonNull
  public final EarningDetailsBinding3 headerInclude;

  @NonNull
  public final DateNavigationBaseBinding contentInclude;

  @Bindable
  protected EarningDetailsResponseModel model;

  protected EarningDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EarningDetailsBinding3 headerInclude, DateNavigationBaseBinding contentInclude,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    // Each include is registered as contained, so a rebind it requests is routed through this
    // binding.
    setContainedBinding(this.headerInclude);
    this.contentInclude = contentInclude;
    setContainedBinding(this.contentInclude);
  }

  public abstract void setModel(@Nullable EarningDetailsResponseModel model);
}
