/*
 * Binds the owner-information screen's views to typed fields. The public constructor has
 * mapBindings walk the root view tree into a 22-slot array. sIncludes puts the included toolbar's
 * binding in slot 2, under the content layout in slot 1, and sViewsWithIds puts the id'd views in
 * slots 3 to 21. The private constructor then hands those slots to the superclass. With no
 * variables, the only state is one dirty flag, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the contained toolbar binding, so the
 * toolbar is refreshed with this screen.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;
import com.rennevio.driver.R;

/**
 * Binding of activity_owner_information: the vehicle owner's details and document photos under
 * the toolbar. No variables.
 */
public class DriverDocumentsBindingImpl extends ActivityOwnerInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 22 counts every slot: root (0), content layout (1), toolbar binding (2) and the 19 id'd
        // views (3 to 21). It must equal the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2},
                new int[]{R.layout.layout_toolbar});
        // Each slot number here must match the index the private constructor casts. Changing one
        // without the other hands the superclass a view of the wrong type and fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout_owner_name, 3);
        sViewsWithIds.put(R.id.editText_owner_name, 4);
        sViewsWithIds.put(R.id.linearLayout_owner_contact, 5);
        sViewsWithIds.put(R.id.editText_mobile, 6);
        sViewsWithIds.put(R.id.editText_email, 7);
        sViewsWithIds.put(R.id.linearLayout_owner_address, 8);
        sViewsWithIds.put(R.id.editText_present_address, 9);
        sViewsWithIds.put(R.id.til_registration_address, 10);
        sViewsWithIds.put(R.id.editText_registration_address, 11);
        sViewsWithIds.put(R.id.til_nid_number, 12);
        sViewsWithIds.put(R.id.editText_nid_number, 13);
        sViewsWithIds.put(R.id.textView_nid_front, 14);
        sViewsWithIds.put(R.id.imageView_nid_front, 15);
        sViewsWithIds.put(R.id.textView_nid_back, 16);
        sViewsWithIds.put(R.id.imageView_nid_back, 17);
        sViewsWithIds.put(R.id.editText_tin_number, 18);
        sViewsWithIds.put(R.id.imageView_owner_tin_certificate, 19);
        sViewsWithIds.put(R.id.imageView_owner_signature, 20);
        sViewsWithIds.put(R.id.tvSave, 21);
    }

    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ToolbarBaseBinding toolbarBinding;

    /**
     * Starts at -1 so the binding counts as pending from the moment it exists; invalidateAll in
     * the constructor then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DriverDocumentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes,
                sViewsWithIds));
    }

    private DriverDocumentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable is ever registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (AppCompatEditText) bindings[4]
                , (LinearLayout) bindings[5]
                , (AppCompatEditText) bindings[6]
                , (AppCompatEditText) bindings[7]
                , (LinearLayout) bindings[8]
                , (AppCompatEditText) bindings[9]
                , (TextInputLayout) bindings[10]
                , (AppCompatEditText) bindings[11]
                , (TextInputLayout) bindings[12]
                , (AppCompatEditText) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (ImageView) bindings[15]
                , (AppCompatTextView) bindings[16]
                , (ImageView) bindings[17]
                , (AppCompatEditText) bindings[18]
                , (ImageView) bindings[19]
                , (ImageView) bindings[20]
                , (AppCompatTextView) bindings[21]
        );
        // Clearing the binding tags that mapBindings read keeps the root and content layout from
        // being mapped again; setRootTag then ties the root to this binding.
        this.retryLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbarBinding = (ToolbarBaseBinding) bindings[2];
        // Links the toolbar binding to this one as its container, so the toolbar's rebinds are
        // driven from here.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated as well, so a full rebind of this screen also refreshes it.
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
        // Pending work in the toolbar counts too, even when this binding's own flag is clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables: every id is reported as accepted and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before binding, so an invalidation arriving
            // during the bind sets it again and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
