/*
 * Binds a layout with a LinearLayout root and thirteen id'd views whose ids name distance, ETA,
 * surge, fare and payment-mode parts, and it has no data variables. The public constructor has
 * mapBindings fill a fourteen-slot array, and the private one casts each slot and passes it to
 * RideRequestDetailsBinding. The remaining methods only manage one dirty flag under the instance
 * lock, and executeBindings clears it without touching any view.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevio.driver.R;

public class TripFareBindingImpl extends RideRequestDetailsBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers 1 to 13 follow the order the ids are listed here. Slot 0 is the root, which
        // has no id entry, so the array of 14 in the public constructor has no spare slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout_distance, 1);
        sViewsWithIds.put(R.id.textView_distance, 2);
        sViewsWithIds.put(R.id.textView_ETA, 3);
        sViewsWithIds.put(R.id.linerLayout_surgeLayout, 4);
        sViewsWithIds.put(R.id.textView_surge_text, 5);
        sViewsWithIds.put(R.id.relativeLayout_amount, 6);
        sViewsWithIds.put(R.id.textView_fare, 7);
        sViewsWithIds.put(R.id.view_separator, 8);
        sViewsWithIds.put(R.id.imageView_payment_mode, 9);
        sViewsWithIds.put(R.id.relative_bkash_layout, 10);
        sViewsWithIds.put(R.id.view_separatorr, 11);
        sViewsWithIds.put(R.id.bkash_layout_msg, 12);
        sViewsWithIds.put(R.id.textView_bkash_msg, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts as -1 so every bit reads dirty. invalidateAll in the constructor sets it to 0x1, and
     * executeBindings sets it to 0, which is the only way hasPendingBindings turns false.
     */
    private long mDirtyFlags = -1L;

    public TripFareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private TripFareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Slot 12 goes
        // first, then 9, 1, 4, 10, 6 and 13, then the four text views 2, 3, 7 and 5, and last the
        // two plain Views 8 and 11. Reordering either list breaks the casts or wires the wrong
        // view.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[6]
                , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[11]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag MUST be called before invalidateAll
        setRootTag(root);
        invalidateAll();
    }

    /**
     * setVariable
     *
     * @param variableId will be the BR of the variable in the expression that has changed.
     * @param variable   the new value. May be {@code null}
     * @return whether the variable is present in this Binding's expressions.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
