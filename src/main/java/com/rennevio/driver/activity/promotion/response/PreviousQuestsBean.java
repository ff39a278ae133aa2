/*
 * Gson model of a previous-day quest pairing a campaign date with details parsed as DetailsBeanX
 * rather than DetailsBean; a missing details key leaves it null.
 */
package com.rennevio.driver.activity.promotion.response;

import com.google.gson.annotations.SerializedName;

public class PreviousQuestsBean {

    @SerializedName("campaign_date")
    private String campaignDate;

    @SerializedName("details")
    private DetailsBeanX details;

    public String getCampaignDate() {
        return campaignDate;
    }

    public void setCampaignDate(String campaignDate) {
        this.campaignDate = campaignDate;
    }

    public DetailsBeanX getDetails() {
        return details;
    }

    public void setDetails(DetailsBeanX details) {
        this.details = details;
    }

}
