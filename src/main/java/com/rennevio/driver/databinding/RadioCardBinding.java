/*
 * Concrete binding for a card that holds a single radio button. The radio button is passed to
 * RadioButtonBinding, while the root CardView is kept privately and used only to clear its tag
 * before setRootTag. Rebinding just resets a dirty flag.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.rennevio.driver.R;

public class RadioCardBinding extends RadioButtonBinding {

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.radioButton, 1);
    }

    private long dirtyFlags;
    @NonNull
    private final CardView cardView;

    public RadioCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: 0 for the root card and 1 for the radio button listed in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    // The views are mapped once and then handed to the superclass constructor.
    private RadioCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RadioButton) bindings[1]);
        this.dirtyFlags = -1;
                // The root is not listed in viewIds; mapBindings places it in slot 0. The cast
                // succeeds only when the layout's root is a CardView.
                this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No id is checked, so every variable id and value returns true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, and the radio button and card keep whatever state they
            // already had.
            this.dirtyFlags = 0;
        }
    }
}
