/*
 * Binds container_payment_invoice to typed view references and keeps the included feedback form in
 * step with it. The public constructor walks the inflated tree once through mapBindings, which
 * fills a 13-slot array by index from the include table and the id table. The private constructor
 * passes slots 1 to 12 to the superclass and keeps slot 0 as the root. There are no variables and
 * no observed fields, so each invalidate, pending check, lifecycle owner and execute only updates
 * one dirty flag and is passed on to the nested ratingSection binding.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;

/**
 * Binding of container_payment_invoice: the finished trip's payable amount, receipt, payment
 * state and the rider rating form. No variables.
 */
public class PaymentBindingImpl extends PaymentBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: 0 is the root, 1 is the layout holding the include, 2 is the included
        // feedback binding, and 3 to 12 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The feedback layout is included inside the view at slot 1 and its binding lands in slot
        // 2, which the constructor casts to RatingReviewBinding.
        sIncludes.setIncludes(1, new String[]{"container_feedback"}, new int[]{2},
                new int[]{R.layout.container_feedback});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot that mapBindings fills, and the constructor's casts
        // depend on these numbers, so renumbering one means changing its cast as well.
        sViewsWithIds.put(R.id.tvTakaSign, 3);
        sViewsWithIds.put(R.id.tvPayable, 4);
        sViewsWithIds.put(R.id.rvReceipt, 5);
        sViewsWithIds.put(R.id.layoutUnpaid, 6);
        sViewsWithIds.put(R.id.layoutCashConfirmation, 7);
        sViewsWithIds.put(R.id.tvCashConfirmation, 8);
        sViewsWithIds.put(R.id.layoutCollectPayment, 9);
        sViewsWithIds.put(R.id.btnRideStatus, 10);
        sViewsWithIds.put(R.id.layoutPaid, 11);
        sViewsWithIds.put(R.id.btnSubmitRating, 12);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Every bit is set at construction; the constructor's invalidateAll narrows this to 0x1, the
     * only bit used, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public PaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes,
                sViewsWithIds));
    }

    private PaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, which matches onFieldChange never accepting a change; the
        // casts must follow the superclass parameter order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RatingReviewBinding) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[9]
                , (Button) bindings[10]
                , (LinearLayout) bindings[11]
                , (Button) bindings[12]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags the inflated layout carried on these views, then setRootTag stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        this.layoutTripSummary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The included form is invalidated too, so its own flags are set by the time
        // executeBindings reaches it.
        ratingSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included form has any; one is enough.
        if (ratingSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always reports the id as handled although no variable exists; the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included form observes the same lifecycle owner as this binding.
        ratingSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to bind, so the pass only runs the included form's
        // pending bindings.
        ViewDataBinding.executeBindingsOn(ratingSection);
    }
}
