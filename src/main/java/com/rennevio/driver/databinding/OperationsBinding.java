/*
 * Binds a layout holding an included toolbar, a ListView, a LinearLayout and a button, with no
 * variables of its own. Its only binding work is relaying to the included ToolbarBaseBinding:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to it.
 * dirtyFlags records a full refresh as 0x2 and a toolbar change on slot 0 as 0x1.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rennevio.driver.R;

public class OperationsBinding extends ListDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar include sits inside view slot 1, and its binding lands in slot 2 of the
        // 6-slot array that mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.operationsList, 3);
        sViewsWithIds.put(R.id.viewStartProcess, 4);
        sViewsWithIds.put(R.id.button_done, 5);
    }

    @NonNull
    private final ConstraintLayout contentLayout;
    private long dirtyFlags;

    {
        dirtyFlags = -1;
    }

    public OperationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OperationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] objArray) {
        // Slot 2 is cast to ToolbarBaseBinding and handed to the superclass, which exposes it as
        // toolbarBinding.
        super(bindingComponent, root, 1,
                (Button) objArray[5],
                (CoordinatorLayout) objArray[0],
                (ListView) objArray[3],
                (ToolbarBaseBinding) objArray[2],
                (LinearLayout) objArray[4]);
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) objArray[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        // No view here depends on a variable, so the pass only clears the bits and lets the
        // toolbar bind itself.
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so anything waiting on this binding
        // also waits for the toolbar.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        // The toolbar is invalidated too, so a full refresh reaches its views.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBaseBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the toolbar sets 0x1 and returns true so the base class schedules a
            // rebind; other ids are ignored.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


}
