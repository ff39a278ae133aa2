/*
 * Concrete binding for a cart item card. It maps the inflated tree into a thirteen-slot array,
 * with the card at slot 0 and twelve text and layout views found by id at slots 1 to 12, and hands
 * those views to AbstractCartItemBinding. No variable or observable field is bound, so
 * invalidation only marks the binding dirty and executeBindings just clears that mark.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.R;

public class CartItemBinding extends AbstractCartItemBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_item_name, 1);
        sViewsWithIds.put(R.id.textView_item_description, 2);
        sViewsWithIds.put(R.id.textView_addon_tag, 3);
        sViewsWithIds.put(R.id.textView_addon_info, 4);
        sViewsWithIds.put(R.id.textView_choice_tag, 5);
        sViewsWithIds.put(R.id.textView_choice_info, 6);
        sViewsWithIds.put(R.id.textView_item_quantity, 7);
        sViewsWithIds.put(R.id.textView_item_price_discounted, 8);
        sViewsWithIds.put(R.id.textView_item_quantity_price, 9);
        sViewsWithIds.put(R.id.linearLayout_total_amount, 10);
        sViewsWithIds.put(R.id.textView_item_discounted_total_price, 11);
        sViewsWithIds.put(R.id.textView_item_total_price, 12);
    }

    @NonNull
    private final CardView mRootView;

    public CartItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // No included layouts, so null is passed for the includes table; 13 is slot 0 plus the
        // twelve ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private CartItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 10, the
        // total-amount LinearLayout, goes first. A cast must match the view type at its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                                , (LinearLayout) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[12]
        );

        this.mRootView = (CardView) bindings[0];
        // The root card is not passed to the superclass and is kept only here; its mapping tag is
        // cleared like the others.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
