/*
 * Binds an order-invoice dialog layout whose second LinearLayout hosts an included food-invoice
 * container with its own nested binding. The constructor maps thirteen view slots, passes them to
 * OrderDetailsDialogBinding and invalidates this binding together with the nested summaryPanel.
 * Invalidation, the pending-bindings check, the lifecycle owner and rebinds are all forwarded to
 * summaryPanel. A change reported by the included binding marks this one dirty. Layout variables
 * are accepted, but none reaches a view.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.R;

public class InvoiceBinding extends OrderDetailsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    static {
        // Sized to the 13 binding slots. The include is declared on slot 1, the LinearLayout that
        // contains it, and its binding goes into slot 2 using the container_food_invoice layout.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(1,
                new String[]{"container_food_invoice"},
                new int[]{2},
                new int[]{R.layout.container_food_invoice});
        // Slots 3 to 12 are plain views found by id; slots 0 to 2 are the root, the include's
        // parent and the included binding.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.imageButton_close_cancel_reason_dialog, 3);
        sparseIds.put(R.id.textView_payer_receiver, 4);
        sparseIds.put(R.id.textView_totalPrice, 5);
        sparseIds.put(R.id.textView_already_paid, 6);
        sparseIds.put(R.id.viewDivider, 7);
        sparseIds.put(R.id.linearLayout_schedule_order, 8);
        sparseIds.put(R.id.linearLayout_schedule_time, 9);
        sparseIds.put(R.id.textView_schedule_time, 10);
        sparseIds.put(R.id.textView_additional_notes_tag, 11);
        sparseIds.put(R.id.textView_additional_notes, 12);
    }

    public InvoiceBinding(@Nullable DataBindingComponent bindingComponent,
                          @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sparseIds));
    }

    private InvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, which onFieldChange receives as local id 0 for
        // the included binding.
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[3]
                , (com.rennevio.driver.databinding.ContainerFoodInvoiceBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.view.View) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit, separate from the 0x1 set on nested changes.
            mDirtyFlags = 0x20L;
        }
        // The nested binding is invalidated as well; otherwise its own views would keep old values
        // after a full refresh.
        summaryPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding is reported here even when this binding's own flags
        // are clear.
        if (summaryPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        summaryPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // the variables are accepted but none is bound in this layout
        if (30 == variableId) {
            java.lang.String subtitle = (java.lang.String) variable;
        } else if (3 == variableId) {
            java.lang.String title = (java.lang.String) variable;
        } else if (32 == variableId) {
            java.lang.String description = (java.lang.String) variable;
        } else if (31 == variableId) {
            java.lang.String detail = (java.lang.String) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInvoice((ContainerFoodInvoiceBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInvoice(ContainerFoodInvoiceBinding Invoice, int fieldId) {
        // Only field id 0 from the included binding sets bit 0x1 and counts as handled; other ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Rebinding this layout also runs the included binding's pending updates.
        executeBindingsOn(summaryPanel);
    }

}
