/*
 * Binds a top-earners screen whose root LinearLayout directly contains an included toolbar, two
 * buttons, three text views and a view pager. It has no variables or observed fields. Its dynamic
 * work is limited to the toolbar child, which it registers with setContainedBinding and then
 * invalidates, rebinds, checks for pending work and gives the lifecycle owner. A single dirty bit
 * 0x1, set by invalidateAll and cleared by executeBindings, tracks its own state.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.rennevio.driver.R;

public class TopEarnersBinding extends ViewPagerBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = new IncludedLayouts(8);
        String[] includeLayoutNames0 = {"layout_toolbar"};
        int[] includeLayoutIds0 = {1};
        int[] includeLayouts0 = {R.layout.layout_toolbar};
        // Index 0 means the include sits directly inside the root view; it fills slot 1 of the
        // eight slots.
        includes.setIncludes(0, includeLayoutNames0, includeLayoutIds0, includeLayouts0);
        viewIds = new SparseIntArray();
        viewIds.put(R.id.button_top_earners, 2);
        viewIds.put(R.id.button_top_trips, 3);
        viewIds.put(R.id.textview_position, 4);
        viewIds.put(R.id.textview_topper_name, 5);
        viewIds.put(R.id.textview_type, 6);
        viewIds.put(R.id.viewpager_topper, 7);
    }

    @Nullable
    private final ToolbarBaseBinding toolbarBinding;
    @NonNull
    private final LinearLayout containerLayout;
    private long dirtyFlags = -1;

    public TopEarnersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private TopEarnersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local observed fields, so onFieldChange returns false for any input.
        super(bindingComponent, root, 0,
                (Button) bindings[2],
                (Button) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6],
                (ViewPager) bindings[7]);
        this.toolbarBinding = (ToolbarBaseBinding) bindings[1];
        // Registers the toolbar as a child of this binding, so the toolbar's rebind requests are
        // routed through this binding.
        setContainedBinding(this.toolbarBinding);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }


        // The toolbar binding runs on every pass; this binding writes nothing of its own.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending work here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables; nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
