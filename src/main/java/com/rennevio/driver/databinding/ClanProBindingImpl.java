/*
 * Binds a layout whose root is a CardView holding a text view and a button, and it has no data
 * variables. The public constructor has mapBindings fill a three-slot view array. The private one
 * hands slots 1 and 2 to SingleButtonBinding2 and keeps slot 0 as the root card. invalidateAll,
 * hasPendingBindings and executeBindings only set, test or clear one dirty flag under the instance
 * lock.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevio.driver.R;

public class ClanProBindingImpl extends SingleButtonBinding2 {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 is left for the
        // root, so clanProTextView lands in bindings[1] and button_ok in bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clanProTextView, 1);
        sViewsWithIds.put(R.id.button_ok, 2);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    /**
     * -1 marks every bit dirty. The constructor's invalidateAll narrows it to 0x1, and only
     * executeBindings returns it to 0, which is when hasPendingBindings turns false.
     */
    private long mDirtyFlags = -1L;

    public ClanProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ClanProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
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
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
