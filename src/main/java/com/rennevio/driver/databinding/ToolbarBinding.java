/*
 * Binds layout_toolbar, a container holding a Toolbar and a title text. The public constructor
 * maps three slots by id, passes them to ToolbarBaseBinding, and keeps slot 0 itself. There are no
 * variables, so a binding pass only clears the dirty flag.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.R;

/**
 * Binding of layout_toolbar, the toolbar most screens include. No variables.
 */
public class ToolbarBinding extends ToolbarBaseBinding {

    /**
     * No includes; only the two ids below plus the root are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root container, and the toolbar and title take slots 1 and 2, which the
        // constructor's casts rely on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
    }

    @NonNull
    private final LinearLayout containerLayout;

    /**
     * Every bit is set at construction; invalidateAll narrows it to 0x1 and executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Slot 0 goes to the superclass and is also kept here, because the superclass does not
        // store it.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (Toolbar) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.containerLayout = (LinearLayout) bindings[0];
        // Clears the layout's tag on the container before setRootTag stores this binding on the
        // root.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for a pass even though it changes no view; this keeps hasPendingBindings true until
        // that pass runs.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always reports the id as handled; any value is dropped.
        return true;
    }
}
