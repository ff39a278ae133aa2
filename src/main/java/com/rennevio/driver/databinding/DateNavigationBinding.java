/*
 * Inflation-side binding for the date navigator. mapBindings fills four slots: 0 is the root, 1 is
 * the title, found by its binding tag rather than by an id, and 2 and 3 are the previous and next
 * buttons. setEarningDetails observes the model, stores it, marks bit 0x1 and requests a rebind.
 * executeBindings then takes the flags and writes the model's formatted date into the title. Later
 * whole-object change events on the model mark the title dirty again through onFieldChange.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennevio.driver.R;
import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;

/**
 * Binding of container_top_date_navigator: the period title comes from the earning details.
 * Bit 0x1 marks the model being set or changed, 0x2 a full invalidation.
 */
public class DateNavigationBinding extends DateNavigationBaseBinding {

    /**
     * Only the two buttons need id lookups. The root and the title are found through their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageButton_previous_date, 2);
        sViewsWithIds.put(R.id.imageButton_next_date, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * This starts with all bits set, and the constructor's invalidateAll brings it down to 0x2.
     */
    private long dirtyFlags = -1L;

    public DateNavigationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 4, for the root, the title and the two buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DateNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, belongs to the model. The arguments follow the base order
        // next, previous, title, which is why the indices read 3, 2, 1.
        super(bindingComponent, root, 1
                , (AppCompatImageButton) bindings[3]
                , (AppCompatImageButton) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing the title's tag after mapping removes the binding marker it was found by.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 stands for a full refresh, and the 0x3 mask in executeBindings includes it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the variable id this binding maps to earningDetails, and setEarningDetails
        // announces the same id. Any other id is reported as not set.
        if (14 == variableId) {
            setEarningDetails((EarningDetailsResponseModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEarningDetails(@Nullable EarningDetailsResponseModel earningDetails) {
        // updateRegistration moves observation in slot 0 from the old model to the new one.
        // Passing null stops observing, and the title will then be cleared.
        updateRegistration(0, earningDetails);
        this.earningDetails = earningDetails;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll, so a full refresh requested earlier
            // is not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field, so any other slot returns false and causes no
                // rebind.
                return onChangeEarningDetails((EarningDetailsResponseModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEarningDetails(EarningDetailsResponseModel earningDetails, int fieldId) {
        // Field id 0 is the whole-object notification. A notification for a single property id
        // returns false and leaves the title as it is.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change made during the bind sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EarningDetailsResponseModel earningDetails = this.earningDetails;
        String earningDetailsDateFormatted = null;

        // After construction the flags are 0x2 and 0x2 & 0x3 = 2, so the title is written. After
        // setEarningDetails they are 0x1, and 0x1 & 0x3 = 1. A null model gives a null text, which
        // clears the title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (earningDetails != null) {
                earningDetailsDateFormatted = earningDetails.getDateFormatted();
            }
            TextViewBindingAdapter.setText(this.titleText, earningDetailsDateFormatted);
        }
    }
}
