/*
 * Concrete binding for a notification list screen: the public constructor lets mapBindings walk
 * the inflated tree into a six-slot array, and the private constructor hands the root, list,
 * refresh layout and empty-state text to RefreshListBinding. The toolbar include is kept here, and
 * every invalidate, pending check, lifecycle owner change and execute pass is forwarded to it.
 * mDirtyFlags tracks a single bit, since no variables exist.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.R;

/**
 * Binds a layout with no variables. Slot 1 includes layout_toolbar as slot 2, and slots 3 to 5 are
 * looked up by id. The only binding work is forwarding to the toolbar.
 */
public class NotificationBinding extends RefreshListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final ToolbarBaseBinding toolbar;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll lowers it to the single bit
     * 0x1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots, 0 to 5. The count must be one more than the highest index used in setIncludes
        // or sparseIds, or mapBindings cannot place every view.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1,
                new String[]{"layout_toolbar"},
                new int[]{2},
                new int[]{R.layout.layout_toolbar});
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.swipeLayout, 3);
        sparseIds.put(R.id.notification_list, 4);
        sparseIds.put(R.id.textView_no_notification, 5);
    }

    public NotificationBinding(@Nullable DataBindingComponent bindingComponent,
                        @NonNull View root) {
        // The 6 passed here must match the slot count given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIds));
    }

    private NotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed, which is why onFieldChange always returns
        // false. Slots map by index: 0 is the root coordinator, 4 the RecyclerView, 3 the
        // SwipeRefreshLayout and 5 the empty-state text.
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.coordinatorLayout.setTag(null);
        // Slot 1 is the LinearLayout holding the toolbar include; it is kept only to clear its
        // tag.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 was filled by mapBindings with the binding it inflated for the layout_toolbar
        // include.
        this.toolbar = (ToolbarBaseBinding) bindings[2];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the -1 start value with the single pending bit, so the first bind happens on
        // the next rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The included toolbar is invalidated along with this binding, so it refreshes in the same
        // pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is checked under the lock, and the toolbar only after the lock is
            // released, so the lock is never held while calling into another binding.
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
        // Returns true for every id, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar observes with the same owner as this screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The toolbar binds as part of this binding's pass.
        executeBindingsOn(toolbar);
    }

}
