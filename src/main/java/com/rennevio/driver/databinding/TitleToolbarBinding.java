/*
 * Abstract binding for a titled toolbar layout that keeps only its container LinearLayout as a
 * public field and declares no variables.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class TitleToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  protected TitleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, Toolbar toolbar, AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }
}
