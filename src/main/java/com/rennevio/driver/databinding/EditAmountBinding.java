/*
 * Holds typed references to a layout with two buttons, a coordinator, an amount input and a hint
 * text. Fields are filled by parameter position, and the LinearLayout parameter is not kept.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditAmountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatEditText amountInput;

  /** The resend button under the name the login code screen uses. */
  @NonNull
  public final AppCompatButton resendView;

  /** The hint above the code input, hidden once a code is typed. */
  @NonNull
  public final TextView hintView;

  protected EditAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatButton button1, CoordinatorLayout coordinatorLayout,
      AppCompatEditText editText, LinearLayout linearLayout, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = button;
    this.secondaryButton = button1;
    this.coordinator = coordinatorLayout;
    this.amountInput = editText;
    // resendView is assigned the same button object as primaryButton. A listener, text or
    // visibility change made through either name therefore affects that one view.
    this.resendView = button;
    this.hintView = hintView;
  }
}
