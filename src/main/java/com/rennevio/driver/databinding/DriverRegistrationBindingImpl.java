/*
 * Binds the driver's account form to the fields declared in DriverRegistrationBinding2.
 * mapBindings fills a 27-slot array from the inflated tree: slot 0 is the root coordinator, slot 1
 * the content layout, slot 2 the included toolbar's binding, and slots 3 to 26 the id'd views,
 * passed to the superclass in slot order. The superclass builds its option aliases from those same
 * arguments. The binding has no variables. Its one dirty flag and the toolbar binding are reset,
 * checked and bound together in invalidateAll, hasPendingBindings and executeBindings.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;
import com.rennevio.driver.R;

/**
 * Binding of activity_edit_account: the driver's account form (avatar, names, contact, gender,
 * birth date, driver type and payout) under the toolbar. No variables.
 */
public class DriverRegistrationBindingImpl extends DriverRegistrationBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 27 is the 3 fixed slots plus the 24 id'd views; it must equal the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2},
                new int[]{R.layout.layout_toolbar});
        // Every slot here matches a cast in the private constructor. For example,
        // R.id.editText_bkash_number goes to slot 20, which becomes both bkashNumberInput and
        // optionOneLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPicker, 3);
        sViewsWithIds.put(R.id.til_first_name, 4);
        sViewsWithIds.put(R.id.editText_first_name, 5);
        sViewsWithIds.put(R.id.editText_last_name, 6);
        sViewsWithIds.put(R.id.til_email, 7);
        sViewsWithIds.put(R.id.editText_email, 8);
        sViewsWithIds.put(R.id.editText_mobile, 9);
        sViewsWithIds.put(R.id.textView_gender, 10);
        sViewsWithIds.put(R.id.radioButton_male, 11);
        sViewsWithIds.put(R.id.radioButton_female, 12);
        sViewsWithIds.put(R.id.til_birth_date, 13);
        sViewsWithIds.put(R.id.editText_birth_date, 14);
        sViewsWithIds.put(R.id.textView_driver_type_hints, 15);
        sViewsWithIds.put(R.id.spinner_driver_type, 16);
        sViewsWithIds.put(R.id.textView_payment_method_hints, 17);
        sViewsWithIds.put(R.id.spinner_payment_method, 18);
        sViewsWithIds.put(R.id.til_bkash_number, 19);
        sViewsWithIds.put(R.id.editText_bkash_number, 20);
        sViewsWithIds.put(R.id.til_bank_name, 21);
        sViewsWithIds.put(R.id.til_branch_name, 22);
        sViewsWithIds.put(R.id.til_account_name, 23);
        sViewsWithIds.put(R.id.til_account_number, 24);
        sViewsWithIds.put(R.id.tvChangePassword, 25);
        sViewsWithIds.put(R.id.btnSave, 26);
    }

    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ToolbarBaseBinding toolbarBinding;

    /**
     * -1 marks everything dirty until invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DriverRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes,
                sViewsWithIds));
    }

    private DriverRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered (count 0), so onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextInputLayout) bindings[4]
                , (AppCompatEditText) bindings[5]
                , (AppCompatEditText) bindings[6]
                , (TextInputLayout) bindings[7]
                , (AppCompatEditText) bindings[8]
                , (AppCompatEditText) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[12]
                , (TextInputLayout) bindings[13]
                , (AppCompatEditText) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (AppCompatSpinner) bindings[16]
                , (AppCompatTextView) bindings[17]
                , (AppCompatSpinner) bindings[18]
                , (TextInputLayout) bindings[19]
                , (AppCompatEditText) bindings[20]
                , (TextInputLayout) bindings[21]
                , (TextInputLayout) bindings[22]
                , (TextInputLayout) bindings[23]
                , (TextInputLayout) bindings[24]
                , (AppCompatTextView) bindings[25]
                , (AppCompatButton) bindings[26]
        );
        // rootLayout is slot 0. Clearing its binding tag and the content layout's tag stops them
        // from being mapped again; setRootTag then ties the root to this binding.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbarBinding = (ToolbarBaseBinding) bindings[2];
        // Links the toolbar binding to this one as its container, so the toolbar is rebound from
        // here.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // A full invalidation also covers the toolbar, so the next bind refreshes it.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work keeps this binding pending even with its own flag clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables; every id is reported as accepted and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before binding so a concurrent invalidation is kept. Only the
            // toolbar's bindings run, since this form has no expressions.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
