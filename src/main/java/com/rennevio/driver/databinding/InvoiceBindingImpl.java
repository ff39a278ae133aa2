/*
 * Binds the invoice header layout, whose root holds an included food history invoice plus five
 * mapped views. Construction maps the tagged views into a seven-slot array, hands the typed views
 * to the parent and then marks the binding dirty. The dirty state lives in dirtyFlags under this
 * object's lock: invalidateAll sets bit 0x2, a whole-object change of the include sets bit 0x1,
 * and executeBindings clears both before running the include's pending work. Pending checks and
 * the lifecycle owner are also passed on to the included binding.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.R;

public class InvoiceBindingImpl extends HeaderBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slot 0, the root, contains the include tagged food_history_invoice, which mapBindings
        // inflates into slot 1 from R.layout.food_history_invoice. The size must match the seven
        // slots given to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"food_history_invoice"}, new int[]{1}, new int[]{R.layout.food_history_invoice});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageView_restaurant_logo, 2);
        viewIdMap.put(R.id.textView_restaurant_name, 3);
        viewIdMap.put(R.id.textView_restaurant_address, 4);
        viewIdMap.put(R.id.textView_total_amount, 5);
        viewIdMap.put(R.id.imageView_payment_mode, 6);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2. A new
     * binding therefore reports pending work until its first executeBindings.
     */
    private long dirtyFlags = -1;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public InvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 is the include and 2 to 6 are the viewIdMap ids, so the
        // count is the highest index plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private InvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves listener slot 0, which onFieldChange routes to
        // onIncludedChanged. Each cast must match the view type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (com.rennevio.driver.databinding.FoodHistoryInvoiceBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings read, then setRootTag records this binding on the root
        // view so it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full refresh also rebinds the food history
        // invoice section.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits of its own set, pending work can still come from the included binding.
        return includedBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value; nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding gets the same lifecycle owner as this one.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onIncludedChanged((com.rennevio.driver.databinding.FoodHistoryInvoiceBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onIncludedChanged(com.rennevio.driver.databinding.FoodHistoryInvoiceBinding included_data, int fieldId) {
        switch (fieldId) {
            // 0 marks a change of the whole included binding
            case 0: {
                synchronized(this) {
                    // Returning true tells ViewDataBinding that a rebind is needed.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the include rebinds. A change that arrives during that
            // rebind sets a new bit instead of being lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }
}
