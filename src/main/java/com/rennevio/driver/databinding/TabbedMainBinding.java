/*
 * Binds a tabbed layout with no data variables. The public constructor maps six view slots, and
 * the private one passes them by position to TabbedBaseBinding. The remaining methods only track a
 * pending-rebind flag.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rennevio.driver.R;

public class TabbedMainBinding extends TabbedBaseBinding {


    /**
     * Slots 1 to 5 come from these ids; slot 0 is the coordinator root and is not listed.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.main_content, 1);
        viewIdMap.put(R.id.appbar, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.tabLayout, 4);
        viewIdMap.put(R.id.container, 5);

    }


    /**
     * All bits are set, so hasPendingBindings is true until the first execution clears them.
     */
    private long dirtyFlags = -1L;

    public TabbedMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (IncludedLayouts) null, viewIdMap));
    }

    private TabbedMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (ViewPager) bindings[5], (CoordinatorLayout) bindings[0], (LinearLayout) bindings[1], (TabLayout) bindings[4], (Toolbar) bindings[3]);
        // Clears the tag the lookup read from the root, then ties the root view to this binding
        // with setRootTag.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and ignored, as the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views, so execution only clears the pending flag. hasPendingBindings
        // then returns false until invalidateAll sets bit 1 again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
