/*
 * Binds the ongoing earnings layout. mapBindings fills a four-slot array: the root LinearLayout at
 * slot 0, and the title, card and list at slots 1 to 3 found by their ids. The private constructor
 * passes those to the parent's fields. With no variables or observed fields, the dirty flag only
 * records whether a bind is pending: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it under the object's lock.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;

public class OngoingEarningsBindingImpl extends OngoingEarningsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot; the array size of 4 in the constructor must cover the
        // highest slot, 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_ongoing, 1);
        sViewsWithIds.put(R.id.card_layout_ongoing, 2);
        sViewsWithIds.put(R.id.earning_recycler, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public OngoingEarningsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private OngoingEarningsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
            View root, Object[] bindings) {
        // The parent takes the card, the list and the title in that order, so the slots are passed
        // as 2, 3, 1 rather than in table order.
        super(bindingComponent, root, 0, (CardView) bindings[2], (RecyclerView) bindings[3],
                (AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is found through its tag, which is cleared once the root is captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass after every field is set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so an invalidateAll during the pass sets a fresh
            // bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assignment leaves exactly bit 0x1, which keeps hasPendingBindings true until the
            // next executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
