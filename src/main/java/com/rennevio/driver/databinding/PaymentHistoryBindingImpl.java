package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevio.driver.R;

/**
 * Binding for a layout with no variables. It only maps the five views and tracks a single dirty
 * flag.
 */
public class PaymentHistoryBindingImpl extends ToolbarRecyclerBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root coordinator layout, so mapped ids take slots 1 to 4.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recyclerView_payment_history, 3);
        sViewsWithIds.put(R.id.no_preview, 4);
    }

    /**
     * All bits are set so the binding is pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public PaymentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four mapped ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PaymentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 1 (appbar) comes before slot 0 (root). Each cast must match the view at that slot.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        // the root coordinator layout held by the base binding
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // setRootTag MUST be called before invalidateAll
        setRootTag(root);
        invalidateAll();
    }

    /**
     * setVariable
     *
     * @param variableId will be the BR of the variable in the expression that has changed.
     * @param variable   the new value. May be {@code null}
     * @return whether the variable is present in this Binding's expressions.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards mDirtyFlags against concurrent invalidateAll and executeBindings.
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
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions. Clearing the flag ends the pending state until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
