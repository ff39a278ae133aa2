/*
 * Holds typed references to one card of a finished quest: campaign name, quest amount, date,
 * status, completed and target ride counts and a progress bar. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding and keeps the views in public final
 * fields. Unlike the ongoing-quest binding, it has no root layout field, and its text parameters
 * come in a different order.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPreviousQuestLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CardView questCard;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvCompletedRides;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvQuestAmount;
    @NonNull
    public final TextView tvCampaignName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTargetRides;

    /**
     * The see-details text is passed in but not stored.
     */
    protected ItemPreviousQuestLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , CardView questCard
            , ProgressBar progressBar
            , TextView tvCompletedRides
            , TextView tvDate
            , TextView tvQuestAmount
            , TextView tvCampaignName
            , TextView seeDetailsText
            , TextView tvStatus
            , TextView tvTargetRides
    ) {
        // Here seeDetailsText sits between tvCampaignName and tvStatus, which differs from the
        // ongoing-quest order. Code written against one class cannot reuse the other's argument
        // list.
        super(bindingComponent, root, localFieldCount);
        this.questCard = questCard;
        this.progressBar = progressBar;
        this.tvCompletedRides = tvCompletedRides;
        this.tvDate = tvDate;
        this.tvQuestAmount = tvQuestAmount;
        this.tvCampaignName = tvCampaignName;
        this.tvStatus = tvStatus;
        this.tvTargetRides = tvTargetRides;
    }

}
