/*
 * Binds a drawer layout that has no data variables. The public constructor walks the root view
 * tree into a five-slot array, and the private one hands the slots to DrawerBaseBinding. The
 * dirty-flag methods only track whether a rebind is still pending.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.rennevio.driver.R;

public class DrawerMainBinding extends DrawerBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not listed
     * here; the constructor reads the root frame from it.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.drawer_layout, 1);
        viewIdMap.put(R.id.content, 2);
        viewIdMap.put(R.id.nav_view, 3);
        viewIdMap.put(R.id.textView_version_name, 4);
    }


    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootFrame;

    public DrawerMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slots 0 to 4, the highest value in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (IncludedLayouts) null, viewIdMap));
    }

    private DrawerMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (DrawerLayout) bindings[1], (NavigationView) bindings[3], (TextView) bindings[4]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to the views, so a rebind only clears the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
