/*
 * Binds the earnings card to an EarnigResponseModel. The model arrives through setEarnings, or
 * setVariable with id 13. setEarnings registers it as observable field 0, stores it, sets dirty
 * bit 0x1 and requests a rebind. A whole-object change notification from the model later sets the
 * same bit through onFieldChange. executeBindings then writes the model's earning into the amount
 * text with a "Tk. " prefix.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennevio.driver.R;
import com.rennevio.driver.activity.earnings.EarnigResponseModel;

/**
 * Binding of container_earnings_card: the card with the period's earning, which opens the
 * earning details. Bit 0x1 marks the earnings being set or changed, 0x2 a full invalidation.
 */
public class EarningsItemBinding extends EarningsSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the label needs an id mapping. The card and amount text take slots 0 and 1 without
        // one, giving 3 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_earning_label, 2);
    }

    private long mDirtyFlags = -1L;

    public EarningsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private EarningsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the observed earnings model. The two nulls fill superclass
        // parameters for which this layout has no view.
        super(bindingComponent, root, 1
                , (CardView) bindings[0]
                , (AppCompatTextView) bindings[1]
                , null
                , (AppCompatTextView) bindings[2]
                , null
        );
        this.cardView.setTag(null);
        this.textViewAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is kept apart from the setEarnings bit 0x1; executeBindings acts on either.
            mDirtyFlags = 0x2L;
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
        // 13 is the same id setEarnings passes to notifyPropertyChanged; any other id is reported
        // as not set.
        if (13 == variableId) {
            setEarnings((EarnigResponseModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEarnings(@Nullable EarnigResponseModel earnings) {
        // Moves the change listener from the previous model to this one before storing it; with
        // null, only the old listener is removed.
        updateRegistration(0, earnings);
        this.earnings = earnings;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEarnings((EarnigResponseModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEarnings(EarnigResponseModel earnings, int fieldId) {
        // fieldId 0 is the whole-object notification (BR._all). A change to a single property
        // returns false and leaves the card as it is.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EarnigResponseModel earnings = this.earnings;
        int earningsEarning = 0;

        // 0x3 covers both bits. For example, an earning of 250 gives "Tk. 250"; a null model
        // leaves earningsEarning at 0, so the card shows "Tk. 0".
        if ((dirtyFlags & 0x3L) != 0) {
            if (earnings != null) {
                earningsEarning = earnings.getEarning();
            }
            TextViewBindingAdapter.setText(this.textViewAmount, "Tk. " + earningsEarning);
        }
    }
}
