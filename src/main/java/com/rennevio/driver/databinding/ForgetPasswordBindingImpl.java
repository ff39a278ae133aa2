/*
 * Generated binding for the password-recovery form. Four edit texts are two-way bound to four
 * MutableLiveData<String> fields of the view model, resetMode toggles four views and picks the
 * help text, and the submit button forwards clicks to the view model. Setters and LiveData
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and re-applies only the parts they cover. Typed text flows back through an
 * InverseBindingListener into the matching LiveData, whose change marks a bit for the next pass.
 * The toolbar include follows this binding for invalidation, pending checks, lifecycle owner and
 * execution.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.forgetPassword.mvp.ForgetPasswordViewModel;

/**
 * Dirty bits in mDirtyFlags are 0x1 otp, 0x2 passwordConfirmation, 0x4 password and 0x8
 * phoneNumber (LiveData slots 0 to 3), then 0x10 viewModel, 0x20 resetMode and 0x40 full
 * invalidation. Every mask tested in executeBindings includes 0x40, so a full pass redoes every
 * binding. The field starts with all bits set, and the constructor's invalidateAll narrows it to
 * 0x40.
 */
public class ForgetPasswordBindingImpl extends ForgetPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen binding slots. The view in slot 1 contains the toolbar include, which mapBindings
    // places in slot 12 as a binding for R.layout.layout_toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {12},
            new int[] {R.layout.layout_toolbar});
    // Null, so no slot is filled by looking a view up by id.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout formContainer;

  /**
   * The toolbar include from slot 12, registered as contained in the constructor. invalidateAll,
   * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it.
   */
  @Nullable
  private final ToolbarBaseBinding toolbar;

  /**
   * Filled from slot 4. Only its visibility is bound, and it follows resetMode.
   */
  @NonNull
  private final TextInputLayout buttonLayout;
  // listeners
  private ForgetPasswordClickHandler clickHandler;
  /**
   * Watches emailInput and copies its text into viewModel.passwordConfirmation. If the view model
   * or that LiveData is null, the text is dropped.
   */
  private InverseBindingListener firstInputListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.passwordConfirmation.getValue()
          //         is viewModel.passwordConfirmation.setValue((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
          // localize variables for thread safety
          // viewModel.passwordConfirmation != null
          boolean viewModelPasswordConfirmationJavaLangObjectNull = false;
          // viewModel.passwordConfirmation
          MutableLiveData<String> viewModelPasswordConfirmation = null;
          // viewModel
          ForgetPasswordViewModel viewModel = ForgetPasswordBindingImpl.this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = (viewModel) != (null);

          // The view model is read when the text changes, not when the watcher was installed, so a
          // later setViewModel needs no new watcher.
          if (viewModelJavaLangObjectNull) {
              viewModelPasswordConfirmation = viewModel.passwordConfirmation;
              viewModelPasswordConfirmationJavaLangObjectNull = (viewModelPasswordConfirmation) != (null);

              if (viewModelPasswordConfirmationJavaLangObjectNull) {
                  // setValue notifies this binding's slot 1 registration, which sets 0x2 and
                  // writes emailInput again. TextViewBindingAdapter.setText skips unchanged text,
                  // so the round trip stops there.
                  viewModelPasswordConfirmation.setValue(callbackArg_0);
              }
          }
      }
  };
  /**
   * Watches passwordInput and writes its text into viewModel.phoneNumber, with the same null
   * handling as the first listener.
   */
  private InverseBindingListener secondInputListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.phoneNumber.getValue()
          //         is viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
          // localize variables for thread safety
          // viewModel.phoneNumber != null
          boolean viewModelPhoneNumberJavaLangObjectNull = false;
          // viewModel.phoneNumber
          MutableLiveData<String> viewModelPhoneNumber = null;
          // viewModel
          ForgetPasswordViewModel viewModel = ForgetPasswordBindingImpl.this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = (viewModel) != (null);

          if (viewModelJavaLangObjectNull) {
              viewModelPhoneNumber = viewModel.phoneNumber;
              viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);

              if (viewModelPhoneNumberJavaLangObjectNull) {
                  viewModelPhoneNumber.setValue(callbackArg_0);
              }
          }
      }
  };
  /**
   * Watches confirmInput and writes its text into viewModel.password, dropping it when the view
   * model or LiveData is null.
   */
  private InverseBindingListener thirdInputListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.password.getValue()
          //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmInput);
          // localize variables for thread safety
          // viewModel.password != null
          boolean viewModelPasswordJavaLangObjectNull = false;
          // viewModel.password
          MutableLiveData<String> viewModelPassword = null;
          // viewModel
          ForgetPasswordViewModel viewModel = ForgetPasswordBindingImpl.this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = (viewModel) != (null);

          if (viewModelJavaLangObjectNull) {
              viewModelPassword = viewModel.password;
              viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);

              if (viewModelPasswordJavaLangObjectNull) {
                  viewModelPassword.setValue(callbackArg_0);
              }
          }
      }
  };
  /**
   * Watches codeInput and writes its text into viewModel.otp, dropping it when the view model or
   * LiveData is null.
   */
  private InverseBindingListener fourthInputListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.otp.getValue()
          //         is viewModel.otp.setValue((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
          // localize variables for thread safety
          // viewModel.otp
          MutableLiveData<String> viewModelOtp = null;
          // viewModel.otp != null
          boolean viewModelOtpJavaLangObjectNull = false;
          // viewModel
          ForgetPasswordViewModel viewModel = ForgetPasswordBindingImpl.this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = (viewModel) != (null);

          if (viewModelJavaLangObjectNull) {
              viewModelOtp = viewModel.otp;
              viewModelOtpJavaLangObjectNull = (viewModelOtp) != (null);

              if (viewModelOtpJavaLangObjectNull) {
                  viewModelOtp.setValue(callbackArg_0);
              }
          }
      }
  };

  public ForgetPasswordBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the inflated tree into a 13-slot array and fills slot 12 with the
      // toolbar binding.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 4 is the number of LiveData observation slots used by onFieldChange and executeBindings,
      // one per bound text field. The indices cast here decide which slot feeds which view.
      super(bindingComponent, root, 4
          , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
          , (com.google.android.material.textfield.TextInputLayout) bindings[8]
          , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
          , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
          , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
          , (com.google.android.material.textfield.TextInputLayout) bindings[6]
          , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
          , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
          );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.formContainer = (android.widget.LinearLayout) bindings[1];
        this.formContainer.setTag(null);
        this.toolbar = (com.rennevio.driver.databinding.ToolbarBaseBinding) bindings[12];
        // Links the include to this binding, so its rebind requests are passed up here.
        setContainedBinding(this.toolbar);
        this.buttonLayout = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.buttonLayout.setTag(null);
        this.confirmInput.setTag(null);
        this.confirmLayout.setTag(null);
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.codeInput.setTag(null);
        this.helpText.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, a full one marked by 0x40.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR is enough, because every mask in executeBindings already
        // covers 0x40 and other bits would add nothing.
        mDirtyFlags = 0x40L;
    }
    // The include is invalidated too, so its bindings are redone when executeBindingsOn(toolbar)
    // runs at the end of the pass.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true while any own bit is set; otherwise the toolbar's pending state decides.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // variable ids: 41 is viewModel, 22 is resetMode
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than 41 or 22 returns false, telling the caller the variable was not taken.
    boolean variableSet = true;
      if (41 == variableId) {
          setViewModel((ForgetPasswordViewModel) variable);
      }
      else if (22 == variableId) {
          // The value must be a non-null Boolean, because unboxing null throws
          // NullPointerException.
          setResetMode((boolean) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ForgetPasswordViewModel viewModel) {
      // Example: setting a view model ORs in 0x10. That matches 0x5f, 0x51, 0x52, 0x54, 0x58 and
      // 0x50, so all four texts and the click listener are re-read on the next pass, while the
      // 0x60 resetMode section is skipped.
      this.viewModel = viewModel;
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      // Id 41 tells property observers of this binding that viewModel changed; requestRebind then
      // schedules executeBindings.
      notifyPropertyChanged(41);
      super.requestRebind();
  }
  @Override
  public void setResetMode(boolean resetMode) {
      // Sets 0x20, which only the 0x60 tests match. Visibility and help text are redone; the text
      // fields are not.
      this.resetMode = resetMode;
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(22);
      super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // LiveData registrations need a lifecycle owner to observe. Forwarding it lets the toolbar's
    // own LiveData bindings observe too.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 otp, 1 passwordConfirmation,
    // 2 password, 3 phoneNumber. Any other id returns false, meaning there is nothing to rebind.
    switch (localFieldId) {
      case 0 :
        return markFirstLiveDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return markSecondLiveDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return markThirdLiveDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return markFourthLiveDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean markFirstLiveDirty(MutableLiveData<String> object, int fieldId) {
    // LiveData changes arrive with field id 0. Other ids leave the flags alone and return false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean markSecondLiveDirty(MutableLiveData<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean markThirdLiveDirty(MutableLiveData<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean markFourthLiveDirty(MutableLiveData<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A change that arrives during the pass then
    // sets fresh bits for a later pass instead of being wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelOtpGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
    java.lang.String viewModelPasswordConfirmationGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirmation = null;
    ForgetPasswordViewModel viewModel = this.viewModel;
    java.lang.String viewModelPasswordGetValue = null;
    java.lang.String viewModelPhoneNumberGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
    java.lang.String helpTextAndroidStringResetPasswordViewModelResetPasswordRecoverPassword = null;
    boolean resetMode = this.resetMode;
    int resetModeViewVISIBLEViewGONE = 0;
    ForgetPasswordClickHandler viewModelOnClickAndroidViewViewOnClickListener = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

    // 0x5f covers the four LiveData bits, viewModel and full invalidation, which is everything
    // that reads the view model.
    if ((dirtyFlags & 0x5fL) != 0) {


            // Example: an otp change sets 0x1. Since 0x1 & 0x51 is nonzero, otp is re-read and
            // codeInput updated, while 0x52, 0x54 and 0x58 test zero and the other fields are left
            // alone.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.otp
                        viewModelOtp = viewModel.otp;
                    }
                // Points slot 0 at the current otp LiveData. With no view model it gets null,
                // which drops the old observation, and codeInput then receives null text.
                updateLiveDataRegistration(0, viewModelOtp);

                if (viewModelOtp != null) {
                    // read viewModel.otp.getValue()
                    viewModelOtpGetValue = viewModelOtp.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordConfirmation
                        viewModelPasswordConfirmation = viewModel.passwordConfirmation;
                    }
                // Slot 1 follows passwordConfirmation, whose value is shown in emailInput.
                updateLiveDataRegistration(1, viewModelPasswordConfirmation);

                if (viewModelPasswordConfirmation != null) {
                    // read viewModel.passwordConfirmation.getValue()
                    viewModelPasswordConfirmationGetValue = viewModelPasswordConfirmation.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                // Slot 2 follows password, whose value is shown in confirmInput.
                updateLiveDataRegistration(2, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
        // clickHandler is created on the first pass that has a view model and then reused, pointed
        // at the current view model each time. With a null view model the listener stays null,
        // which clears submitButton's click listener.
        if ((dirtyFlags & 0x50L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((clickHandler == null) ? (clickHandler = new ForgetPasswordClickHandler()) : clickHandler).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                // Slot 3 follows phoneNumber, whose value is shown in passwordInput.
                updateLiveDataRegistration(3, viewModelPhoneNumber);

                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
        }
    }
    // 0x60 means resetMode changed or a full invalidation. true gives VISIBLE and the
    // reset_password string; false gives GONE and the recover_password string.
    if ((dirtyFlags & 0x60L) != 0) {



            if (resetMode) {
                    // read resetMode ? View.VISIBLE : View.GONE
                    resetModeViewVISIBLEViewGONE = ((resetMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                    // read resetMode ? View.VISIBLE : View.GONE
                    resetModeViewVISIBLEViewGONE = ((resetMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        if((dirtyFlags & 0x60L) != 0) {
            if(resetMode) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }
            // read resetMode ? @string/reset_password : @string/recover_password
            helpTextAndroidStringResetPasswordViewModelResetPasswordRecoverPassword = ((resetMode) ? (helpText.getResources().getString(R.string.reset_password)) : (helpText.getResources().getString(R.string.recover_password)));
    }
    if ((dirtyFlags & 0x52L) != 0) {

        // emailInput shows viewModel.passwordConfirmation, refreshed when 0x2, 0x10 or 0x40 is
        // set.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelPasswordConfirmationGetValue);
    }
    if ((dirtyFlags & 0x40L) != 0) {

        // Watchers are installed only in a full pass (0x40), at construction or after
        // invalidateAll. Later view-model changes reuse them, since each listener reads the view
        // model when it fires.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstInputListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdInputListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthInputListener);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        // emailLayout, buttonLayout, confirmLayout and titleText share one visibility value, so
        // they show or hide together, and GONE also removes them from layout.
        this.emailLayout.setVisibility(resetModeViewVISIBLEViewGONE);
        this.buttonLayout.setVisibility(resetModeViewVISIBLEViewGONE);
        this.confirmLayout.setVisibility(resetModeViewVISIBLEViewGONE);
        this.titleText.setVisibility(resetModeViewVISIBLEViewGONE);
        // helpText is never hidden; only its text switches with resetMode.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpText, helpTextAndroidStringResetPasswordViewModelResetPasswordRecoverPassword);
    }
    if ((dirtyFlags & 0x58L) != 0) {

        // passwordInput shows phoneNumber, refreshed when 0x8, 0x10 or 0x40 is set.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPhoneNumberGetValue);
    }
    if ((dirtyFlags & 0x54L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmInput, viewModelPasswordGetValue);
    }
    if ((dirtyFlags & 0x50L) != 0) {

        // Applied when viewModel changes or on a full pass; a null listener removes any earlier
        // one.
        this.submitButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x51L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelOtpGetValue);
    }
    // Runs the toolbar include's pending bindings at the end of every pass, after this layout's
    // own views.
    executeBindingsOn(toolbar);
  }
  // Listener Stub Implementations
  public static class ForgetPasswordClickHandler implements android.view.View.OnClickListener{
        /**
         * The view model that clicks go to; setValue replaces it on each pass that has one.
         */
        private ForgetPasswordViewModel value;
        /**
         * Returns null for a null view model, so the caller clears the click listener rather than
         * attaching one whose onClick would dereference null.
         */
        public ForgetPasswordClickHandler setValue(ForgetPasswordViewModel value) {
            this.value = value;
             return value == null ? null : this;
        }
      @Override
      public void onClick(android.view.View arg0) { 
        // Passes the clicked view on to the view model's onClick.
        this.value.onClick(arg0); 
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
