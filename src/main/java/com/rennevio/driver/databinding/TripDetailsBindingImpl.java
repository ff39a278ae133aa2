/*
 * Binds the trip details screen. mapBindings returns a 29-slot array: the root CoordinatorLayout
 * at slot 0, an inner LinearLayout at slot 1 containing the included toolbar at slot 2, and views
 * found by id at slots 3 to 28. The private constructor casts each slot to its view type and
 * passes them in TripDetailsBinding's parameter order. The only observed field is the toolbar
 * binding, whose whole-object changes set a dirty bit. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each forward to the toolbar, so both rebind together.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.utilities.CircleImageView;

public class TripDetailsBindingImpl extends TripDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 29 must match the count given to mapBindings and cover the highest slot, 28.
        // Slot 1 includes layout_toolbar, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(
                1, new String[]{"layout_toolbar"},
                new int[]{2}, new int[]{R.layout.layout_toolbar});
        // Each id is bound to a fixed slot; the constructor's casts rely on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 3);
        sViewsWithIds.put(R.id.imageView_trip, 4);
        sViewsWithIds.put(R.id.textView_trip_status, 5);
        sViewsWithIds.put(R.id.tripProviderImg, 6);
        sViewsWithIds.put(R.id.tripProviderName, 7);
        sViewsWithIds.put(R.id.tripProviderRating, 8);
        sViewsWithIds.put(R.id.textView_trip_date, 9);
        sViewsWithIds.put(R.id.linearLayout_source_destination, 10);
        sViewsWithIds.put(R.id.re, 11);
        sViewsWithIds.put(R.id.tripSource, 12);
        sViewsWithIds.put(R.id.view_dash_line, 13);
        sViewsWithIds.put(R.id.tripDestination, 14);
        sViewsWithIds.put(R.id.ViewLayout, 15);
        sViewsWithIds.put(R.id.trip_id, 16);
        sViewsWithIds.put(R.id.paymentTypeImg, 17);
        sViewsWithIds.put(R.id.paymentType, 18);
        sViewsWithIds.put(R.id.textView_trip_amount, 19);
        sViewsWithIds.put(R.id.lnrComments, 20);
        sViewsWithIds.put(R.id.tripComments, 21);
        sViewsWithIds.put(R.id.btnViewInvoice, 22);
        sViewsWithIds.put(R.id.btnCancelRide, 23);
        sViewsWithIds.put(R.id.lnrInvoice, 24);
        sViewsWithIds.put(R.id.lnrInvoiceSub, 25);
        sViewsWithIds.put(R.id.invoice_txt, 26);
        sViewsWithIds.put(R.id.recyclerView_breakdown_receipt, 27);
        sViewsWithIds.put(R.id.btnClose, 28);
    }

    @NonNull
    private final LinearLayout rootLayout;

    // Dirty flags: 0x1 toolbar include, 0x2 invalidate all.
    private long mDirtyFlags = -1L;

    public TripDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View
            root) {
        // Passing fewer than 29 here would put slots 3 to 28 outside the array the constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29,
                sIncludes, sViewsWithIds));
    }

    private TripDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View
            root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order. For example, slot 15
        // is passed first and the root at slot 0 is fifth, so moving an id to another slot means
        // updating its index here. The local field count of 1 is the toolbar.
        super(bindingComponent, root, 1, (View) bindings[15], (AppCompatButton) bindings[23],
                (AppCompatButton) bindings[28], (AppCompatButton) bindings[22],
                (CoordinatorLayout) bindings[0], (ImageView) bindings[4], (ToolbarBaseBinding) bindings[2],
                (AppCompatTextView) bindings[26], (RelativeLayout) bindings[10], (LinearLayout) bindings[20],
                (LinearLayout) bindings[24], (LinearLayout) bindings[25], (LinearLayout) bindings[3],
                (AppCompatTextView) bindings[18], (ImageView) bindings[17], (LinearLayout) bindings[11],
                (RecyclerView) bindings[27], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[16],
                (CircleImageView) bindings[6], (AppCompatTextView) bindings[7], (RatingBar) bindings[8],
                (AppCompatTextView) bindings[12], (View) bindings[13]);
        this.viewLayout.setTag(null);
        // Slot 1 is the layout holding the included toolbar. Its tag is cleared once the reference
        // is taken.
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which also invalidates the toolbar.
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarBaseBinding toolbar, int fieldId) {
        // Only a whole-object change sets 0x1; a change to a single toolbar property returns
        // false.
        if (fieldId == com.rennevio.driver.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a bit set during the pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run on every pass; this screen itself writes no view
        // values.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding's flags are nonzero or the toolbar has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the invalidate-all bit 0x2.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated along with this screen so both rebind in the next pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The toolbar is local field 0 and the only observed object; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBaseBinding) object, fieldId);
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
        // The included toolbar follows the same lifecycle owner as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
