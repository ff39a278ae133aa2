/*
 * Click handler for an ongoing quest row. It forwards the quest id, plus the campaign date found
 * at the stored position, to the adapter's listener.
 */
package com.rennevio.driver.activity.promotion.adapter;

import android.view.View;

import com.rennevio.driver.activity.promotion.response.DetailsBean;

class QuestClickListener implements View.OnClickListener {
    final OngoingQuestsAdapter adapter;

    final DetailsBean details;

    final int position;

    /**
     * Init QuestClickListener.java
     */
    QuestClickListener(OngoingQuestsAdapter adapter, DetailsBean details, int position) {
        this.adapter = adapter;
        this.details = details;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position is fixed at bind time, so the date comes from whatever entry sits at that index
        // when the tap happens.
        adapter.listener.onQuestClick(String.valueOf(details.getId()), adapter.quests.get(position).getCampaignDate());
    }
}
