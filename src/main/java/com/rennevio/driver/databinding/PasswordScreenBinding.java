/*
 * Binds a password screen to a PasswordViewModel in both directions: the edit text shows the
 * model's password LiveData, and a two-way listener writes each edit back into that LiveData. On
 * each rebind it also colours the submit button by password length and routes clicks on four views
 * to the model through one cached ClickHandler. Changes are recorded as bits in dirtyFlags under
 * synchronized(this), and executeBindings consumes them. The included toolbar binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rennevio.driver.R;
import com.rennevio.driver.activity.password.viewmodel.PasswordViewModel;

public class PasswordScreenBinding extends PasswordBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // There are nine slots; the toolbar include sits inside the view at slot 1 and fills slot
        // 7.
        includes = new IncludedLayouts(9);
        String[] includeLayoutNames0 = {"layout_toolbar"};
        int[] includeLayoutIds0 = {7};
        int[] includeLayouts0 = {R.layout.layout_toolbar};
        includes.setIncludes(1, includeLayoutNames0, includeLayoutIds0, includeLayouts0);
        viewIds = new SparseIntArray();
        viewIds.put(R.id.forgetTeamAndConditionCB, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The handler is reused across rebinds, so a new model only replaces the handler's reference
     * and no new listener object is built each time.
     */
    private ClickHandler clickHandler;
    /**
     * This is the two-way path. The text watcher installed in executeBindings calls it, and it
     * copies the edit text into passwordModel.password; when the model or its LiveData is null,
     * the edit is not stored.
     */
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(editText);
            PasswordViewModel passwordModel = PasswordScreenBinding.this.passwordModel;


            boolean passwordModelJavaLangObjectNull = false;


            passwordModelJavaLangObjectNull = (passwordModel) != (null);
            if (passwordModelJavaLangObjectNull) {


                MutableLiveData<String> password = passwordModel.password;

                boolean passwordJavaLangObjectNull = false;


                passwordJavaLangObjectNull = (password) != (null);
                if (passwordJavaLangObjectNull) {


                    // setValue must run on the main thread, which is where the text watcher fires.
                    // While the LiveData is observed, this leads to onPasswordLiveDataChanged,
                    // which marks bit 0x2 and rebinds.
                    password.setValue(textString);
                }
            }
        }
    };
    /**
     * Bits are 0x1 for the toolbar, 0x2 for the password LiveData, 0x4 when the model is replaced
     * and 0x8 for full invalidation. The -1 start value becomes 0x8 in the constructor.
     */
    private long dirtyFlags = -1;

    public PasswordScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private PasswordScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local observed fields: 0 for the toolbar and 1 for the password LiveData, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2,
                (AppCompatButton) bindings[6],
                (CoordinatorLayout) bindings[0]
                , (AppCompatTextView) bindings[5],
                (CheckBox) bindings[8],
                (AppCompatEditText) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]
                , (ToolbarBaseBinding) bindings[7]);
        this.submitButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.editText.setTag(null);
        this.messageText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onPasswordLiveDataChanged(MutableLiveData<String> password, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPasswordModel(@Nullable PasswordViewModel passwordModel) {
        // The model itself is not observed; only its password LiveData is, and that registration
        // happens during executeBindings.
        this.passwordModel = passwordModel;

        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 41 matches the id accepted by setVariable.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps any change flagged during this
            // pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PasswordViewModel passwordModel = this.passwordModel;
        String passwordValue = null;
        int submitButtonColor = 0;
        ClickHandler passwordModelClickHandler = null;

        // 0xe is 0x2 | 0x4 | 0x8, so text and colour are recomputed when the password, the model
        // or everything changed. For one typed character only 0x2 is set, so this block runs but
        // the 0xc click block below does not.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<String> password = null;
            if (passwordModel != null) {
                password = passwordModel.password;
            }
            // This re-registers under local field 1 on each pass, so a new model's LiveData
            // replaces the old one as the observed source. LiveData updates are delivered only
            // after a lifecycle owner is set.
            updateLiveDataRegistration(1, password);

            if (password != null) {
                passwordValue = password.getValue();
            }
            // The submit button turns to the primary colour once the password has at least 6 characters
            boolean passwordLongEnough = (passwordValue != null ? passwordValue.length() : 0) >= 6;
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= passwordLongEnough ? 0x20L : 0x10L;
            }
            // For example, "secret" (6 characters) gives colorPrimary, while "abc" or a null value
            // (length 0) gives button_grey.
            submitButtonColor = ViewDataBinding.getColorFromResource(submitButton,
                    passwordLongEnough ? R.color.colorPrimary : R.color.button_grey);

            // 0xc is 0x4 | 0x8, so the handler is refreshed only when the model was replaced or on
            // full invalidation, and only for a non-null model; with a null model the listeners
            // are set to null.
            if ((dirtyFlags & 0xcL) != 0 && passwordModel != null) {
                passwordModelClickHandler = clickHandler;
                if (passwordModelClickHandler == null) {
                    passwordModelClickHandler = new ClickHandler();
                    clickHandler = passwordModelClickHandler;
                }
                // This returns the handler itself, because the model is non-null here.
                passwordModelClickHandler = passwordModelClickHandler.setViewModel(passwordModel);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setBackground(submitButton, Converters.convertColorToDrawable(submitButtonColor));
            // This pushes the LiveData value into the edit text and is the model-to-view half of
            // the two-way binding.
            TextViewBindingAdapter.setText(this.editText, passwordValue);
        }
        // All four views share one handler, so a click on any of them reaches the model's onClick
        // with the clicked view.
        if ((dirtyFlags & 0xcL) != 0) {
            this.submitButton.setOnClickListener(passwordModelClickHandler);
            this.titleText.setOnClickListener(passwordModelClickHandler);
            this.messageText.setOnClickListener(passwordModelClickHandler);
            this.footerText.setOnClickListener(passwordModelClickHandler);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is installed only on full invalidation (0x8), which the constructor
            // triggers, and not on every text change.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextListener);
        }


        // The toolbar child is rebound on every pass.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, and every block tests for it, so all values are rewritten.
            dirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarBaseBinding) object, fieldId);
            case 1:
                return onPasswordLiveDataChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarBaseBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            setPasswordModel((PasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards clicks to the view model it holds. setViewModel returns null for a null model, so
     * callers get no listener at all rather than one with nothing to call.
     */
    public static class ClickHandler implements View.OnClickListener {
        private PasswordViewModel viewModel;

        public ClickHandler setViewModel(PasswordViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onClick(view);
        }
    }
}
