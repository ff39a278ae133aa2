/*
 * Binds a payment feedback layout that has no variables and no expressions. It only maps six
 * slots, a root LinearLayout plus five views found by id, and hands the five views to the parent
 * constructor. The dirty flag is set on invalidation and cleared in executeBindings without
 * writing to any view, so a rebind only clears pending state.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rennevio.driver.R;

public class PaymentFeedbackBinding extends RatingReviewBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_payment_feedback_provider_name, 1);
        sViewsWithIds.put(R.id.circleImageView_payment_feedback_user, 2);
        sViewsWithIds.put(R.id.rating_payment_feedback_user_rating, 3);
        sViewsWithIds.put(R.id.editText_payment_feedback_comment, 4);
        sViewsWithIds.put(R.id.button_payment_feedback_rate_submit, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PaymentFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root for the five ids in sViewsWithIds and fills a 6-slot array
        // with the root in slot 0. The null argument means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PaymentFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (com.rennevio.driver.utilities.CircleImageView) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (android.widget.RatingBar) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
