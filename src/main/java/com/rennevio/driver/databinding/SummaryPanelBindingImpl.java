/*
 * Binds the order summary panel under a scroll view root. The panel holds the ordered-items list,
 * service, VAT, delivery, commission and discount rows with amounts, a promo list with separators,
 * and the grand-total row with payment text. The constructor maps 23 slots, passes 22 typed views
 * to ContainerFoodInvoiceBinding in that class's parameter order, clears the root tag, registers
 * the binding on the root and marks it dirty. Only variable id 3 is accepted, as a String;
 * executeBindings clears dirtyFlags under this object's lock and writes no view values.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.R;

public class SummaryPanelBindingImpl extends ContainerFoodInvoiceBinding {

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The numbers are slot indices in the mapBindings array. Each must be unique and between 1
        // and 22, because slot 0 is the root.
        viewIdMap.put(R.id.recyclerView_ordered_item, 1);
        viewIdMap.put(R.id.view_underline_1, 2);
        viewIdMap.put(R.id.relativeLayout_summary, 3);
        viewIdMap.put(R.id.textView_service_change_info, 4);
        viewIdMap.put(R.id.textView_vat_info, 5);
        viewIdMap.put(R.id.textView_delivery_charge_info, 6);
        viewIdMap.put(R.id.textView_commission_info, 7);
        viewIdMap.put(R.id.textView_discounted_Amount_info, 8);
        viewIdMap.put(R.id.textView_service_charge_amount, 9);
        viewIdMap.put(R.id.textView_subTotal_Amount, 10);
        viewIdMap.put(R.id.textView_vat_amount, 11);
        viewIdMap.put(R.id.textView_delivery_charge_amount, 12);
        viewIdMap.put(R.id.textView_commission_amount, 13);
        viewIdMap.put(R.id.textView_discount_Amount, 14);
        viewIdMap.put(R.id.linearLayout_promo, 15);
        viewIdMap.put(R.id.view_promo_separator, 16);
        viewIdMap.put(R.id.recyclerView_promo, 17);
        viewIdMap.put(R.id.view_underline, 18);
        viewIdMap.put(R.id.relativeLayout_grand_total, 19);
        viewIdMap.put(R.id.textView_payment_by, 20);
        viewIdMap.put(R.id.textView_vat_inclusive, 21);
        viewIdMap.put(R.id.textView_grandTotalPrice, 22);
    }

    /**
     * All bits start set. invalidateAll in the constructor replaces this with 0x2, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;
    // views
    @NonNull
    private final ScrollView rootScroll;

    public SummaryPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 mapped ids, so adding an id to viewIdMap means raising
        // this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIdMap));
    }

    private SummaryPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order: bindings[15] (linearLayout_promo) goes first and
        // bindings[2] (view_underline_1) last. Each index must match the type it is cast to, or
        // building the binding throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[2]
        );
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used on the root, then records this binding on the root.
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A non-String value throws ClassCastException here; null is accepted.
        if (3 == variableId) {
            // the value is only type-checked; nothing is bound from it
            String value = (String) variable;
        } else {
            // Other ids return false, telling the caller this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor's local field count of 0 means no observable is registered, so there is
        // no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, because no view here takes a value from a
            // variable.
            this.dirtyFlags = 0;
        }
    }
}
