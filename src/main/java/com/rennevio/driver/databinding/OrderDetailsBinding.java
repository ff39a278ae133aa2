/*
 * Binds an order-details layout that embeds one included ProviderListBinding and declares no
 * variables of its own. The public constructor maps 41 view slots, including the include, and the
 * private one passes them by position to FoodHistoryInvoiceBinding. Invalidation, pending checks,
 * the lifecycle owner and execution are each forwarded to the included binding. A change it
 * reports with field id 0 marks this binding dirty, so the next pass runs both.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rennevio.driver.R;
import com.rennevio.driver.utilities.CircleImageView;
import com.rennevio.driver.utilities.DisableRecyclerView;

public class OrderDetailsBinding extends FoodHistoryInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Sized to the same 41 slots as the bindings array. The one entry says the view in slot 0
        // holds the container_bulk_order_provider layout, whose binding lands in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(41);
        includes.setIncludes(0, new String[]{"container_bulk_order_provider"}, new int[]{1}, new int[]{R.layout.container_bulk_order_provider});
        // Slots 2 to 40 come from these ids; slots 0 and 1 are not listed here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.textView_status, 2);
        viewIdMap.put(R.id.textView_booking_id, 3);
        viewIdMap.put(R.id.textView_delivery_time_and_date, 4);
        viewIdMap.put(R.id.recyclerView_ordered_item, 5);
        viewIdMap.put(R.id.textView_additional_notes_tag, 6);
        viewIdMap.put(R.id.textView_additional_notes, 7);
        viewIdMap.put(R.id.recyclerView_promo_item, 8);
        viewIdMap.put(R.id.relativeLayout_summary, 9);
        viewIdMap.put(R.id.textView_vat_info, 10);
        viewIdMap.put(R.id.textView_service_change_info, 11);
        viewIdMap.put(R.id.textView_delivery_charge_info, 12);
        viewIdMap.put(R.id.textView_commission_info, 13);
        viewIdMap.put(R.id.textView_discounted_Amount_info, 14);
        viewIdMap.put(R.id.textView_subTotal_Amount, 15);
        viewIdMap.put(R.id.textView_vat_amount, 16);
        viewIdMap.put(R.id.textView_service_charge_amount, 17);
        viewIdMap.put(R.id.textView_delivery_charge_amount, 18);
        viewIdMap.put(R.id.textView_commission_amount, 19);
        viewIdMap.put(R.id.textView_discount_Amount, 20);
        viewIdMap.put(R.id.relativeLayout_grand_total, 21);
        viewIdMap.put(R.id.textView_grand_total, 22);
        viewIdMap.put(R.id.textView_vat_inclusive, 23);
        viewIdMap.put(R.id.textView_grandTotalPrice, 24);
        viewIdMap.put(R.id.relativeLayout_card_payment, 25);
        viewIdMap.put(R.id.textView_payer_receiver, 26);
        viewIdMap.put(R.id.textView_totalPrice, 27);
        viewIdMap.put(R.id.textView_already_paid, 28);
        viewIdMap.put(R.id.viewDivider, 29);
        viewIdMap.put(R.id.linearLayout_schedule_order, 30);
        viewIdMap.put(R.id.linearLayout_schedule_time, 31);
        viewIdMap.put(R.id.textView_schedule_time, 32);
        viewIdMap.put(R.id.imageView_colck, 33);
        viewIdMap.put(R.id.textView_delivery_time, 34);
        viewIdMap.put(R.id.view, 35);
        viewIdMap.put(R.id.imageView_location_arrow, 36);
        viewIdMap.put(R.id.textView_delivery_distance, 37);
        viewIdMap.put(R.id.imageView_user_image, 38);
        viewIdMap.put(R.id.textView_user_name, 39);
        viewIdMap.put(R.id.textView_delivery_address, 40);

    }


    /**
     * All bits are set, so the binding reads as pending until invalidateAll narrows the flags to
     * bit 2.
     */
    private long dirtyFlags = -1L;

    public OrderDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, includes, viewIdMap));
    }

    private OrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding there is one observed local field, the included binding,
        // which onFieldChange handles as id 0. If a slot holds a view of another type, its cast
        // throws ClassCastException.
        super(bindingComponent, root, 1, (ProviderListBinding) bindings[1], (AppCompatImageView) bindings[33], (AppCompatImageView) bindings[36], (CircleImageView) bindings[38], (LinearLayout) bindings[0], (LinearLayout) bindings[30], (LinearLayout) bindings[31], (DisableRecyclerView) bindings[5], (DisableRecyclerView) bindings[8], (RelativeLayout) bindings[25], (RelativeLayout) bindings[21], (RelativeLayout) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[39], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[10], (View) bindings[35], (View) bindings[29]);
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. If either this binding's flags or the included binding are
        // pending, the whole layout counts as pending.
        if (this.bulkOrderProviderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The included binding is invalidated too, so its state is refreshed in the same rebind.
        this.bulkOrderProviderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared here, so every id is accepted and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        this.bulkOrderProviderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBulkOrderProviderBinding((ProviderListBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBulkOrderProviderBinding(ProviderListBinding viewModel, int fieldId) {
        // Only field id 0 marks this binding dirty and returns true; any other id returns false
        // and changes nothing. Example: with dirtyFlags at 0, fieldId 0 sets it to 1, and
        // hasPendingBindings turns true.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock, then the included binding is executed, since this
        // layout sets no view values itself.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.bulkOrderProviderBinding);
    }
}
