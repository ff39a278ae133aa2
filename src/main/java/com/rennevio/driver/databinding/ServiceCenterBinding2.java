/*
 * Binds a screen made of an included toolbar, a RecyclerView and a TextView, with no variables of
 * its own. Its only binding work is relaying to the included ToolbarBaseBinding: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it. dirtyFlags holds
 * 0x2 for a full refresh and 0x1 for a toolbar change reported on slot 0.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;

public class ServiceCenterBinding2 extends RecyclerToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside view slot 1, the RelativeLayout, with the toolbar binding in
        // slot 2. The RecyclerView and TextView are found by id at slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_service_center, 3);
        sViewsWithIds.put(R.id.textView_no_result, 4);
    }

    @NonNull
    private final RelativeLayout contentLayout;
    private long dirtyFlags;

    {
        // All bits start set; the constructor's invalidateAll replaces them with 0x2.
        dirtyFlags = -1;
    }

    public ServiceCenterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ServiceCenterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] objArray) {
        super(bindingComponent, root, 1,
                (CoordinatorLayout) objArray[0],
                (ToolbarBaseBinding) objArray[2],
                (RecyclerView) objArray[3],
                (TextView) objArray[4]);
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) objArray[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass, which runs the toolbar's bindings.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bits is all this layout needs, since no view depends on a variable; the
            // toolbar then binds itself.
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
        // Pending work in the toolbar counts as pending here as well.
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
            // rebind; other ids return false.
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
        // The toolbar gets the same lifecycle owner, so its bindings follow the same lifecycle as
        // this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
