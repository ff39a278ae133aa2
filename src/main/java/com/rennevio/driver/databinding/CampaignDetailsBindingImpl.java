/*
 * Binds the campaign details layout. A static table maps view ids to slots in the array that
 * mapBindings fills from the inflated tree, and the private constructor hands those slots to the
 * parent's view fields. The toolbar layout included in the root layout is a child binding:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * it, so both rebind together. The shared state is mDirtyFlags, a bit set that change callbacks OR
 * into under the object's lock and that executeBindings reads and clears.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.activity.questdetails.response.QuestDetailsResponse;

public class CampaignDetailsBindingImpl extends CampaignDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 17 must match the array length given to mapBindings. Slot 1, the inner
        // LinearLayout, includes layout_toolbar, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            1, new String[]{"layout_toolbar"},
            new int[]{2}, new int[]{R.layout.layout_toolbar});
        // Slots 3 to 16 are found by view id. Slots 0 and 1 are found through their tags, which
        // the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_campaign_date, 3);
        sViewsWithIds.put(R.id.textView_campaign_name, 4);
        sViewsWithIds.put(R.id.textView_campaign_status, 5);
        sViewsWithIds.put(R.id.textView_campaign_start_time, 6);
        sViewsWithIds.put(R.id.textView_campaign_end_time, 7);
        sViewsWithIds.put(R.id.condition_recycler, 8);
        sViewsWithIds.put(R.id.textView_quest_amount, 9);
        sViewsWithIds.put(R.id.trips_completed, 10);
        sViewsWithIds.put(R.id.textView_completed_rides, 11);
        sViewsWithIds.put(R.id.textView_target_ride, 12);
        sViewsWithIds.put(R.id.progress_bar_ride, 13);
        sViewsWithIds.put(R.id.textView_quest_bonus, 14);
        sViewsWithIds.put(R.id.textView_total_requests, 15);
        sViewsWithIds.put(R.id.textView_completionRate, 16);
    }

    /**
     * Slot 1 of the binding array, the layout that holds the included toolbar; it is not exposed
     * to the parent class.
     */
    @NonNull
    private final LinearLayout rootLayout;
    // Dirty flags: 0x1 quest details, 0x2 toolbar include, 0x4 invalidate all.
    private long mDirtyFlags = -1L;

    public CampaignDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 here must equal the IncludedLayouts size, or the slot indices used in the private
        // constructor fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CampaignDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count of 2 gives one slot to the quest details (0) and one to the
        // toolbar (1), matching the cases in onFieldChange. Each cast index must match the slot
        // set in sViewsWithIds or sIncludes.
        super(bindingComponent, root, 2, (RecyclerView) bindings[8], (CoordinatorLayout) bindings[0], (ToolbarBaseBinding) bindings[2], (ProgressBar) bindings[13], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[16], (TextView) bindings[9], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[10]);
        // Clears the tags mapBindings used to locate the two views that have no id entry.
        this.coordinatorLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the first scheduled bind sees complete views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending bits for the single invalidate-all
                // bit 0x4. That bit is nonzero, so hasPendingBindings reports true until the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated as well, so it rebinds in the same pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or the toolbar still has pending
            // work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 29 is the only one accepted; any other id returns false.
        if (29 == variableId) {
            QuestDetailsResponse questDetails = (QuestDetailsResponse) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when the change covers the whole object; an unknown localFieldId
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestDetails((QuestDetailsResponse) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestDetails(QuestDetailsResponse QuestDetails, int fieldId) {
        // Only a whole-object change marks 0x1. A change to a single property returns false and
        // schedules nothing.
        if (fieldId == com.rennevio.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBaseBinding Toolbar, int fieldId) {
        if (fieldId == com.rennevio.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so any lifecycle-aware data it observes follows this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings on every pass, whatever the dirty bits are.
        executeBindingsOn(toolbarBinding);
    }
}
