/*
 * Concrete binding for the driver-licence form, with a toolbar pulled in from an include. The
 * public constructor has mapBindings fill 14 slots: 0 is the root coordinator, 1 the content
 * LinearLayout that holds the include, 2 the included toolbar's binding, and 3 to 13 the form
 * views. The private constructor passes the root and form views to AddressEntryBinding, keeps the
 * content layout and toolbar binding privately, and marks the toolbar as contained. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding first, then
 * forward to the toolbar binding so the two stay in step.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Binding of activity_driver_information: the driving licence form (category, number, expiry
 * date and both sides of the licence) under the toolbar. No variables.
 */
public class LicenseFormBinding extends AddressEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots in all. setIncludes places the layout_toolbar include inside the view at
        // slot 1 and puts its binding in slot 2, which the constructor reads as bindings[2].
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_license_category, 3);
        sViewsWithIds.put(R.id.spinner_license_category, 4);
        sViewsWithIds.put(R.id.til_license_number, 5);
        sViewsWithIds.put(R.id.editText_license_number, 6);
        sViewsWithIds.put(R.id.til_expiry_date, 7);
        sViewsWithIds.put(R.id.editText_expiry_date, 8);
        sViewsWithIds.put(R.id.textView_license_front, 9);
        sViewsWithIds.put(R.id.imageView_license_front, 10);
        sViewsWithIds.put(R.id.textView_license_back, 11);
        sViewsWithIds.put(R.id.imageView_license_back, 12);
        // tvSave takes the last slot, 13. Another id would need slot 14 and a larger count in both
        // the IncludedLayouts and the mapBindings calls.
        sViewsWithIds.put(R.id.tvSave, 13);
    }

    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ToolbarBaseBinding toolbarBinding;

    private long mDirtyFlags = -1L;

    public LicenseFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes,
                sViewsWithIds));
    }

    private LicenseFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow AddressEntryBinding's parameter order, not slot order: the expiry-date
        // field from slot 8 goes second and the licence-number field from slot 6 third. The casts
        // must track the superclass signature.
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[0]
                , (AppCompatEditText) bindings[8]
                , (AppCompatEditText) bindings[6]
                , (ImageView) bindings[12]
                , (ImageView) bindings[10]
                , (AppCompatSpinner) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[9]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[5]
                , (TextView) bindings[11]
                , (AppCompatTextView) bindings[13]
        );
        // rootLayout is inherited rather than declared here; its mapping tag is cleared just like
        // the content layout's below.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbarBinding = (ToolbarBaseBinding) bindings[2];
        // Makes the toolbar binding send its rebind requests through this binding instead of
        // scheduling them alone.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the toolbar too, so a full refresh of this screen also redoes the include.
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
        // Pending work in the toolbar counts as pending here, even when this binding's own flag is
        // already 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include runs under the same lifecycle owner as the screen; otherwise
        // the toolbar binding would never receive one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's own flag is cleared, since this
        // layout writes nothing itself.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
