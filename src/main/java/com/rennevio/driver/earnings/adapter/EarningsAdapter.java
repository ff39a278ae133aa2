/*
 * Lists campaign (quest) summaries in a RecyclerView. Each row shows the campaign name, completed
 * and target rides, earned and target amounts, and a progress bar. A tap on a row reports that
 * campaign's id and date to the QuestDetailsListener. onCreateViewHolder inflates each row and
 * onBindViewHolder fills it from the item at that position.
 */
package com.rennevio.driver.earnings.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.activity.earnings.EarnigResponseModel;
import com.rennevio.driver.activity.promotion.listener.QuestDetailsListener;

import common.util.text.format.DateFormatUtil;

import java.util.ArrayList;

public class EarningsAdapter extends RecyclerView.Adapter {

    private ArrayList<EarnigResponseModel.CampaignSummary> items = new ArrayList<>();
    private QuestDetailsListener listener;

    /**
     * Keeps the caller's list object itself, so later changes to that list show only after the
     * adapter is notified.
     */
    public EarningsAdapter(ArrayList<EarnigResponseModel.CampaignSummary> list, QuestDetailsListener listener) {
        items = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only EarningsViewHolder instances;
        // adding another view type would need its own holder handling here.
        EarningsViewHolder earningsHolder = (EarningsViewHolder) holder;
        EarnigResponseModel.CampaignSummary quest = items.get(position);

        earningsHolder.titleView.setText(quest.getCampaignName());
        // Each value is turned into a String first, because TextView.setText given an int treats
        // it as a string resource id.
        earningsHolder.completedRidesView.setText(DateFormatUtil.newStringBuilder("").append(quest.getTotalRide()).toString());
        earningsHolder.totalRidesView.setText(DateFormatUtil.newStringBuilder("").append(quest.getTarget()).toString());
        earningsHolder.completedAmountView.setText(DateFormatUtil.newStringBuilder("").append(quest.getEarning()).toString());
        earningsHolder.totalAmountView.setText(DateFormatUtil.newStringBuilder("").append(quest.getTargetValue()).toString());
        earningsHolder.progressBar.setProgress(quest.getCompletion());
        // The lambda captures the item bound at this moment, so a recycled holder reports the
        // campaign it was bound to last.
        earningsHolder.container.setOnClickListener((view) -> {
            // The campaign id is sent as text, ahead of the campaign date.
            listener.onQuestClick(String.valueOf(quest.getCampaignId()), quest.getCampaignDate());
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = DateFormatUtil.inflate(parent, R.layout.item_on_going, parent, false);
        return new EarningsViewHolder(root);
    }

    public class EarningsViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView completedRidesView;
        TextView totalRidesView;
        TextView totalAmountView;
        TextView completedAmountView;
        ProgressBar progressBar;
        RelativeLayout container;

        /**
         * Looks up each child view once per holder, so binding a row does not repeat findViewById.
         */
        public EarningsViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textView_earning_quest_title);
            completedRidesView = itemView.findViewById(R.id.textView_completed_ride);
            totalRidesView = itemView.findViewById(R.id.textView_total_ride);
            progressBar = itemView.findViewById(R.id.progress_bar_ride);
            container = itemView.findViewById(R.id.relative_earning_ongoing);
            completedAmountView = itemView.findViewById(R.id.textView_completed_ride_amount);
            totalAmountView = itemView.findViewById(R.id.textView_total_ride_amount);
        }
    }
}
