/*
 * Binds past quests into ItemPreviousQuestLayoutBinding rows with the same fields, progress bar
 * and status label as the ongoing list. addQuests grows the list batch by batch. Resources come
 * from the given Context. A row tap calls listener.onQuestClick with the quest id and the campaign
 * date read from the list at the bound position.
 */
package com.rennevio.driver.activity.promotion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.activity.promotion.listener.QuestDetailsListener;
import com.rennevio.driver.activity.promotion.response.DetailsBeanX;
import com.rennevio.driver.activity.promotion.response.PreviousQuestsBean;
import com.rennevio.driver.databinding.ItemPreviousQuestLayoutBinding;
import com.rennevio.driver.utilities.Utilities;

import java.util.ArrayList;

public class PreviousQuestsAdapter extends RecyclerView.Adapter {
    /**
     * previousQuests keeps the caller's list object itself, so addQuests appends to that same
     * list.
     */
    public PreviousQuestsAdapter(ArrayList<PreviousQuestsBean> previousQuests, Context context, QuestDetailsListener listener) {
        this.previousQuests = previousQuests;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return previousQuests.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates PreviousViewHolder instances.
        PreviousViewHolder holder = (PreviousViewHolder) viewHolder;
        DetailsBeanX details = previousQuests.get(position).getDetails();
        holder.binding.tvDate.setText(Utilities.getDateForQuest(previousQuests.get(position).getCampaignDate()));
        holder.binding.tvCampaignName.setText(details.getCampaignName());

        // 5 completed of 20 target gives 0.25*100 = 25 and a progress of 25. A target of "0"
        // yields Infinity or NaN, cast to Integer.MAX_VALUE or 0, and a null or non-numeric count
        // throws.
        float progress = Float.parseFloat(details.getCompletedRides()) / Float.parseFloat(details.getTargetRides()) * 100;
        holder.binding.progressBar.setProgress((int) progress);
        holder.binding.tvCompletedRides.setText(details.getCompletedRides());
        holder.binding.tvTargetRides.setText(details.getTargetRides());
        holder.binding.tvQuestAmount.setText(details.getQuestAmount());

        // The lambda holds the position from bind time and reads the list at that index only when
        // tapped.
        holder.binding.questCard.setOnClickListener(view -> listener.onQuestClick(String.valueOf(details.getId()), previousQuests.get(position).getCampaignDate()));

        // The status match ignores case. A null status throws, and any other text leaves tvStatus
        // unchanged by this bind.
        if (details.getCompletionStatus().equalsIgnoreCase("Failed")) {
            holder.binding.tvStatus.setText(context.getResources().getString(R.string.failed));
            holder.binding.tvStatus.setBackground(context.getResources().getDrawable(R.color.light_red));
        } else if (details.getCompletionStatus().equalsIgnoreCase("Completed")) {
            holder.binding.tvStatus.setText(context.getResources().getString(R.string.completed));
            holder.binding.tvStatus.setBackground(context.getResources().getDrawable(R.color.dark_green));
        } else if (details.getCompletionStatus().equalsIgnoreCase("Ongoing")) {
            holder.binding.tvStatus.setText(context.getResources().getString(R.string.ongoing));
            holder.binding.tvStatus.setBackground(context.getResources().getDrawable(R.color.light_yellow_quest));
        } else if (details.getCompletionStatus().equalsIgnoreCase("Partially completed")) {
            holder.binding.tvStatus.setText(context.getResources().getString(R.string.partially_completed));
            holder.binding.tvStatus.setBackground(context.getResources().getDrawable(R.color.light_green));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is made lazily from the first parent's context and then reused.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemPreviousQuestLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_previous_quest_layout, parent, false);
        return new PreviousViewHolder(binding);
    }

    /**
     * Appends at the current end and notifies only the new range, so existing rows are not
     * rebound. For example, with 10 rows and 5 new ones, positions 10 to 14 are inserted. An empty
     * batch notifies a range of zero, and a null batch throws.
     */
    public void addQuests(ArrayList<PreviousQuestsBean> moreQuests) {
        int cur = previousQuests.size();
        previousQuests.addAll(cur, moreQuests);
        notifyItemRangeInserted(cur, moreQuests.size());
    }

    ArrayList<PreviousQuestsBean> previousQuests = new ArrayList<>();
    Context context;
    QuestDetailsListener listener;

    private LayoutInflater inflater;

    public class PreviousViewHolder extends RecyclerView.ViewHolder {
        public PreviousViewHolder(ItemPreviousQuestLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private final ItemPreviousQuestLayoutBinding binding;
    }
}
