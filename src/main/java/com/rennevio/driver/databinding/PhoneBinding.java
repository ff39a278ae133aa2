/*
 * Abstract data binding for a phone-verification layout. It holds a phone input and a code input,
 * next, resend and cancel buttons, two linear containers, a coordinator root and an included
 * toolbar binding, plus a bindable PhoneViewModel set through setViewModel. The constructor stores
 * the views it is handed and registers the toolbar as a contained binding, so a rebind request
 * raised inside the toolbar is passed up to this binding.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.activity.phone.viewmodel.PhoneViewModel;

public abstract class PhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatButton resendButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final ToolbarBaseBinding toolbar;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final AppCompatEditText codeInput;

  @Bindable
  protected PhoneViewModel mViewModel;

  protected PhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton nextButton, AppCompatButton resendButton, AppCompatButton cancelButton,
      CoordinatorLayout rootLayout, AppCompatEditText phoneInput, ToolbarBaseBinding toolbar,
      LinearLayout firstContainer, LinearLayout secondContainer,
      AppCompatEditText codeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.resendButton = resendButton;
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
    // Must come after the assignment above, because it registers the stored field.
    setContainedBinding(this.toolbar);
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.codeInput = codeInput;
  }

  public abstract void setViewModel(@Nullable PhoneViewModel viewModel);
}
