/*
 * Abstract binding for a provider list layout that exposes its root layout, recycler view and
 * title text, each also under alias fields, and declares no variables.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProviderListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView providerList;

  @NonNull
  public final TextView bulkOrderText;

  /** The root, list and title under the names the order card and the order history use. */
  @NonNull
  public final ConstraintLayout providersContainer;
  /**
   * providersContainer and this field are the same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout providerContainer;
  /**
   * This is the same object as providerList; providerTitle below is the same object as
   * bulkOrderText.
   */
  @NonNull
  public final RecyclerView providersList;
  @NonNull
  public final TextView providerTitle;

  protected ProviderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView providerList, TextView bulkOrderText, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.providerList = providerList;
    this.bulkOrderText = bulkOrderText;
    this.providersContainer = rootLayout;
    this.providerContainer = rootLayout;
    this.providersList = providerList;
    this.providerTitle = bulkOrderText;
  }
}
