/*
 * Shows quest bonuses as cards with the dates and times, payment mode, earnings, completion
 * figures, a progress bar and a nested list of campaign tiers. Each bind creates a new
 * CampaignDetailAdapter for the quest's tiers and attaches it to the card's inner RecyclerView.
 * The quest's per-ride flag becomes that adapter's reward type, which picks how tier labels are
 * written.
 */
package com.rennevio.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.model.QuestResponse;
import com.white.progressview.HorizontalProgressView;

import java.util.List;
import java.util.Locale;

public class QuestAdapter extends RecyclerView.Adapter {

    private List<QuestResponse.QuestBonus> quests;
    private Context context;
    /**
     * Shared by all binds and overwritten on each one, so it holds only the value of the last card
     * bound.
     */
    private int completionPercent;

    public QuestAdapter(Context context, List<QuestResponse.QuestBonus> quests) {
        this.context = context;
        this.quests = quests;
    }

    @Override
    public int getItemCount() {
        return quests.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        QuestViewHolder viewHolder = (QuestViewHolder) holder;

        viewHolder.startDateText.setText(quests.get(position).getStartDate());
        viewHolder.endDateText.setText(quests.get(position).getEndDate());

        viewHolder.startTimeText.setText(quests.get(position).getStartTime());
        viewHolder.endTimeText.setText(quests.get(position).getEndTime());

        // The comparison ignores case, so "BKASH" or "bkash" is shown as "bKash". Any other mode
        // is shown as given.
        String paymentMode = quests.get(position).getPaymentMode().equalsIgnoreCase("bkash") ? "bKash" : quests.get(position).getPaymentMode();

        viewHolder.paymentModeText.setText(String.format("", context.getResources().getString(R.string.payment_mode), paymentMode));
        viewHolder.earningText.setText(String.format(Locale.getDefault(),"",quests.get(position).getTotalAmount()));

        viewHolder.questNameText.setText(quests.get(position).getCampaignName());
        viewHolder.completionRateText.setText(String.format("", quests.get(position).getCompletionRate()));
        viewHolder.completedAmountText.setText(String.format(Locale.getDefault(),"",
                quests.get(position).getTotalRides(), quests.get(position).getTotalRequests()));

        //get the completion percent from the bonus
        completionPercent = quests.get(position).getCompletionRates();

        // The requirement is shown only for a positive rate. For example, 80 displays "Need 80%
        // ride completion", while 0 hides the line.
        if (completionPercent > 0) {
            viewHolder.completionText.setText(String.format("Need %s%% ride completion", String.valueOf(completionPercent)));
            viewHolder.completionText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.completionText.setVisibility(View.GONE);
        }

        //set the progress
        viewHolder.progressView.setProgress((int) quests.get(position).getCompletionRate());

        // A fresh nested adapter is built on each bind, so a recycled card never shows the tiers
        // of another quest.
        viewHolder.campaignAdapter = new CampaignDetailAdapter(context, quests.get(position).getCampaignDetails(), quests.get(position).getIsPerRide());
        viewHolder.tripsRecycler.setAdapter(viewHolder.campaignAdapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_quest_row_item, viewGroup, false);

        return new QuestViewHolder(rootView);
    }


    class QuestViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each holder gets its own LinearLayoutManager, because a layout manager can serve only
         * one RecyclerView at a time. It is attached once, in the constructor.
         */
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        RecyclerView tripsRecycler;

        TextView startDateText;
        TextView endDateText;
        TextView startTimeText;
        TextView endTimeText;

        TextView completionText;
        TextView earningText;
        TextView completedAmountText;
        TextView completionRateText;
        AppCompatTextView paymentModeText;

        TextView questNameText;
        HorizontalProgressView progressView;

        /**
         * Holds the nested adapter set by the latest bind.
         */
        CampaignDetailAdapter campaignAdapter;

        QuestViewHolder(View itemView) {
            super(itemView);

            tripsRecycler = itemView.findViewById(R.id.recyclerView_quest_trips);

            startDateText = itemView.findViewById(R.id.textview_quest_from_date);
            paymentModeText = itemView.findViewById(R.id.textview_payment_mode);
            endDateText = itemView.findViewById(R.id.textview_quest_to_date);
            startTimeText = itemView.findViewById(R.id.textview_quest_from_time);
            endTimeText = itemView.findViewById(R.id.textview_quest_to_time);

            completionText = itemView.findViewById(R.id.textview_ride_completion);
            earningText = itemView.findViewById(R.id.textview_total_earning_amount);
            completedAmountText = itemView.findViewById(R.id.textview_trips_completed_amount);
            completionRateText = itemView.findViewById(R.id.textview_current_completion_rate);

            questNameText = itemView.findViewById(R.id.textView_quest_name);
            TextView titleText = itemView.findViewById(R.id.toolbarTitle);
            progressView = itemView.findViewById(R.id.questProgress);

            tripsRecycler.setLayoutManager(layoutManager);
        }
    }

}
