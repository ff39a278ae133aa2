/*
 * Binds a phone view model to a two-step input screen made of two edit texts, three buttons
 * sharing one click handler, and an included toolbar. The view model's LiveData fields
 * isPhoneValid, otpCode and phoneNumber each set a dirty bit when they change, and setViewModel
 * sets another. executeBindings reads those bits and refreshes only the views that depend on them.
 * Two inverse listeners copy typed text back into the LiveData: phoneInput into otpCode and
 * codeInput into phoneNumber. LiveData is only observed after setLifecycleOwner supplies an owner,
 * and that owner is passed on to the toolbar too.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennevio.driver.R;

public class PhoneInputBinding extends PhoneBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  /**
   * Created the first time a non-null view model is bound, then reused and pointed at whichever
   * view model is current.
   */
  private PhoneClickHandler clickHandler;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

  static {
    // Ten slots. The ConstraintLayout at slot 1 contains the layout_toolbar include, whose binding
    // lands at slot 7.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
      new String[] { "layout_toolbar" },
      new int[] { 7 },
      new int[] { com.rennevio.driver.R.layout.layout_toolbar });
    // The two LinearLayouts have no expressions, so they are found by id at slots 8 and 9.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.rennevio.driver.R.id.ll_phone_input, 8);
    sViewsWithIds.put(com.rennevio.driver.R.id.ll_phone_verify, 9);
  }
  /**
   * Runs when phoneInput's text changes and copies that text into viewModel.otpCode.
   */
  private InverseBindingListener phoneTextListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // phoneInput text goes back into viewModel.otpCode
          String phoneGetTextPhoneInputJavaLangObjectNull = TextViewBindingAdapter.getTextString(phoneInput);
          // viewModel
          com.rennevio.driver.activity.phone.viewmodel.PhoneViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.otpCode
          androidx.lifecycle.MutableLiveData<String> viewModelOtpCode = null;
          // viewModel.otpCode != null
          boolean viewModelOtpCodeJavaLangObjectNull = false;



          // Both null checks guard the write-back. Text typed before setViewModel, or with a view
          // model whose otpCode is null, is dropped.
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelOtpCode = viewModel.otpCode;
              viewModelOtpCodeJavaLangObjectNull = (viewModelOtpCode) != (null);
              if (viewModelOtpCodeJavaLangObjectNull) {



                  //To set new value to viewmodel
                  viewModelOtpCode.setValue(phoneGetTextPhoneInputJavaLangObjectNull);
              }
          }
      }
  };
  /**
   * Does the same for codeInput, writing its text into viewModel.phoneNumber under the same two
   * null checks.
   */
  private InverseBindingListener otpTextListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // codeInput text goes back into viewModel.phoneNumber
          String codeInputGetTextCodeInputJavaLangObjectNull = TextViewBindingAdapter.getTextString(codeInput);
          // viewModel
          com.rennevio.driver.activity.phone.viewmodel.PhoneViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.phoneNumber
          androidx.lifecycle.MutableLiveData<String> viewModelPhoneNumber = null;
          // viewModel.phoneNumber != null
          boolean viewModelPhoneNumberJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelPhoneNumber = viewModel.phoneNumber;
              viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
              if (viewModelPhoneNumberJavaLangObjectNull) {



                  //To set new value to viewmodel
                  viewModelPhoneNumber.setValue(codeInputGetTextCodeInputJavaLangObjectNull);
              }
          }
      }
  };

  public PhoneInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private PhoneInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields are reserved, one per id handled in onFieldChange.
    super(bindingComponent, root, 4
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (com.rennevio.driver.databinding.ToolbarBaseBinding) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        );
    this.nextButton.setTag(null);
    this.resendButton.setTag(null);
    this.cancelButton.setTag(null);
    this.rootLayout.setTag(null);
    this.phoneInput.setTag(null);
    this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout2.setTag(null);
    this.codeInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit map: 0x1 isPhoneValid, 0x2 toolbar, 0x4 otpCode, 0x8 phoneNumber, 0x10 view model,
        // 0x20 everything. Only 0x20 attaches the text watchers, so they are set on the first pass
        // and after each invalidateAll.
        mDirtyFlags = 0x20L;
    }
    // The included toolbar is invalidated too, so it also rebinds fully.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding needs the owner too, or its LiveData would not be observed.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 41 is accepted; any other id returns false.
    if (41 == variableId) {
      setViewModel((com.rennevio.driver.activity.phone.viewmodel.PhoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.rennevio.driver.activity.phone.viewmodel.PhoneViewModel viewModel) {
    // The view model object itself is not registered. Only its three LiveData fields are observed,
    // and those registrations happen in executeBindings, so a new view model takes effect on the
    // next pass.
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0, 2 and 3 are the LiveData registered in executeBindings, and id 1 is the toolbar
    // binding.
    switch (localFieldId) {
      case 0 :
        return onEnabledChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId /* viewModel.isPhoneValid */);
      case 1 :
        return onToolbarChanged((com.rennevio.driver.databinding.ToolbarBaseBinding) object, fieldId /* toolbar */);
      case 2 :
        return onPhoneChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId /* viewModel.otpCode */);
      case 3 :
        return onCodeChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId /* viewModel.phoneNumber */);
    }
    return false;
  }
  private boolean onEnabledChanged(androidx.lifecycle.LiveData<Boolean> viewModelIsPhoneValid, int fieldId) {
    // LiveData changes arrive with field id 0, so every new isPhoneValid value sets 0x1.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onToolbarChanged(com.rennevio.driver.databinding.ToolbarBaseBinding toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onPhoneChanged(androidx.lifecycle.MutableLiveData<String> viewModelOtpCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onCodeChanged(androidx.lifecycle.MutableLiveData<String> viewModelPhoneNumber, int fieldId) {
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
    // Flags are read and reset in one step under the lock, so a change during the pass is kept for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<Boolean> viewModelIsPhoneValid = null;
    com.rennevio.driver.activity.phone.viewmodel.PhoneViewModel viewModel = mViewModel;
    java.lang.String viewModelOtpCodeGetValue = null;
    androidx.lifecycle.MutableLiveData<String> viewModelPhoneNumber = null;
    java.lang.Boolean viewModelIsPhoneValidGetValue = null;
    boolean viewModelIsPhoneValidGetValueJavaLangObjectNull = false;
    int cancelButtonJavaLangObjectNullViewModelIsPhoneValidGetValueCancelButtonAndroidColorBlackCancelButtonAndroidColorPrimary = 0;
    java.lang.String viewModelPhoneNumberGetValue = null;
    androidx.lifecycle.MutableLiveData<String> viewModelOtpCode = null;
    PhoneClickHandler viewModelJavaLangObjectNullViewModelOnClickNextButtonNextButtonViewmodel = null;
    boolean viewModelJavaLangObjectNull = false;

    // 0x3d is every bit except the toolbar's 0x2. A change with flags 0x2 alone skips all view
    // model reads and only reruns the toolbar binding at the end.
    if ((dirtyFlags & 0x3dL) != 0) {
            // 0x31 covers an isPhoneValid change, a new view model, or full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPhoneValid
                        viewModelIsPhoneValid = viewModel.isPhoneValid;
                    }
                    // Registering runs even with null, which drops the observer on an earlier view
                    // model's isPhoneValid, so a replaced view model stops driving the button.
                    updateLiveDataRegistration(0, viewModelIsPhoneValid);


                    // With no view model or no LiveData the value stays null. safeUnbox turns null
                    // into false, so the cancel button falls back to button_grey, while true gives
                    // colorPrimary.
                    if (viewModelIsPhoneValid != null) {
                        // read viewModel.isPhoneValid.getValue()
                        viewModelIsPhoneValidGetValue = viewModelIsPhoneValid.getValue();
                    }


                    // read safeUnbox(viewModel.isPhoneValid.getValue())
                    viewModelIsPhoneValidGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhoneValidGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsPhoneValidGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(viewModel.isPhoneValid.getValue()) ? @color/colorPrimary : @color/button_grey
                    cancelButtonJavaLangObjectNullViewModelIsPhoneValidGetValueCancelButtonAndroidColorBlackCancelButtonAndroidColorPrimary = ((viewModelIsPhoneValidGetValueJavaLangObjectNull) ? (androidx.databinding.ViewDataBinding.getColorFromResource(cancelButton, R.color.colorPrimary)) : (androidx.databinding.ViewDataBinding.getColorFromResource(cancelButton, R.color.button_grey)));
            }

            // 0x34 covers an otpCode change, a new view model, or full invalidation; the value
            // read here is what phoneInput will show.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.otpCode
                        viewModelOtpCode = viewModel.otpCode;
                    }
                    updateLiveDataRegistration(2, viewModelOtpCode);


                    if (viewModelOtpCode != null) {
                        // read viewModel.otpCode.getValue()
                        viewModelOtpCodeGetValue = viewModelOtpCode.getValue();
                    }
            }

            // 0x38 covers a phoneNumber change, a new view model, or full invalidation; the value
            // read here goes into codeInput.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    updateLiveDataRegistration(3, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
            }

            // 0x30 means the click handler depends only on the view model itself, so LiveData
            // changes never rebuild the listeners.
            if ((dirtyFlags & 0x30L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // With a null view model the handler stays null, and the three buttons lose their
                // click listener below.
                if (viewModelJavaLangObjectNull) {
                        // reuse the click handler, creating it on first use
                        viewModelJavaLangObjectNullViewModelOnClickNextButtonNextButtonViewmodel = clickHandler;
                        // Take a switch from view model A to B, with flags 0x10. The same handler
                        // object is reused and setValue points it at B, so A no longer receives
                        // clicks.
                        viewModelJavaLangObjectNullViewModelOnClickNextButtonNextButtonViewmodel = ((viewModelJavaLangObjectNullViewModelOnClickNextButtonNextButtonViewmodel != null) ? (viewModelJavaLangObjectNullViewModelOnClickNextButtonNextButtonViewmodel) : (clickHandler = new PhoneClickHandler()));
                        // bind the click handler to the view model
                        viewModelJavaLangObjectNullViewModelOnClickNextButtonNextButtonViewmodel = viewModelJavaLangObjectNullViewModelOnClickNextButtonNextButtonViewmodel.setValue(viewModel);
                }
            }
    }
    if ((dirtyFlags & 0x30L) != 0) {

            // All three buttons get the same handler, which passes the clicked view to
            // viewModel.onClick, so the view model tells the buttons apart by that view.
            this.nextButton.setOnClickListener((android.view.View.OnClickListener) viewModelJavaLangObjectNullViewModelOnClickNextButtonNextButtonViewmodel);
            this.resendButton.setOnClickListener((android.view.View.OnClickListener) viewModelJavaLangObjectNullViewModelOnClickNextButtonNextButtonViewmodel);
            this.cancelButton.setOnClickListener((android.view.View.OnClickListener) viewModelJavaLangObjectNullViewModelOnClickNextButtonNextButtonViewmodel);
    }
    if ((dirtyFlags & 0x31L) != 0) {

            // The chosen color int is wrapped in a ColorDrawable and set as the cancel button's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cancelButton, androidx.databinding.adapters.Converters.convertColorToDrawable(cancelButtonJavaLangObjectNullViewModelIsPhoneValidGetValueCancelButtonAndroidColorBlackCancelButtonAndroidColorPrimary));
    }
    if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelOtpCodeGetValue);
    }
    // The two inverse listeners are fixed fields, so attaching them once per full invalidation is
    // enough. Each edit then updates the LiveData, which sets 0x4 or 0x8 and flows back through
    // setText.
    if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpTextListener);
    }
    if ((dirtyFlags & 0x38L) != 0) {

            // After a round trip from codeInput, the LiveData value equals the current text, and
            // TextViewBindingAdapter.setText leaves a view alone when the contents are unchanged,
            // so the edit does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelPhoneNumberGetValue);
    }
    // The toolbar binding is executed on every pass, whatever bits were set.
    executeBindingsOn(toolbar);
  }
  // Listener Stub Implementations
  public static class PhoneClickHandler implements android.view.View.OnClickListener{
      /**
       * The view model that clicks are forwarded to; it is replaced through setValue.
       */
      private com.rennevio.driver.activity.phone.viewmodel.PhoneViewModel viewModel;
      /**
       * Returns null for a null view model, so the caller can clear the listener with one
       * expression; otherwise it returns this same handler.
       */
      public PhoneClickHandler setValue(com.rennevio.driver.activity.phone.viewmodel.PhoneViewModel value) {
          this.viewModel = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // executeBindings only installs this handler after setValue has received a non-null view
          // model.
          this.viewModel.onClick(arg0);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
