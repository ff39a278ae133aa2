/*
 * Shows an EarningDetailsResponseModel in two text views as its earning and due amounts, each
 * prefixed with "Tk. ". Setting a model, or a change reported by the registered model, raises a
 * bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * rewrites both texts when bit 0x1 or 0x2 was among them. The constructor ends with invalidateAll,
 * so the first pass fills the views even if no model has been set yet, showing "Tk. 0" for both.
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
import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;

public class EarningDetailsBinding4 extends EarningDetailsBinding3 {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_earning_text, 3);
        sViewsWithIds.put(R.id.textView_total_due_text, 4);
    }


    /**
     * Pending-work bits: 0x1 means the model reference or one of its properties changed, 0x2 means
     * a full refresh from invalidateAll. Every read and write happens under synchronized(this).
     */
    private long dirtyFlags;

    {
        dirtyFlags = -1;
    }

    public EarningDetailsBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for 5 views, placing tagged ones by their tag index and the two
        // ids in sViewsWithIds at slots 3 and 4. The private constructor then picks each view out
        // of that array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EarningDetailsBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] objArray) {
        // Local field count 1 reserves observable slot 0, which setEarningDetails fills through
        // updateRegistration.
        super(bindingComponent, root, 1,
                (CardView) objArray[0],
                (AppCompatTextView) objArray[1],
                (AppCompatTextView) objArray[3],
                (AppCompatTextView) objArray[2],
                (AppCompatTextView) objArray[4]);
        this.cardEarnings.setTag(null);
        this.textEarningText.setTag(null);
        this.textTotalDue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEarningDetails(@Nullable EarningDetailsResponseModel earningDetails) {
        // Puts the model in slot 0, replacing any earlier one, so its property changes reach
        // onFieldChange.
        updateRegistration(0, earningDetails);
        this.earningDetails = earningDetails;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared inside the lock, so a change made while the views are being
        // written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        EarningDetailsResponseModel earningDetails = this.earningDetails;
        int amountDueEarningDetails = 0;
        int amountEarningDetails = 0;
        String amountEarningDetailsTkConcatamountEarningDetails = null;
        String amountDueEarningDetailsTkConcatamountDueEarningDetails = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves both amounts at 0, so the views read "Tk. 0" rather than being
            // cleared.
            if (earningDetails != null) {
                amountDueEarningDetails = earningDetails.getDue();
                amountEarningDetails = earningDetails.getEarning();
            }


            // Example: getEarning() = 350 and getDue() = 120 give "Tk. 350" and "Tk. 120".
            amountDueEarningDetailsTkConcatamountDueEarningDetails = "Tk. " + amountDueEarningDetails;
            amountEarningDetailsTkConcatamountEarningDetails = "Tk. " + amountEarningDetails;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textEarningText, amountEarningDetailsTkConcatamountEarningDetails);
            TextViewBindingAdapter.setText(this.textTotalDue, amountDueEarningDetailsTkConcatamountDueEarningDetails);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which still passes the 0x3 test, so every view
            // is rewritten.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEarningDetails((EarningDetailsResponseModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEarningDetails(EarningDetailsResponseModel EarningDetails, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the model dirty; returning true lets the base class schedule a
            // rebind, while other ids return false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setEarningDetails((EarningDetailsResponseModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
