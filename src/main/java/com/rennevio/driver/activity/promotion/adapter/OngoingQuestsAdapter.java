/*
 * Binds ongoing quests into ItemOngoingQuestLayoutBinding rows. Each row shows the campaign name,
 * date, completed and target rides, amount, a progress bar and a coloured status label. The
 * adapter keeps the caller's list and the PromotionActivity, which supplies string and colour
 * resources. Taps go through a QuestClickListener, which reads listener and quests back from this
 * adapter and reports the quest id and campaign date.
 */
package com.rennevio.driver.activity.promotion.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.activity.promotion.PromotionActivity;
import com.rennevio.driver.activity.promotion.listener.QuestDetailsListener;
import com.rennevio.driver.activity.promotion.response.DetailsBean;
import com.rennevio.driver.activity.promotion.response.OngoingQuestsBean;
import com.rennevio.driver.databinding.ItemOngoingQuestLayoutBinding;
import com.rennevio.driver.utilities.Utilities;

import java.util.ArrayList;

public class OngoingQuestsAdapter extends RecyclerView.Adapter {
    /**
     * The list is kept by reference, replacing the empty default, so the rows are exactly the
     * caller's list. A null list makes getItemCount throw.
     */
    public OngoingQuestsAdapter(ArrayList<OngoingQuestsBean> quests, QuestDetailsListener listener, PromotionActivity activity) {
        this.quests = quests;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return quests.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates OngoingViewHolder instances.
        OngoingViewHolder holder = (OngoingViewHolder) viewHolder;
        DetailsBean details = quests.get(position).getDetails();
        holder.binding.tvCampaignName.setText(details.getCampaignName());

        // Both counts are numeric strings: 7 completed of 9 target gives 7/9*100 ≈ 77.8, which the
        // cast truncates to 77. A target of "0" gives Infinity, cast to Integer.MAX_VALUE, or NaN
        // when both are zero, cast to 0. A null or non-numeric string throws.
        float progress = Float.parseFloat(details.getCompletedRides()) / Float.parseFloat(details.getTargetRides()) * 100;
        holder.binding.progressBar.setProgress((int) progress);

        holder.binding.tvCompletedRides.setText(details.getCompletedRides());
        holder.binding.tvDate.setText(Utilities.getDateForQuest(quests.get(position).getCampaignDate()));
        holder.binding.tvTargetRides.setText(details.getTargetRides());
        holder.binding.tvQuestAmount.setText(details.getQuestAmount());

        // Each bind makes a new listener holding this row's position, and the list is read at that
        // index only when the card is tapped.
        holder.binding.questCard.setOnClickListener(new QuestClickListener(this, details, position));

        // The status match ignores case. A null status throws, and a value matching none of the
        // four branches leaves tvStatus as this bind found it.
        if (details.getCompletionStatus().equalsIgnoreCase("Failed")) {
            holder.binding.tvStatus.setText(activity.getResources().getString(R.string.failed));
            holder.binding.tvStatus.setBackground(activity.getResources().getDrawable(R.color.light_red));
        } else if (details.getCompletionStatus().equalsIgnoreCase("Completed")) {
            holder.binding.tvStatus.setText(activity.getResources().getString(R.string.completed));
            holder.binding.tvStatus.setBackground(activity.getResources().getDrawable(R.color.dark_green));
        } else if (details.getCompletionStatus().equalsIgnoreCase("Ongoing")) {
            holder.binding.tvStatus.setText(activity.getResources().getString(R.string.ongoing));
            holder.binding.tvStatus.setBackground(activity.getResources().getDrawable(R.color.light_yellow_quest));
        } else if (details.getCompletionStatus().equalsIgnoreCase("Partially completed")) {
            holder.binding.tvStatus.setText(activity.getResources().getString(R.string.partially_completed));
            holder.binding.tvStatus.setBackground(activity.getResources().getDrawable(R.color.light_green));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for every later
        // row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemOngoingQuestLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_ongoing_quest_layout, parent, false);
        return new OngoingViewHolder(binding);
    }

    ArrayList<OngoingQuestsBean> quests = new ArrayList<>();
    QuestDetailsListener listener;
    PromotionActivity activity;

    private LayoutInflater inflater;

    public class OngoingViewHolder extends RecyclerView.ViewHolder {
        public OngoingViewHolder(ItemOngoingQuestLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private final ItemOngoingQuestLayoutBinding binding;
    }
}
