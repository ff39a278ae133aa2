/*
 * Concrete binding for a payment form that maps the layout's views once and hands them to
 * ProfileFormBinding. The views include a due amount text, two radio groups with their buttons, a
 * payable amount input, a proceed button and a toolbar. A dirty flag is set by invalidateAll and
 * cleared by executeBindings without writing to any view. setVariable and onFieldChange bind
 * nothing.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.rennevio.driver.R;

public class PaymentBinding extends ProfileFormBinding {

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slot numbers 1 to 13 are the array indices read in the private constructor. mapBindings
        // is asked for 14 entries because index 0 holds the root CoordinatorLayout.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appbar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.appCompatTextViewDueAmount, 3);
        viewIds.put(R.id.radioGroup_payable_type, 4);
        viewIds.put(R.id.radioButton_full_payment, 5);
        viewIds.put(R.id.radioButton_partial_payment, 6);
        viewIds.put(R.id.textInputEditTextPayableAmount, 7);
        viewIds.put(R.id.radioGroup_payment_type, 8);
        viewIds.put(R.id.radioButton_card, 9);
        viewIds.put(R.id.radioButton_bkash, 10);
        viewIds.put(R.id.appCompatTextView_remove_bkash_tnc, 11);
        viewIds.put(R.id.appCompatTextView_remove_bkash_number, 12);
        viewIds.put(R.id.button_proceed_payment, 13);
    }

    private long dirtyFlags;

    public PaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    // The views are mapped once and then handed to the superclass constructor.
    private PaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the due
        // amount text from slot 3 comes first and the proceed button from slot 13 comes fifth, so
        // a reordered cast would hand the wrong view to a field.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[11],
                (AppBarLayout) bindings[1],
                (Button) bindings[13],
                (CoordinatorLayout) bindings[0],
                (AppCompatRadioButton) bindings[10],
                (AppCompatRadioButton) bindings[9],
                (AppCompatRadioButton) bindings[5],
                (AppCompatRadioButton) bindings[6],
                (RadioGroup) bindings[4],
                (RadioGroup) bindings[8],
                (TextInputEditText) bindings[7],
                (Toolbar) bindings[2]);
        // invalidateAll immediately replaces the -1 with 0x1, so a rebind is pending from
        // construction in either case.
        this.dirtyFlags = -1;
        // Clearing the root's tag lets setRootTag store this binding there.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked, so this returns true for every id and value while storing
        // nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable is registered and
        // there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a bind does here; hasPendingBindings stays false until the
            // next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
