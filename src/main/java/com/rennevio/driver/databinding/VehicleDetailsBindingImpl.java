/*
 * Binds the vehicle details layout, which has a CoordinatorLayout root, a LinearLayout at slot 1
 * that includes a toolbar layout with its own binding at slot 2, and 46 id'd views at slots 3 to
 * 48, and it has no data variables. The public constructor has mapBindings fill the 49-slot array.
 * The private one passes the views to VehicleDetailsBinding by position and keeps the container
 * and toolbar binding itself. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each act on this binding first and then pass the call on to the toolbar
 * binding.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rennevio.driver.R;

public class VehicleDetailsBindingImpl extends VehicleDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the same 49 slots as mapBindings. The include entry says the view at slot 1
        // holds one layout_toolbar include whose binding goes to slot 2, so no id entry may reuse
        // slots 1 or 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(1,
                new String[]{"layout_toolbar"},
                new int[]{2},
                new int[]{R.layout.layout_toolbar});
        // Id entries start at slot 3 because slots 0 to 2 are taken by the root, the container and
        // the included toolbar. For example, tvSave maps to 48, the last index of the 49-slot
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBrandHints, 3);
        sViewsWithIds.put(R.id.spBrand, 4);
        sViewsWithIds.put(R.id.llOtherBrandInfo, 5);
        sViewsWithIds.put(R.id.tvModelHints, 6);
        sViewsWithIds.put(R.id.spModelNo, 7);
        sViewsWithIds.put(R.id.tilColor, 8);
        sViewsWithIds.put(R.id.etColor, 9);
        sViewsWithIds.put(R.id.tvRegistrationAreaHints, 10);
        sViewsWithIds.put(R.id.spRegistrationNumber, 11);
        sViewsWithIds.put(R.id.tvSerialNumberHints, 12);
        sViewsWithIds.put(R.id.spSerialNumber, 13);
        sViewsWithIds.put(R.id.tilRegistrationNumber, 14);
        sViewsWithIds.put(R.id.etRegistrationNumberPartA, 15);
        sViewsWithIds.put(R.id.etRegistrationNumberPartB, 16);
        sViewsWithIds.put(R.id.textView_license_number_error, 17);
        sViewsWithIds.put(R.id.liner_registration_certificate, 18);
        sViewsWithIds.put(R.id.imageView_registration_certificate, 19);
        sViewsWithIds.put(R.id.textView_registration_certificate, 20);
        sViewsWithIds.put(R.id.tilRegistrationExpiryDate, 21);
        sViewsWithIds.put(R.id.etRegistrationExpiryDate, 22);
        sViewsWithIds.put(R.id.cardView_fitness_certificate, 23);
        sViewsWithIds.put(R.id.imageView_fitness_certificate, 24);
        sViewsWithIds.put(R.id.textView_fitness_certificate, 25);
        sViewsWithIds.put(R.id.tilFitnessCertificateExpiryDate, 26);
        sViewsWithIds.put(R.id.etFitnessCertificateExpiryDate, 27);
        sViewsWithIds.put(R.id.imageView_insurance_certificate, 28);
        sViewsWithIds.put(R.id.textView_insurance_certificate, 29);
        sViewsWithIds.put(R.id.tilVehicleInsuranceExpiryDate, 30);
        sViewsWithIds.put(R.id.etVehicleInsuranceExpiryDate, 31);
        sViewsWithIds.put(R.id.cardView_tax_token, 32);
        sViewsWithIds.put(R.id.imageView_tax_token, 33);
        sViewsWithIds.put(R.id.textView_tax_token, 34);
        sViewsWithIds.put(R.id.tilTaxTokenExpiryDate, 35);
        sViewsWithIds.put(R.id.etTaxTokenExpiryDate, 36);
        sViewsWithIds.put(R.id.card_free_deposit_receipt, 37);
        sViewsWithIds.put(R.id.imageView_free_deposit_receipt, 38);
        sViewsWithIds.put(R.id.textView_free_deposit_receipt, 39);
        sViewsWithIds.put(R.id.card_engine, 40);
        sViewsWithIds.put(R.id.tilChassisNumber, 41);
        sViewsWithIds.put(R.id.etChassisNumber, 42);
        sViewsWithIds.put(R.id.tilEngineNumber, 43);
        sViewsWithIds.put(R.id.etEngineNumber, 44);
        sViewsWithIds.put(R.id.card_triparaite_agreement, 45);
        sViewsWithIds.put(R.id.imageView_triparaite_agreement, 46);
        sViewsWithIds.put(R.id.textView_triparaite_agreement, 47);
        sViewsWithIds.put(R.id.tvSave, 48);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    /**
     * Binding of the included toolbar layout, read from slot 2 and registered as a contained
     * binding so that it is rebound through this one.
     */
    @Nullable
    private final ToolbarBaseBinding toolbarBinding;

    /**
     * -1 marks everything dirty, and only executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public VehicleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets mapBindings create the included toolbar's binding and place it in
        // slot 2 instead of a raw view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private VehicleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. cardEngine is
        // slot 40 and rootLayout is slot 0, and the list ends with saveButton from slot 48 and
        // serialNumberHints from slot 12.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[40]
                , (androidx.cardview.widget.CardView) bindings[37]
                , (androidx.cardview.widget.CardView) bindings[45]
                , (androidx.cardview.widget.CardView) bindings[23]
                , (androidx.cardview.widget.CardView) bindings[32]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[42]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[44]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
                , (android.widget.EditText) bindings[15]
                , (android.widget.EditText) bindings[16]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (android.widget.TextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
                , (com.google.android.material.textfield.TextInputLayout) bindings[41]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[43]
                , (com.google.android.material.textfield.TextInputLayout) bindings[26]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[35]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
                , (android.widget.TextView) bindings[12]
        );
        // rootLayout is the base class's field, already set from bindings[0] by super, so its tag
        // is cleared through the inherited reference.
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // This must be assigned before the invalidateAll call below, which calls
        // toolbarBinding.invalidateAll. setContainedBinding then links the child binding to this
        // one.
        this.toolbarBinding = (ToolbarBaseBinding) bindings[2];
        setContainedBinding(this.toolbarBinding);
        // setRootTag MUST be called before invalidateAll
        setRootTag(root);
        invalidateAll();
    }

    /**
     * setVariable
     *
     * @param variableId will be the BR of the variable in the expression that has changed.
     * @param variable   the new value. May be {@code null}
     * @return whether the variable is present in this Binding's expressions.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the toolbar too, so a full rebind here also refreshes the included layout.
        // requestRebind then schedules this binding's executeBindings.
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
        // The binding counts as pending while the included toolbar has unexecuted changes, even
        // when this binding's own flag is 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flag is cleared;
        // executeBindingsOn is the ViewDataBinding helper for contained bindings.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Calls super first, then passes the same owner, including null, to the toolbar binding so
        // that both bindings observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
