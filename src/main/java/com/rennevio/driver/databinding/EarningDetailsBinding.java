/*
 * Abstract data binding for an earnings-details layout. It exposes two included layouts, a summary
 * binding and a date-navigation binding, plus a bindable EarningDetailsResponseModel field for a
 * generated subclass to read.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;

public abstract class EarningDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EarningDetailsBinding3 summaryContent;

  @NonNull
  public final DateNavigationBaseBinding listContent;

  @Bindable
  protected EarningDetailsResponseModel mDetailsModel;

  protected EarningDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EarningDetailsBinding3 summaryContent, DateNavigationBaseBinding listContent,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryContent = summaryContent;
    // Registering each include as contained links it to this binding, so a rebind request raised
    // inside the include is passed up to this one.
    setContainedBinding(this.summaryContent);
    this.listContent = listContent;
    setContainedBinding(this.listContent);
  }
}
