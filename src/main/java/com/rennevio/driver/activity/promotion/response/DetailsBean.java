/*
 * Gson model of one ongoing quest's details, mapping snake_case JSON keys to fields through
 * SerializedName. Every value except the integer id is kept as a String, including amounts, ride
 * counts, dates and times, so callers must parse them. Keys absent from the JSON leave their
 * fields null, and id stays 0.
 */
package com.rennevio.driver.activity.promotion.response;

import com.google.gson.annotations.SerializedName;

public class DetailsBean {
    @SerializedName("campaign_name")
    private String campaignName;

    @SerializedName("quest_amount")
    private String questAmount;

    /**
     * Start date and start time arrive as separate strings, and the end is split the same way.
     */
    @SerializedName("start_date")
    private String startDate;

    @SerializedName("start_time")
    private String startTime;

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("end_time")
    private String endTime;

    /**
     * Ride target as text, not a number; compare it with completedRides only after parsing both.
     */
    @SerializedName("target_rides")
    private String targetRides;

    @SerializedName("completed_rides")
    private String completedRides;

    /**
     * Only field read as a number; a missing key leaves 0.
     */
    @SerializedName("id")
    private int id;

    /**
     * Status text stored as received; no values are checked here.
     */
    @SerializedName("completion_status")
    private String completionStatus;

    public String getCampaignName() {
        return campaignName;
    }

    public String getCompletedRides() {
        return completedRides;
    }

    public String getCompletionStatus() {
        return completionStatus;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getQuestAmount() {
        return questAmount;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTargetRides() {
        return targetRides;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public void setCompletedRides(String completedRides) {
        this.completedRides = completedRides;
    }

    public void setCompletionStatus(String completionStatus) {
        this.completionStatus = completionStatus;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestAmount(String questAmount) {
        this.questAmount = questAmount;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTargetRides(String targetRides) {
        this.targetRides = targetRides;
    }
}
