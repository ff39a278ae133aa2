/*
 * Binds the main screen: a coordinator root with a linear content area, app bar, toolbar, tab
 * layout and view pager. The constructor maps six slots, hands them to BaseMainBinding, clears the
 * root's tag, registers the binding on the root and marks it dirty. Under this object's lock,
 * dirtyFlags is 0x1 after invalidateAll and 0 after executeBindings, which binds no values.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.R;

public class MainBinding extends BaseMainBinding {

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

    private long dirtyFlags = -1;

    public MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order. For example,
        // bindings[2] is the app bar, [5] the view pager and [0] the coordinator root.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        // Uses the field that BaseMainBinding has just set from bindings[0], so this line must
        // stay after the super call.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, and nothing is kept.
        boolean variableSet = true;

        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
