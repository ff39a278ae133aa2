/*
 * Composes two included bindings under a root LinearLayout in slot 0: a service-flow binding in
 * slot 1 and a payment-invoice binding in slot 2. Lifecycle, invalidation, pending checks and
 * executeBindings are each passed on to both includes, so refreshing the container refreshes them
 * too. Change notices for local fields 0 and 1 set bits 0x1 and 0x2, and invalidateAll sets 0x4.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rennevio.driver.R;

public class ServiceFlowContainerBinding extends RatingDialogContainerBinding {
    @Nullable
    private static final IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Both includes sit inside slot 0, the root, and their bindings go to slots 1 and 2; 3 is
        // the slot count.
        INCLUDED_LAYOUTS = new IncludedLayouts(3);
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"container_service_flow", "container_payment_invoice"}, new int[]{1, 2}, new int[]{R.layout.container_service_flow, R.layout.container_payment_invoice});
        // No views are looked up by id; every slot comes from the root tag or from the includes.
        VIEW_ID_MAP = null;
    }

    public ServiceFlowContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private ServiceFlowContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields this binding observes, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2, (PaymentBinding2) bindings[2]
                , (RatingDialogBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full refresh; bits 0x1 and 0x2 are left to field changes.
            dirtyFlags = 0x4L;
        }
        // Both includes are invalidated as well, so the first pass refreshes them.
        ratingBinding.invalidateAll();
        rideInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes the container pending.
        if (ratingBinding.hasPendingBindings()) {
            return true;
        }
        if (rideInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.ratingBinding.setLifecycleOwner(lifecycleOwner);
        this.rideInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 goes to onServiceFlowChanged and local field 1 to
                // onPaymentInvoiceChanged; other ids return false.
                return onServiceFlowChanged(fieldId);
            case 1:
                return onPaymentInvoiceChanged(fieldId);
        }
        return false;
    }

    private boolean onServiceFlowChanged(int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the bit and reports a change; other field ids are ignored.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPaymentInvoiceChanged(int fieldId) {
        switch (fieldId) {
            // Same rule as onServiceFlowChanged, but it sets bit 0x2.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each include runs its own pending bindings; the flags read above are only cleared here.
        ViewDataBinding.executeBindingsOn(ratingBinding);
        ViewDataBinding.executeBindingsOn(rideInfo);
    }
}
