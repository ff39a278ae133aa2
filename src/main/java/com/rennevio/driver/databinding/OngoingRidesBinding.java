/*
 * Concrete binding with no variables for a screen of two RecyclerViews inside an EndlessScrollView
 * below an included toolbar. mapBindings fills a ten-slot array, and the private constructor
 * passes eight entries to EndlessListBaseBinding, keeping only the LinearLayout in slot 1 for
 * itself. Its only bind work is keeping the toolbar in step: invalidation, pending checks,
 * lifecycle owner and execution all reach the toolbar field inherited from the base.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.helper.EndlessScrollView;

/**
 * Binding of activity_promotion: the ongoing and previous quest lists in an endless scroll view
 * under the toolbar. No variables.
 */
public class OngoingRidesBinding extends EndlessListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots, 0 to 9: slot 1 holds the include, slot 2 the toolbar binding and 3 to 9 the
        // id lookups. The 10 passed to mapBindings in the constructor must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_no_promotion, 3);
        sViewsWithIds.put(R.id.endlessScrollView, 4);
        sViewsWithIds.put(R.id.textView_ongoing_title, 5);
        sViewsWithIds.put(R.id.textView_ongoing_date, 6);
        sViewsWithIds.put(R.id.recyclerView_ongoing, 7);
        sViewsWithIds.put(R.id.textView_previous_title, 8);
        sViewsWithIds.put(R.id.recyclerView_previous, 9);
    }

    @NonNull
    private final LinearLayout contentLayout;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public OngoingRidesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private OngoingRidesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: the scroll view is slot 4
        // but passed third, and the ongoing date and previous title texts come last from slots 6
        // and 8.
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[0]
                , (ToolbarBaseBinding) bindings[2]
                , (EndlessScrollView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[9]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[8]
        );
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, though no variable is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the local work; the toolbar then runs its own pending
            // bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
