/*
 * Callback that receives a quest's campaign date and id on click.
 */
package com.rennevio.driver.activity.promotion.listener;

public interface QuestDetailsListener {
    void onQuestClick(String campaignDate, String campaignId);
}
