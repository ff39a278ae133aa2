/*
 * Gives subclasses typed access to a web-content screen's coordinator layout. The subclass locates
 * that view and passes it through the protected constructor.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class WebContentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  protected WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
    , android.widget.ProgressBar progressCircular
    , android.webkit.WebView webViewContent
  ) {
    // The component, root and local field count go straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
  }
}
