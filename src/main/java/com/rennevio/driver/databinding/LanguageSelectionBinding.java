/*
 * Concrete binding for the language selection screen. The root coordinator layout sits at slot 0
 * and the two language buttons, found by id, at slots 1 and 2 of a three-slot array that is passed
 * to AbstractLanguageBinding. With no variables to bind, the dirty flag set by invalidateAll is
 * only cleared by executeBindings, and hasPendingBindings reports whether that has happened yet.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.R;

public class LanguageSelectionBinding extends AbstractLanguageBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_bangla, 1);
        sViewsWithIds.put(R.id.button_english, 2);
    }

    public LanguageSelectionBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LanguageSelectionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Bangla at slot 1 and English at slot 2 must reach the superclass in that order; both are
        // AppCompatButton, so a swap would still compile.
        super(bindingComponent, root, 0
                                , (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (CoordinatorLayout) bindings[0]
        );

        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pending rebind; 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
