/*
 * Binds a change-password layout to a ChangePasswordViewModel in both directions: executeBindings
 * copies the view model's three password LiveData values into the current, new and confirm text
 * fields and wires the submit button, while three inverse listeners write each field's typed text
 * back into the matching LiveData. One dirty-bit word, guarded by synchronizing on this, records
 * what changed. setLoginForm, the LiveData callbacks and invalidateAll set bits, and
 * executeBindings takes and clears them, then updates only the views whose masks match. The
 * included toolbar binding is invalidated, queried and executed along with this one.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.rennevio.driver.R;
import com.rennevio.driver.activity.changepassword.presenter.ChangePasswordViewModel;

/**
 * Fills in the base's loginForm variable; the base constructor gets local field count 3, one
 * observer slot per password LiveData.
 */
public class ChangePasswordBindingImpl extends LoginFormBaseBinding {
  /**
   * Records that the view at index 1 contains a layout_toolbar include whose binding goes to index
   * 6 of the mapped array; it is built once in the static block.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the one view found only by id, current_password_layout, to index 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Binding of the included toolbar, taken from index 6; invalidation, pending checks, the
   * lifecycle owner and execution are all forwarded to it.
   */
  @Nullable
  private final ToolbarBaseBinding mboundView1;

  /**
   * Created on the first pass that has a view model and reused afterwards, with only its model
   * replaced.
   */
  private PasswordSubmitListener submitListener;

  /**
   * Runs after each text change in currentPasswordInput and copies the text into
   * loginForm.oldPassword; it does nothing if the view model or that LiveData is null, so text
   * typed before setLoginForm is not stored.
   */
  private InverseBindingListener currentPasswordListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String loginFormCurrentPasswordgetValue = TextViewBindingAdapter.getTextString(currentPasswordInput);

      // The field is read at call time, so a view model set after the watcher was installed still
      // receives the text.
      ChangePasswordViewModel loginForm = ChangePasswordBindingImpl.this.loginForm;
      boolean loginFormJavaLangObjectNull = false;
      boolean loginFormCurrentPasswordJavaLangObjectNull = false;
      androidx.lifecycle.MutableLiveData<java.lang.String> loginFormCurrentPassword = null;

