/*
 * Abstract data binding for a status message row. It keeps a linear container, a message text and
 * an action text from the views its generated subclass passes in, and declares no bindable
 * variables.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StatusMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatTextView actionText;

  protected StatusMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linkLayout, LinearLayout container, LinearLayout content,
      TextView messageText, AppCompatTextView actionText, TextView actionText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.messageText = messageText;
    this.actionText = actionText;
  }
}
