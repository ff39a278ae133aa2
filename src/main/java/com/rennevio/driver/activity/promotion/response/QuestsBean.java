/*
 * Gson model holding the ongoing and previous quest lists that the presenter routes to the two
 * view lists.
 */
package com.rennevio.driver.activity.promotion.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuestsBean {

    /**
     * Both lists start empty, so a response lacking either key still gives an empty list rather
     * than null for the presenter's isEmpty checks.
     */
    @SerializedName("ongoing_quests")
    private ArrayList<OngoingQuestsBean> ongoingQuests = new ArrayList<>();

    @SerializedName("previous_quests")
    private ArrayList<PreviousQuestsBean> previousQuests = new ArrayList<>();

    public ArrayList<OngoingQuestsBean> getOngoingQuests() {
        return ongoingQuests;
    }

    public ArrayList<PreviousQuestsBean> getPreviousQuests() {
        return previousQuests;
    }

    public void setOngoingQuests(ArrayList<OngoingQuestsBean> ongoingQuests) {
        this.ongoingQuests = ongoingQuests;
    }

    public void setPreviousQuests(ArrayList<PreviousQuestsBean> previousQuests) {
        this.previousQuests = previousQuests;
    }
}
