/*
 * Inflation-side binding for a condition row. The constructor asks mapBindings to fill three slots
 * from the views: 0 is the root and 1 and 2 are the text views listed in sViewsWithIds. It hands
 * the text views to the base class and keeps the root. The layout has no variables, so the dirty
 * flag only tracks whether a rebind is due, and executeBindings just clears it.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.R;

/**
 * Binding of condition_layout_item, one condition row of a quest. No variables.
 */
public class ConditionBinding extends ConditionBaseBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array. Slot 0 is left for the root, which is why
     * mapBindings is asked for 3 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_condition_count, 1);
        sViewsWithIds.put(R.id.textView_condition, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * This starts with all bits set. The constructor's invalidateAll brings it down to 0x1 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;

    public ConditionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private ConditionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed fields mean nothing is registered for change events, so onFieldChange has
        // no work.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker once the views are mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The row is marked dirty and a rebind is requested, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No fields are observed here, so no change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate. Clearing the flags is all that ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
