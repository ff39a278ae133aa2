/*
 * Binds the driver profile form's views and one included toolbar binding, with no variables of its
 * own. The constructor fills a 12-slot array with mapBindings, passes the views to
 * SignInFormBinding, keeps the root container and the toolbar binding, and links the toolbar as a
 * contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * handle this binding and then pass on to the toolbar binding, so the two refresh together.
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

public class DriverProfileBinding extends SignInFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    private final LinearLayout layoutContainer;
    private long dirtyFlags = -1L;

    static {
        // The layout_toolbar include sits inside slot 1 (layoutContainer) and its binding goes to
        // slot 2; 12 is the slot count, since the highest id-mapped slot is 11.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(12);
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.etFatherName, 3);
        VIEW_ID_MAP.put(R.id.etPresentAddress, 4);
        VIEW_ID_MAP.put(R.id.tilNIDNumber, 5);
        VIEW_ID_MAP.put(R.id.etNIDNumber, 6);
        VIEW_ID_MAP.put(R.id.imageView_nid_front, 7);
        VIEW_ID_MAP.put(R.id.textNidFront, 8);
        VIEW_ID_MAP.put(R.id.imageView_nid_back, 9);
        VIEW_ID_MAP.put(R.id.textNidBack, 10);
        VIEW_ID_MAP.put(R.id.tvSave, 11);
    }

    @Nullable
    private final ToolbarBaseBinding toolbarBinding;

    public DriverProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the coordinator root, slot 1 the container, slot 2 the toolbar binding, and
        // slots 3 to 11 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private DriverProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0]
                , (AppCompatEditText) bindings[3]
                , (AppCompatEditText) bindings[6]
                , (AppCompatEditText) bindings[4]
                , (ImageView) bindings[9]
                , (ImageView) bindings[7]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[8]
                , (TextInputLayout) bindings[5]
                , (AppCompatTextView) bindings[11]);
        this.coordinatorLayout.setTag(null);
        this.layoutContainer = (LinearLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.toolbarBinding = (ToolbarBaseBinding) bindings[2];
        // Links the toolbar so its rebind requests are routed through this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used, and it marks a full refresh.
            dirtyFlags = 0x1L;
        }
        // Cascades so the toolbar refreshes along with this layout.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar observes the same lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The flags are cleared without updating any view of this layout; only the toolbar's
        // pending bindings run.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
