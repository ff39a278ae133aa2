/*
 * Binds the earnings details screen, whose root layout includes a date navigator header and an
 * earnings card. mapBindings fills a four-slot array: the root at slot 0, the two includes at
 * slots 1 and 2, and the RecyclerView at slot 3. setModel registers the model for change
 * callbacks, stores it, sets its dirty bit and requests a rebind. executeBindings then pushes the
 * model into both included bindings and runs their pending bindings.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;

public class EarningDetailsBindingImpl extends EarningDetailsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes both layouts. The index array {1, 2} places their bindings in
        // slots 1 and 2 of the four-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0, new String[]{"container_top_date_navigator", "container_earnings_details_card"},
                new int[]{1, 2}, new int[]{R.layout.container_top_date_navigator,
                        R.layout.container_earnings_details_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_earning_details, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    // Dirty flags: 0x1 headerInclude, 0x2 contentInclude, 0x4 model, 0x8 invalidate all.
    private long mDirtyFlags = -1L;

    public EarningDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View
            root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private EarningDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View
            root, Object[] bindings) {
        // The local field count of 3 covers the two includes and the model, matching cases 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3, (EarningDetailsBinding3) bindings[2], (DateNavigationBaseBinding) bindings[1],
                (RecyclerView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeCardLayout(DateNavigationBaseBinding cardLayout, int fieldId) {
        // Only a whole-object change on the included card sets 0x2; a change to a single field
        // returns false.
        if (fieldId == com.rennevio.driver.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateNavigator(EarningDetailsBinding3 dateNavigator, int fieldId) {
        if (fieldId == com.rennevio.driver.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(EarningDetailsResponseModel model, int fieldId) {
        if (fieldId == com.rennevio.driver.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable EarningDetailsResponseModel model) {
        // Registers the model as local field 2 before storing it, so its whole-object changes
        // reach onChangeModel. Passing null drops the previous model's registration.
        updateRegistration(2, model);
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 14 is the same id setVariable routes here.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("all")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EarningDetailsResponseModel model = this.model;

        // The mask 0xc is 0x4 (model) plus 0x8 (invalidate all). After setModel the flags are 0x4,
        // and 0x4 & 0xc = 0x4, so both includes receive the model. If only the header changed, the
        // flags are 0x1 and 0x1 & 0xc = 0, so the model is not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerInclude.setEarningDetails(model);
            this.contentInclude.setEarningDetails(model);
        }
        // Both includes run their own pending bindings on every pass, even when no bit in the mask
        // is set.
        executeBindingsOn(contentInclude);
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or either include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the invalidate-all bit 0x8. That bit falls inside the
            // 0xc mask, so the next pass hands the model to both includes.
            mDirtyFlags = 0x8L;
        }
        // Both includes are invalidated so they rebind along with this screen.
        contentInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDateNavigator((EarningDetailsBinding3) object, fieldId);
            case 1:
                return onChangeCardLayout((DateNavigationBaseBinding) object, fieldId);
            case 2:
                return onChangeModel((EarningDetailsResponseModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 14 goes through setModel, so registration and dirty marking happen as in a direct
        // call. Any other id returns false.
        if (14 == variableId) {
            setModel((EarningDetailsResponseModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings follow the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        contentInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }
}
