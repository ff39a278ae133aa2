/*
 * Holds typed references to one card of an ongoing quest: campaign name, quest amount, date,
 * status, completed and target ride counts, a progress bar and the card's RelativeLayout root. The
 * abstract constructor passes the binding component, root and observed-field count to
 * ViewDataBinding and copies the views into public final fields for callers to fill.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOngoingQuestLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CardView questCard;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvCompletedRides;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvQuestAmount;
    @NonNull
    public final TextView tvCampaignName;
    @NonNull
    public final TextView tvTargetRides;

    /**
     * The see-details text is passed in but not stored.
     */
    protected ItemOngoingQuestLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , CardView questCard
            , ProgressBar progressBar
            , RelativeLayout rootLayout
            , TextView tvCompletedRides
            , TextView tvDate
            , TextView tvStatus
            , TextView tvQuestAmount
            , TextView tvCampaignName
            , TextView seeDetailsText
            , TextView tvTargetRides
    ) {
        // Seven TextView parameters sit in a row, so the compiler cannot catch two swapped.
        // seeDetailsText must still fill its slot between tvCampaignName and tvTargetRides, or
        // every later text shifts by one.
        super(bindingComponent, root, localFieldCount);
        this.questCard = questCard;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.tvCompletedRides = tvCompletedRides;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvQuestAmount = tvQuestAmount;
        this.tvCampaignName = tvCampaignName;
        this.tvTargetRides = tvTargetRides;
    }

}
