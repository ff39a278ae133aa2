/*
 * Concrete binding for an earnings screen whose body is four included layouts inside a
 * LinearLayout, plus a next button. One EarnigResponseModel is observed as local field 4 and
 * handed to three of the included bindings. The includes are handled as fields 0 to 3. State is a
 * bit set: bits 0x1 to 0x10 mark changes to fields 0 to 4, and 0x20 marks a full invalidation.
 * Setters and field-change callbacks set bits and request a rebind. executeBindings consumes the
 * bits, pushes the model down when needed, then flushes every child binding.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rennevio.driver.R;
import com.rennevio.driver.activity.earnings.EarnigResponseModel;

public class EarningsDetailsBindingImpl extends EarningsBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Seven slots: 0 is the root, 1 is the LinearLayout hosting the includes, 2 to 5 are the
        // four included layouts in the listed order, and 6 is the button found by id.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1,
                new String[]{"container_top_date_earning", "container_earnings_card", "container_earning_recycler", "container_total_earning_card"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.container_top_date_earning, R.layout.container_earnings_card, R.layout.container_earning_recycler, R.layout.container_total_earning_card});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.button_next, 6);
    }

    /**
     * Starts with every bit set, so everything counts as pending until the constructor's
     * invalidateAll replaces it with 0x20. Every later read and write is done under
     * synchronized(this).
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout containerLayout;

    public EarningsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    // Views are mapped once and handed over here
    private EarningsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches the five cases onFieldChange handles.
        super(bindingComponent, root, 5
                , (Button) bindings[6]
                , (com.rennevio.driver.databinding.OngoingEarningsBinding) bindings[4]
                , (com.rennevio.driver.databinding.EarningsSummaryBinding) bindings[3]
                , (com.rennevio.driver.databinding.EarningsBinding) bindings[2]
                , (com.rennevio.driver.databinding.EarningSummaryBinding) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that view mapping relied on, now that the view is held directly.
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind; no view is populated until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment, not OR, so a full invalidation replaces any partial bits with 0x20.
            // executeBindings treats 0x20 the same as a model change.
            dirtyFlags = 0x20L;
        }
        // Each include is invalidated too, so a full refresh reaches the views inside them.
        detailBinding.invalidateAll();
        chartBinding.invalidateAll();
        summaryBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include keeps this binding pending even when its own bits are clear.
        if (detailBinding.hasPendingBindings()) {
            return true;
        }
        if (chartBinding.hasPendingBindings()) {
            return true;
        }
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the earnings property id, the same one setEarnings notifies. Any other id returns
        // false so the caller knows it was not handled.
        if (13 == variableId) {
            setEarnings((EarnigResponseModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEarnings(@Nullable EarnigResponseModel Earnings) {
        // Registers the new model as observed field 4 before storing it, so later changes it
        // reports arrive at onFieldChange case 4.
        updateRegistration(4, Earnings);
        this.earnings = Earnings;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        // Listeners are notified now, but the views only change when the scheduled executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to every include so each one observes with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        detailBinding.setLifecycleOwner(lifecycleOwner);
        chartBinding.setLifecycleOwner(lifecycleOwner);
        summaryBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which observed object changed; the casts rely on fields 0 to 4 having
        // been registered in this order.
        switch (localFieldId) {
            case 0:
                return onChangeEarningRecycler((com.rennevio.driver.databinding.EarningsSummaryBinding) object, fieldId);
            case 1:
                return onChangeTotalEarningCard((com.rennevio.driver.databinding.EarningSummaryBinding) object, fieldId);
            case 2:
                return onChangeTopDate((com.rennevio.driver.databinding.EarningsBinding) object, fieldId);
            case 3:
                return onChangeEarningsCard((com.rennevio.driver.databinding.OngoingEarningsBinding) object, fieldId);
            case 4:
                return onChangeEarningModel((EarnigResponseModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEarningRecycler(com.rennevio.driver.databinding.EarningsSummaryBinding EarningRecycler, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-object change, sets the bit and returns true; any other
            // property id returns false and schedules nothing.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTotalEarningCard(com.rennevio.driver.databinding.EarningSummaryBinding TotalEarningCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTopDate(com.rennevio.driver.databinding.EarningsBinding TopDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEarningsCard(com.rennevio.driver.databinding.OngoingEarningsBinding EarningsCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEarningModel(EarnigResponseModel EarningModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets the same bit as setEarnings, so a whole-object change on the current
                    // model pushes it to the children again.
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so all three children receive the same reference.
        EarnigResponseModel earnings = this.earnings;

        // 0x30 covers the model bit 0x10 and the invalidation bit 0x20. Example: dirtyFlags 0x4
        // from a top-date change skips this block and only flushes children, while 0x20 after
        // invalidateAll pushes the model. summaryBinding gets no model here.
        if ((dirtyFlags & 0x30L) != 0) {
            chartBinding.setEarnings(earnings);
            detailBinding.setEarnings(earnings);
            footerBinding.setEarnings(earnings);
        }
        // Children are flushed on every pass whatever bits were set, so their pending changes are
        // applied within this bind.
        ViewDataBinding.executeBindingsOn(detailBinding);
        ViewDataBinding.executeBindingsOn(chartBinding);
        ViewDataBinding.executeBindingsOn(summaryBinding);
        ViewDataBinding.executeBindingsOn(footerBinding);
    }
}
