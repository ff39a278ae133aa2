/*
 * Abstract data binding for a password-recovery form: a coordinator root, a title, a help text, a
 * submit floating button and four edit texts, two of them inside text-input layouts. Two bindable
 * variables drive it: a ForgetPasswordViewModel and a resetMode flag. Each has an abstract setter,
 * which the generated subclass implements by storing the value, marking it dirty and requesting a
 * rebind. The constructor only stores the views that the subclass pulls from the inflated layout.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.rennevio.driver.activity.forgetPassword.mvp.ForgetPasswordViewModel;

public abstract class ForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final AppCompatEditText confirmInput;

  @NonNull
  public final TextInputLayout confirmLayout;

  @NonNull
  public final FloatingActionButton submitButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatTextView helpText;

  @Bindable
  protected ForgetPasswordViewModel viewModel;

  /**
   * A primitive, so it reads false until setResetMode is called; the subclass shows or hides
   * several of these views from it.
   */
  @Bindable
  protected boolean resetMode;

  protected ForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText emailInput, TextInputLayout emailLayout, CoordinatorLayout rootLayout,
      AppCompatEditText passwordInput, AppCompatEditText confirmInput, TextInputLayout confirmLayout,
      FloatingActionButton submitButton, AppCompatTextView titleText,
      AppCompatEditText codeInput, AppCompatTextView helpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.rootLayout = rootLayout;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.confirmLayout = confirmLayout;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.codeInput = codeInput;
    this.helpText = helpText;
  }

  public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

  public abstract void setResetMode(boolean resetMode);
}
