/*
 * Base binding for the campaign details screen. It holds the included toolbar, the conditions
 * list, a progress bar and the text views for dates, name, completion status and rate, completed
 * and target rides, the quest and target amounts, and the total requests. Two views are each
 * stored under two names, which gives four fields that share two objects. The constructor also
 * registers the toolbar as a nested binding. A generated subclass passes every view in by
 * position.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CampaignDetailsBinding extends ViewDataBinding {

    /**
     * The list that shows the campaign's conditions.
     */
    @NonNull
    public final RecyclerView recyclerConditions;
    /** The root; the screen hands it to the retry helper as retryLayout. */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Assigned from the same coordinatorLayout argument, so both names always refer to one view,
     * and anything done through one shows through the other.
     */
    @NonNull
    public final CoordinatorLayout retryLayout;
    /** The toolbar include; the screen reads it as toolbarLayout. */
    @NonNull
    public final ToolbarBaseBinding toolbarBinding;
    /**
     * The same object as toolbarBinding. There is one toolbar, reachable under either name.
     */
    @NonNull
    public final ToolbarBaseBinding toolbarLayout;
    /**
     * The progress bar for the rides.
     */
    @NonNull
    public final ProgressBar progressRides;
    @NonNull
    public final TextView textDisplayDate;
    @NonNull
    public final TextView textEndTime;
    @NonNull
    public final TextView textCampaignName;
    @NonNull
    public final TextView textStartTime;
    @NonNull
    public final TextView textCompletionStatus;
    @NonNull
    public final TextView textCompletedRides;
    @NonNull
    public final TextView textCompletionRate;
    @NonNull
    public final TextView textQuestAmount;
    @NonNull
    public final TextView textTargetAmount;
    @NonNull
    public final TextView textTargetRides;
    @NonNull
    public final TextView textTotalRequests;

    /**
     * The trips-completed label is passed in but not stored.
     */
    protected CampaignDetailsBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerConditions
            , CoordinatorLayout coordinatorLayout
            , ToolbarBaseBinding toolbarBinding
            , ProgressBar progressRides
            , TextView textDisplayDate
            , TextView textEndTime
            , TextView textCampaignName
            , TextView textStartTime
            , TextView textCompletionStatus
            , TextView textCompletedRides
            , TextView textCompletionRate
            , TextView textQuestAmount
            , TextView textTargetAmount
            , TextView textTargetRides
            , TextView textTotalRequests
            , TextView tripsCompletedText
    ) {
        // The observed-field count goes to ViewDataBinding before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.recyclerConditions = recyclerConditions;
        this.coordinatorLayout = coordinatorLayout;
        // There is no separate retry argument, so the alias is made here from the root
        // coordinator.
        this.retryLayout = coordinatorLayout;
        this.toolbarBinding = toolbarBinding;
        this.toolbarLayout = toolbarBinding;
        // The include is registered as a contained binding, so it is rebound along with this one.
        // It is called once, because toolbarLayout is the same object.
        setContainedBinding(this.toolbarBinding);
        this.progressRides = progressRides;
        this.textDisplayDate = textDisplayDate;
        this.textEndTime = textEndTime;
        this.textCampaignName = textCampaignName;
        this.textStartTime = textStartTime;
        this.textCompletionStatus = textCompletionStatus;
        this.textCompletedRides = textCompletedRides;
        this.textCompletionRate = textCompletionRate;
        this.textQuestAmount = textQuestAmount;
        this.textTargetAmount = textTargetAmount;
        this.textTargetRides = textTargetRides;
        this.textTotalRequests = textTotalRequests;
    }

}
