/*
 * Binds an ongoing-quest card layout that has no variables, so its only work is finding the views
 * and tracking whether a rebind is pending. The public constructor maps ten view slots. The
 * private one casts them by position and passes them to ItemOngoingQuestLayoutBinding.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.rennevio.driver.R;

public class QuestProgressBinding extends ItemOngoingQuestLayoutBinding {


    /**
     * Slots 1 to 9 come from these ids; slot 0 is the root layout and is not listed.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;


    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.textView_ongoing_date, 1);
        viewIdMap.put(R.id.textView_ongoing_status, 2);
        viewIdMap.put(R.id.card_on_goning, 3);
        viewIdMap.put(R.id.textView_quest_title, 4);
        viewIdMap.put(R.id.textView_completed_ride, 5);
        viewIdMap.put(R.id.textView_target_ride, 6);
        viewIdMap.put(R.id.progress_bar_ride, 7);
        viewIdMap.put(R.id.textView_see_details, 8);
        viewIdMap.put(R.id.textView_quest_bonus, 9);
    }


    /**
     * All bits are set, so the binding counts as pending until the first execution.
     */
    private long dirtyFlags = -1L;

    public QuestProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots cover indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, (IncludedLayouts) null, viewIdMap));
    }

    private QuestProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[3], (ProgressBar) bindings[7], (RelativeLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[6]);
        // Clears the tag the lookup read from the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending bit and schedules the first rebind, which only clears it again.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id is accepted and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
