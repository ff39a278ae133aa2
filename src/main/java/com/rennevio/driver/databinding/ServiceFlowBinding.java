/*
 * Holds references to the ride service-flow footer's views: pickup, riding and drop status icons;
 * rider info with image, name and rating; a call button; fare, distance and ETA texts; and cancel
 * and status-update buttons. It binds no data. The constructor collects 19 slots with mapBindings
 * and passes them to RatingDialogBinding, and invalidateAll schedules a rebind whose
 * executeBindings only clears the dirty flag.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.rennevio.driver.R;
import com.rennevio.driver.utilities.CircleImageView;

public class ServiceFlowBinding extends RatingDialogBinding {
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts at -1, is reset to 0x1 by the constructor's invalidateAll, and is cleared by
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 18; slot 0, the root LinearLayout, is found by its binding tag.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.circleImageView_status_pickup, 1);
        VIEW_ID_MAP.put(R.id.circleImageView_status_riding, 2);
        VIEW_ID_MAP.put(R.id.circleImageView_status_drop, 3);
        VIEW_ID_MAP.put(R.id.linearLayout_service_flow_body, 4);
        VIEW_ID_MAP.put(R.id.linearLayout_user_info, 5);
        VIEW_ID_MAP.put(R.id.circleImageView_user_image, 6);
        VIEW_ID_MAP.put(R.id.textView_user_name, 7);
        VIEW_ID_MAP.put(R.id.ratingBar_user_rating, 8);
        VIEW_ID_MAP.put(R.id.imageView_call_user, 9);
        VIEW_ID_MAP.put(R.id.textView_call, 10);
        VIEW_ID_MAP.put(R.id.view_separator, 11);
        VIEW_ID_MAP.put(R.id.textView_estimated_fare, 12);
        VIEW_ID_MAP.put(R.id.linearLayout_distance, 13);
        VIEW_ID_MAP.put(R.id.textView_estimated_distance, 14);
        VIEW_ID_MAP.put(R.id.textView_ETA, 15);
        VIEW_ID_MAP.put(R.id.lblDistanceTravelled, 16);
        VIEW_ID_MAP.put(R.id.button_cancel_ride, 17);
        VIEW_ID_MAP.put(R.id.button_status_update, 18);
    }

    ;

    public ServiceFlowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, VIEW_ID_MAP));
    }

    private ServiceFlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow RatingDialogBinding's constructor parameter order, not slot order; for
        // example, slot 3 (the drop icon) comes before slot 1 (the pickup icon).
        super(bindingComponent, root, 0, (AppCompatButton) bindings[17]
                , (AppCompatButton) bindings[18]
                , (CircleImageView) bindings[3]
                , (CircleImageView) bindings[1]
                , (CircleImageView) bindings[2]
                , (CircleImageView) bindings[6]
                , (AppCompatImageView) bindings[9]
                , (AppCompatTextView) bindings[16]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[5]
                , (RatingBar) bindings[8]
                , (AppCompatTextView) bindings[10]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (AppCompatTextView) bindings[7]
                , (View) bindings[11]);
        // Only the root was found by tag, so only its tag is cleared.
        this.layoutFooter.setTag(null);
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
            // Pending only between invalidateAll and the next executeBindings pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under the lock so that hasPendingBindings sees the reset.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
