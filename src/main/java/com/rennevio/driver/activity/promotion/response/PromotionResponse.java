/*
 * Gson root of the promotion response; the presenter reaches both quest lists and the previous
 * date through its QuestBonus object.
 */
package com.rennevio.driver.activity.promotion.response;

import com.google.gson.annotations.SerializedName;

public class PromotionResponse {

    @SerializedName("QuestBonus")
    private QuestBonusBean QuestBonus;

    public QuestBonusBean getQuestBonus() {
        return QuestBonus;
    }

    public void setQuestBonus(QuestBonusBean QuestBonus) {
        this.QuestBonus = QuestBonus;
    }
}
