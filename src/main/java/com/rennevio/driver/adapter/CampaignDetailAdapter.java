/*
 * Lists the campaign detail rows of one quest bonus, each with a label and a money value.
 * QuestAdapter builds one of these for each quest row it binds. A single reward type applies to
 * the whole list: 1 puts the per-ride string on every row, 0 builds the label from the row's
 * campaign key and the rides string, and any other value leaves the label untouched.
 */
package com.rennevio.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.model.QuestResponse;

import java.util.List;

public class CampaignDetailAdapter extends RecyclerView.Adapter {

    private List<QuestResponse.QuestBonus.CampaignDetails> campaigns;
    /**
     * Chosen once per adapter, so every row in one list takes the same labelling branch.
     */
    private int rewardType;
    Context context;

    /**
     * Package-private, so it can be built only from this package. The context is kept for string
     * lookups during binding.
     */
    CampaignDetailAdapter(Context context, List<QuestResponse.QuestBonus.CampaignDetails> campaignDetails, int rewardType) {
        this.context = context;
        this.campaigns = campaignDetails;
        this.rewardType = rewardType;
    }

    @Override
    public int getItemCount() {
        return campaigns.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CampaignViewHolder viewHolder = (CampaignViewHolder) holder;

        // With a reward type of 1, the campaign key is not shown; every row gets the same per-ride
        // text.
        if (rewardType == 1) {/// per ride reward
            viewHolder.amountText.setText(context.getResources().getString(R.string.per_ride));
        } else if (rewardType == 0) { //  fixed reward
            viewHolder.amountText.setText(String.format("", campaigns.get(position).getCampaignKey(), context.getResources().getString(R.string.quest_rides)));
        }

        // The money text is set on every bind, whatever the reward type.
        viewHolder.moneyText.setText(String.format("", campaigns.get(position).getCampaignValue()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row_quest_trips, viewGroup, false);

        return new CampaignViewHolder(rootView);
    }


    class CampaignViewHolder extends RecyclerView.ViewHolder {

        TextView amountText;
        TextView moneyText;


        CampaignViewHolder(View itemView) {
            super(itemView);

            amountText = itemView.findViewById(R.id.textview_trips_amount);
            moneyText = itemView.findViewById(R.id.textview_trips_money);

        }
    }

}
