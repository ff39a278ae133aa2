/*
 * Gives a list screen typed access to its toolbar include, an EndlessScrollView, two RecyclerViews
 * and four text views. A subclass locates these views and passes them through the protected
 * constructor. The arguments are stored under generic first and second names: the first
 * RecyclerView is paymentList and the second is promoList. rootLayout and toolbarLayout point at
 * the same objects as coordinatorLayout and toolbar.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class EndlessListBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
  @NonNull
  public final com.rennevio.driver.databinding.ToolbarBaseBinding toolbar;
  @NonNull
  public final com.rennevio.driver.helper.EndlessScrollView endlessScrollView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView firstText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView secondText;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView firstRecyclerView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView firstLabel;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView secondLabel;
  /** The root and the toolbar include under the names the promotion screen uses. */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
  @NonNull
  public final com.rennevio.driver.databinding.ToolbarBaseBinding toolbarLayout;

  /**
   * The subclass must pass the views in this order. billText, codText, billingTitle and orderTitle
   * become firstText, secondText, firstLabel and secondLabel.
   */
  protected EndlessListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
    , com.rennevio.driver.databinding.ToolbarBaseBinding toolbar
    ,    com.rennevio.driver.helper.EndlessScrollView endlessScrollView,
      androidx.appcompat.widget.AppCompatTextView billText
    , androidx.appcompat.widget.AppCompatTextView codText
    , androidx.recyclerview.widget.RecyclerView paymentList
    , androidx.recyclerview.widget.RecyclerView promoList
    , androidx.appcompat.widget.AppCompatTextView billingTitle
    , androidx.appcompat.widget.AppCompatTextView orderTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    // Contained registration routes the toolbar's rebind requests through this binding.
    setContainedBinding(this.toolbar);
    this.endlessScrollView = endlessScrollView;
    this.firstText = billText;
    this.secondText = codText;
    this.firstRecyclerView = paymentList;
    this.secondRecyclerView = promoList;
    this.firstLabel = billingTitle;
    this.secondLabel = orderTitle;
    // These are the same objects, not copies, so anything set through rootLayout or toolbarLayout
    // also shows through coordinatorLayout or toolbar.
    this.rootLayout = coordinatorLayout;
    this.toolbarLayout = toolbar;
  }
}
