/*
 * Concrete binding for an order confirmation layout that maps its views once and passes them to
 * TwoButtonBinding. The static viewIds table tells mapBindings which slot of the bindings array
 * each resource id fills, and slot 0 is the root. The constructor marks the binding dirty and
 * schedules a rebind. executeBindings then only clears the flags: setVariable stores nothing it is
 * given, and onFieldChange ignores every change.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.rennevio.driver.R;

public class OrderConfirmBinding extends TwoButtonBinding {

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slots 1 to 7 match the array indices cast in the private constructor. Because slot 0
        // holds the root LinearLayout, mapBindings is asked for 8 entries.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_one, 1);
        viewIds.put(R.id.textView_non_complaint_info, 2);
        viewIds.put(R.id.textView_preparation_time, 3);
        viewIds.put(R.id.view_two, 4);
        viewIds.put(R.id.linearLayout_action_order, 5);
        viewIds.put(R.id.button_cancel_order, 6);
        viewIds.put(R.id.button_confirm_order, 7);
    }

    private long dirtyFlags;

    public OrderConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    // The views are mapped once and then handed to the superclass constructor.
    private OrderConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[6],
                (AppCompatButton) bindings[7],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[0],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (View) bindings[1],
                (View) bindings[4]);
        // invalidateAll overwrites the -1 straight away with a single nonzero flag. With either
        // value, hasPendingBindings reports true from construction on.
        this.dirtyFlags = -1;
        // The root's tag is cleared first so that setRootTag can store this binding on it for
        // later lookup.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value marks a rebind as pending. The particular bit has no other use
                // in this class, because executeBindings clears all bits.
                dirtyFlags = 0x20L;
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

    // The layout's variables are accepted by id; only their type is checked, nothing is bound.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For ids 24, 40, 38, 39 and 37, a non-null value of the wrong type throws
        // ClassCastException at the cast; otherwise the value is discarded and true is returned.
        // Any other id returns false.
        boolean variableSet = true;
        if (24 == variableId) {
            Integer value = (Integer) variable;
        }
        else if (40 == variableId) {
            String value = (String) variable;
        }
        else if (38 == variableId) {
            String value = (String) variable;
        }
        else if (39 == variableId) {
            String value = (String) variable;
        }
        else if (37 == variableId) {
            String value = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind, and no view is written. hasPendingBindings
            // returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
