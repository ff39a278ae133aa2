/*
 * Gson model of an ongoing quest: its campaign date plus a details object. The view reads the
 * first entry's date for the list header.
 */
package com.rennevio.driver.activity.promotion.response;

import com.google.gson.annotations.SerializedName;

public class OngoingQuestsBean {

    @SerializedName("campaign_date")
    private String campaignDate;
    @SerializedName("details")
    private DetailsBean details;

    public String getCampaignDate() {
        return campaignDate;
    }

    public void setCampaignDate(String campaignDate) {
        this.campaignDate = campaignDate;
    }

    public DetailsBean getDetails() {
        return details;
    }

    public void setDetails(DetailsBean details) {
        this.details = details;
    }
}
