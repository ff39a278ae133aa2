/*
 * Binds the driver sign-up form to typed fields. mapBindings fills a 37-slot array: slot 0 is the
 * root coordinator, slot 1 the content layout holding the included toolbar, slot 2 the toolbar's
 * binding, and slots 3 to 36 the id'd views. The private constructor passes these to the
 * superclass grouped by widget type rather than in slot order, so the button from slot 36 comes
 * first. The superclass keeps the toolbar binding as toolbarLayout. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it, since this binding
 * has only one dirty flag and no variables of its own.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;
import com.rennevio.driver.R;

/**
 * Binding of activity_register: the new driver's sign-up form (photo, names, e-mail, password,
 * gender, birth date, city, vehicle type, payout, referral code and terms) under the toolbar. No
 * variables.
 */
public class DriverRegistrationBinding extends RegistrationFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 37 is the root, content layout and toolbar binding plus the 34 id'd views in slots 3 to
        // 36; mapBindings must get the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The toolbar include lives under slot 1 and is inflated from R.layout.layout_toolbar into
        // slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPicker, 3);
        sViewsWithIds.put(R.id.til_first_name, 4);
        sViewsWithIds.put(R.id.editText_first_name, 5);
        sViewsWithIds.put(R.id.til_last_name, 6);
        sViewsWithIds.put(R.id.editText_last_name, 7);
        sViewsWithIds.put(R.id.til_email, 8);
        sViewsWithIds.put(R.id.editText_email, 9);
        sViewsWithIds.put(R.id.til_password, 10);
        sViewsWithIds.put(R.id.editText_password, 11);
        sViewsWithIds.put(R.id.til_confirm_password, 12);
        sViewsWithIds.put(R.id.editText_confirm_password, 13);
        sViewsWithIds.put(R.id.textView_gender, 14);
        sViewsWithIds.put(R.id.radioGroup_gender, 15);
        sViewsWithIds.put(R.id.radioButton_female, 16);
        sViewsWithIds.put(R.id.radioButton_male, 17);
        sViewsWithIds.put(R.id.til_birth_date, 18);
        sViewsWithIds.put(R.id.editText_birth_date, 19);
        sViewsWithIds.put(R.id.textView_city, 20);
        sViewsWithIds.put(R.id.spinner_city, 21);
        sViewsWithIds.put(R.id.textView_vehicle_type, 22);
        sViewsWithIds.put(R.id.spinner_vehicle_type, 23);
        sViewsWithIds.put(R.id.textView_payment_method, 24);
        sViewsWithIds.put(R.id.spinner_payment_method, 25);
        sViewsWithIds.put(R.id.til_bkash_number, 26);
        sViewsWithIds.put(R.id.editText_bkash_number, 27);
        sViewsWithIds.put(R.id.editText_bank_id, 28);
        sViewsWithIds.put(R.id.editText_branch_id, 29);
        sViewsWithIds.put(R.id.editText_account_number, 30);
        sViewsWithIds.put(R.id.editText_account_name, 31);
        sViewsWithIds.put(R.id.til_referral_code, 32);
        sViewsWithIds.put(R.id.editText_referral_code, 33);
        sViewsWithIds.put(R.id.checkBox_terms, 34);
        sViewsWithIds.put(R.id.textView_terms, 35);
        sViewsWithIds.put(R.id.btnNext, 36);
    }

    @NonNull
    private final LinearLayout contentLayout;

    private long mDirtyFlags = -1L;

    public DriverRegistrationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes,
                sViewsWithIds));
    }

    private DriverRegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, the
        // first-name input from slot 5 comes after the e-mail input from slot 9, so moving a slot
        // means rechecking every cast here.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[36]
                , (CheckBox) bindings[34]
                , (CoordinatorLayout) bindings[0]
                , (AppCompatEditText) bindings[31]
                , (AppCompatEditText) bindings[30]
                , (AppCompatEditText) bindings[29]
                , (AppCompatEditText) bindings[28]
                , (AppCompatEditText) bindings[19]
                , (AppCompatEditText) bindings[13]
                , (AppCompatEditText) bindings[9]
                , (AppCompatEditText) bindings[5]
                , (AppCompatEditText) bindings[7]
                , (AppCompatEditText) bindings[11]
                , (AppCompatEditText) bindings[33]
                , (AppCompatEditText) bindings[27]
                , (ToolbarBaseBinding) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (RadioGroup) bindings[15]
                , (RadioButton) bindings[16]
                , (RadioButton) bindings[17]
                , (AppCompatSpinner) bindings[21]
                , (AppCompatSpinner) bindings[23]
                , (AppCompatSpinner) bindings[25]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[8]
                , (TextInputLayout) bindings[26]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[12]
                , (TextInputLayout) bindings[18]
                , (TextInputLayout) bindings[32]
                , (TextView) bindings[14]
                , (TextView) bindings[20]
                , (AppCompatTextView) bindings[22]
                , (TextView) bindings[24]
                , (AppCompatTextView) bindings[35]
        );
        // Clearing the root's and content layout's binding tags stops them from being mapped
        // again; setRootTag then ties the root to this binding.
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first bind, which only reaches the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // toolbarLayout is the superclass's field for the toolbar binding from slot 2;
        // invalidating it keeps the toolbar in step with this form.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The form counts as pending while the toolbar still has bindings to run, even with this
        // flag clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; any id is reported as set and the value is discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so both bindings observe under one lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before binding so an invalidation during the bind is not lost; nothing on
            // this form itself is bound, only the toolbar.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
}
