/*
 * Gson model of the QuestBonus object: the quest lists plus the date for the next earlier page.
 */
package com.rennevio.driver.activity.promotion.response;

import com.google.gson.annotations.SerializedName;

public class QuestBonusBean {

    /**
     * Read from previous_date; the view uses it for the next scroll load, and an empty value stops
     * paging.
     */
    @SerializedName("previous_date")
    private String previousDay;

    @SerializedName("quests")
    private QuestsBean quests;

    public String getPreviousDay() {
        return previousDay;
    }

    public QuestsBean getQuests() {
        return quests;
    }

    public void setPreviousDay(String previousDay) {
        this.previousDay = previousDay;
    }

    public void setQuests(QuestsBean quests) {
        this.quests = quests;
    }

}
