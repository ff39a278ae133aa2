/*
 * Holds one earnings-summary response that Gson fills by matching each @SerializedName key to its
 * field. Callers read it only through getters, since there are no setters. The class inherits
 * BaseObservable but never notifies of changes, so bound views see only the values present when it
 * is bound. Campaign progress arrives as a list of nested CampaignSummary entries, one per element
 * of the "campaign_summaries" array.
 */
package com.rennevio.driver.activity.earnings;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EarnigResponseModel extends BaseObservable {

    @SerializedName("earning")
    private int earning;
    @SerializedName("total_earning")
    private int totalEarning;

    @SerializedName("earning_campaign")
    private int earningCampaign;

    @SerializedName("due")
    private int due;

    @SerializedName("trip_count")
    private int tripCount;

    @SerializedName("total_trip_count")
    private int totalTripCount;

    @SerializedName("enable_due_collection")
    private boolean enableDueCollection;

    @SerializedName("date_formatted")
    private String dateFormatted;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;

    /**
     * The date strings start as "" so that a response without these keys gives "" from the getters
     * rather than null, because Gson builds the object through its implicit no-arg constructor,
     * which runs these initialisers first.
     */
    @SerializedName("next_date")
    private String nextDate = "";
    @SerializedName("previous_date")
    private String previousDate = "";

    /**
     * Starts as an empty list, so when "campaign_summaries" is absent, callers can iterate the
     * result of getCampaignSummaries without a null check.
     */
    @SerializedName("campaign_summaries")
    private ArrayList<CampaignSummary> campaignSummaries = new ArrayList<>();

    public int getEarning() {
        return earning;
    }

    public int getTotalEarning() {
        return totalEarning;
    }

    public int getDue() {
        return due;
    }

    public int getTripCount() {
        return tripCount;
    }

    public int getTotalTripCount() {
        return totalTripCount;
    }

    public boolean isEnableDueCollection() {
        return enableDueCollection;
    }

    public String getDateFormatted() {
        return dateFormatted;
    }

    public ArrayList<CampaignSummary> getCampaignSummaries() {
        return campaignSummaries;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getNextDate() {
        return nextDate;
    }

    public String getPreviousDate() {
        return previousDate;
    }

    /**
     * Static nested, so Gson can create each element of "campaign_summaries" without an outer
     * EarnigResponseModel instance.
     */
    public static class CampaignSummary {
        @SerializedName("name")
        private String campaignName;

        @SerializedName("target_value")
        private int targetValue;

        @SerializedName("total_ride")
        private int totalRide;
        @SerializedName("earning")
        private int earning;
        @SerializedName("completion")
        private int completion;
        @SerializedName("target")
        private int target;

        /**
         * Java allows a getter above the field it returns, so the order of members here changes
         * nothing.
         */
        public String getCampaignDate() {
            return campaignDate;
        }

        @SerializedName("campaign_date")
        private String campaignDate;

        public int getCampaignId() {
            return campaignId;
        }

        @SerializedName("campaign_id")
        private int campaignId;

        public int getCompletion() {
            return completion;
        }

        public int getEarning() {
            return earning;
        }

        public String getCampaignName() {
            return campaignName;
        }

        public int getTarget() {
            return target;
        }

        public int getTargetValue() {
            return targetValue;
        }

        public int getTotalRide() {
            return totalRide;
        }

        @SerializedName("per_ride")
        private boolean perRide;

    }


}