      loginFormJavaLangObjectNull = (loginForm) != (null);
      if (loginFormJavaLangObjectNull) {

        loginFormCurrentPassword = loginForm.oldPassword;

        loginFormCurrentPasswordJavaLangObjectNull = (loginFormCurrentPassword) != (null);
        if (loginFormCurrentPasswordJavaLangObjectNull) {

          // Setting the value makes the LiveData notify this binding, which sets bit 0x2 and
          // rebinds the same field; TextViewBindingAdapter.setText leaves the text alone when it
          // already matches, so the round trip stops there.
          loginFormCurrentPassword.setValue(loginFormCurrentPasswordgetValue);
        }
      }
    }
  };
  /**
   * Same as the current-password listener but for newPasswordInput and loginForm.newPassword,
   * whose change sets bit 0x4.
   */
  private InverseBindingListener newPasswordListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String loginFormNewPasswordgetValue = TextViewBindingAdapter.getTextString(newPasswordInput);

      ChangePasswordViewModel loginForm = ChangePasswordBindingImpl.this.loginForm;
      boolean loginFormJavaLangObjectNull = false;
      boolean loginFormNewPasswordJavaLangObjectNull = false;
      androidx.lifecycle.MutableLiveData<java.lang.String> loginFormNewPassword = null;

      loginFormJavaLangObjectNull = (loginForm) != (null);
      if (loginFormJavaLangObjectNull) {

        loginFormNewPassword = loginForm.newPassword;

        loginFormNewPasswordJavaLangObjectNull = (loginFormNewPassword) != (null);
        if (loginFormNewPasswordJavaLangObjectNull) {

          loginFormNewPassword.setValue(loginFormNewPasswordgetValue);
        }
      }
    }
  };
  /**
   * Same pattern for confirmPasswordInput and loginForm.confirmPassword, whose change sets bit
   * 0x1.
   */
  private InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
    @Override
    public void onChange() {

      String loginFormConfirmPasswordgetValue = TextViewBindingAdapter.getTextString(confirmPasswordInput);

      ChangePasswordViewModel loginForm = ChangePasswordBindingImpl.this.loginForm;

      boolean loginFormJavaLangObjectNull = false;
      boolean loginFormConfirmPasswordJavaLangObjectNull = false;

      androidx.lifecycle.MutableLiveData<java.lang.String> loginFormConfirmPassword = null;

      loginFormJavaLangObjectNull = (loginForm) != (null);
      if (loginFormJavaLangObjectNull) {

        loginFormConfirmPassword = loginForm.confirmPassword;

        loginFormConfirmPasswordJavaLangObjectNull = (loginFormConfirmPassword) != (null);
        if (loginFormConfirmPasswordJavaLangObjectNull) {

          loginFormConfirmPassword.setValue(loginFormConfirmPasswordgetValue);
        }
      }
    }
  };


  /**
   * Bits: 0x1 confirm LiveData changed, 0x2 current, 0x4 new, 0x8 view model replaced, 0x10 full
   * refresh. It starts as all ones, but the constructor's invalidateAll replaces it with 0x10
   * before any pass runs.
   */
  private long mDirtyFlags = -1L;

  static {
    // Size 8 matches the bindings array length passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes
        .setIncludes(1, new String[] { "layout_toolbar" }, new int[] { 6 }, new int[] { R.layout.layout_toolbar });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.current_password_layout, 7);
  }

  public ChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Finds the mapped views and the include in one walk of the tree, then hands the array to the
    // private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor's parameter order decides which mapped index becomes which field; index
    // 0 is the root coordinator layout.
    super(bindingComponent, root, 3

        , (android.widget.LinearLayout) bindings[1], (androidx.appcompat.widget.AppCompatButton) bindings[5]

        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]

        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]

        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]

    );

    // Clears the tags that marked these views for mapBindings.
    this.toolbarContainer.setTag(null);
    this.submitButton.setTag(null);
    this.currentPasswordInput.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.newPasswordInput.setTag(null);

    // Registered as contained, so a rebind the toolbar requests goes through this binding.
    this.mboundView1 = (com.rennevio.driver.databinding.ToolbarBaseBinding) bindings[6];
    setContainedBinding(this.mboundView1);

    this.confirmPasswordInput.setTag(null);
    setRootTag(root);

    // Forces a first full pass, so the text watchers get installed and the fields show the view
    // model's values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The bits are replaced rather than or-ed in: 0x10 alone matches every mask in
      // executeBindings, so the next pass redoes all work, including installing the watchers.
      mDirtyFlags = 0x10L;
    }
    // The toolbar is invalidated too, so a full refresh also reaches the included layout.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means a pass is owed; otherwise the toolbar child decides.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView1.hasPendingBindings()) {

      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 41, the id setLoginForm notifies, is accepted. A value of another type
    // throws ClassCastException, null clears the view model, and any other id returns false.
    if (41 == variableId) {
      setLoginForm((com.rennevio.driver.activity.changepassword.presenter.ChangePasswordViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoginForm(@Nullable ChangePasswordViewModel LoginForm) {
    // The view model itself is not observed, only its LiveData fields are, so replacing it sets
    // bit 0x8 to re-read all three fields and rebuild the click listener.
    this.loginForm = LoginForm;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(41);
    // Schedules a pass instead of binding immediately, so several setter calls can share one pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar's own LiveData bindings follow the same lifecycle.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateLiveDataRegistration slots in executeBindings: 0 confirm, 1
    // current, 2 new. A true result makes the base request a rebind.
    switch (localFieldId) {
    case 0:
      return onConfirmPasswordChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
    case 1:
      return onCurrentPasswordChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
    case 2:
      return onNewPasswordChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onCurrentPasswordChanged(androidx.lifecycle.MutableLiveData LoginFormCurrentPassword, int fieldId) {
    // Only field id 0, the id a LiveData change arrives with, marks the flags; other ids return
    // false and cause no rebind.
    switch (fieldId) {
    case 0: {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    }
    return false;
  }

  private boolean onNewPasswordChanged(androidx.lifecycle.MutableLiveData LoginFormNewPassword, int fieldId) {
    switch (fieldId) {
    case 0: {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    }
    return false;
  }

  private boolean onConfirmPasswordChanged(androidx.lifecycle.MutableLiveData LoginFormConfirmPassword, int fieldId) {
    switch (fieldId) {
    case 0: {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are taken and cleared under the lock, so changes that arrive mid-pass set fresh
      // bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String loginFormCurrentPasswordgetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> loginFormConfirmPassword = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> loginFormCurrentPassword = null;
    java.lang.String loginFormConfirmPasswordgetValue = null;
    java.lang.String loginFormNewPasswordgetValue = null;
    ChangePasswordBindingImpl.PasswordSubmitListener loginFormSubmitListener = null;
    com.rennevio.driver.activity.changepassword.presenter.ChangePasswordViewModel loginForm = this.loginForm;
    androidx.lifecycle.MutableLiveData<java.lang.String> loginFormNewPassword = null;

    // 0x1f is any bit at all; the inner masks pick which LiveData to re-read.
    if ((dirtyFlags & 0x1fL) != 0) {

      // 0x19 means confirm changed, view model replaced or full refresh. For example, a
      // confirm-only change (0x1) matches here but not 0x1a, 0x18 or 0x1c, so only that field is
      // touched.
      if ((dirtyFlags & 0x19L) != 0) {

        if (loginForm != null) {
          // read loginForm.confirmPassword
          loginFormConfirmPassword = loginForm.confirmPassword;
        }
        // Re-registering slot 0 moves the observer to the current LiveData, or drops it when that
        // is null, so the old LiveData of a replaced view model stops triggering rebinds.
        updateLiveDataRegistration(0, loginFormConfirmPassword);

        // With no view model or LiveData the value stays null and the field is given null text.
        if (loginFormConfirmPassword != null) {
          // read loginForm.confirmPassword.getValue()
          loginFormConfirmPasswordgetValue = loginFormConfirmPassword.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (loginForm != null) {
          // read loginForm.currentPassword
          loginFormCurrentPassword = loginForm.oldPassword;
        }
        // Slot 1 observes the view model's oldPassword LiveData.
        updateLiveDataRegistration(1, loginFormCurrentPassword);

        if (loginFormCurrentPassword != null) {
          // read loginForm.currentPassword.getValue()
          loginFormCurrentPasswordgetValue = loginFormCurrentPassword.getValue();
        }
      }

      // 0x18: the click listener depends only on the view model, so it is rebuilt when the view
      // model is replaced or on a full refresh.
      if ((dirtyFlags & 0x18L) != 0) {
        // read loginForm != null
        if (loginForm != null) {
          // update BindingListener
          if (this.submitListener == null) {
            // One listener instance is kept and repointed at the latest view model.
            this.submitListener = new ChangePasswordBindingImpl.PasswordSubmitListener();
          }
          // When loginForm is null this block is skipped, so the listener stays null and the
          // button's click listener is cleared.
          loginFormSubmitListener = this.submitListener.setModel(loginForm);
        }
      }

      if ((dirtyFlags & 0x1cL) != 0) {

        if (loginForm != null) {
          // read loginForm.newPassword
          loginFormNewPassword = loginForm.newPassword;
        }
        // Slot 2 observes the newPassword LiveData.
        updateLiveDataRegistration(2, loginFormNewPassword);

        if (loginFormNewPassword != null) {
          // read loginForm.newPassword.getValue()
          loginFormNewPasswordgetValue = loginFormNewPassword.getValue();
        }
      }
    }


    if ((dirtyFlags & 0x18L) != 0) {

      this.submitButton.setOnClickListener(loginFormSubmitListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.currentPasswordInput, loginFormCurrentPasswordgetValue);
    }
    // The watchers are installed only on a full refresh (bit 0x10), which the constructor
    // triggers, so rebinds caused by value changes do not touch them.
    if ((dirtyFlags & 0x10L) != 0) {

      // Only the after-change hook is used; the listener reads the whole text from the view when
      // it is called.
      TextViewBindingAdapter.setTextWatcher(this.currentPasswordInput, null, null, null, currentPasswordListener);
      TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, newPasswordListener);
      TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, confirmPasswordListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      TextViewBindingAdapter.setText(this.newPasswordInput, loginFormNewPasswordgetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.confirmPasswordInput, loginFormConfirmPasswordgetValue);
    }
    // Runs the toolbar's own pending bindings last, after this layout's views are set.
    ViewDataBinding.executeBindingsOn(mboundView1 );
  }

  /**
   * Click listener holding the view model; setModel returns null for a null model, so its result
   * can go straight to setOnClickListener.
   */
  public static class PasswordSubmitListener implements android.view.View.OnClickListener {

    private ChangePasswordViewModel value;

    public PasswordSubmitListener setModel(ChangePasswordViewModel model) {
      this.value = model;

      return (model == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onSubmitNewPassword(arg0);
    }
  }
}
