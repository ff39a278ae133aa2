/*
 * Decodes a day's quest list. Each QuestBonus describes one campaign's dates, times, targets and
 * progress, and lists its reward steps as CampaignDetails key/value pairs. Dates, times, amounts
 * and counts are kept as text exactly as sent. The two rates and the per-ride flag are numbers
 * that default to 0 when missing.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Quests of one day. getQuestBonus() is null when the key is missing.
 */
public class QuestResponse {

    @SerializedName("quest_bonus")
    private List<QuestBonus> questBonus;

    public List<QuestBonus> getQuestBonus() {
        return questBonus;
    }

    public static class QuestBonus {

        @SerializedName("campaign_name")
        private String campaignName;

        @SerializedName("start_date")
        private String startDate;

        @SerializedName("end_date")
        private String endDate;

        @SerializedName("start_time")
        private String startTime;

        @SerializedName("end_time")
        private String endTime;

        @SerializedName("payment_mode")
        private String paymentMode;

        /**
         * Kept as text, so an amount such as 150.50 keeps its digits as sent; a missing key gives
         * null, not "0".
         */
        @SerializedName("total_amount")
        private String totalAmount;

        /**
         * Progress of the quest in percent.
         */
        @SerializedName("completion_rate")
        private double completionRate;

        /**
         * Ride completion rate the quest asks for, in percent. The key is camelCase, as in
         * questdetails QuestBonus.
         */
        @SerializedName("completionRate")
        private int completionRates;

        /**
         * Kept as text, like total_requests, so comparing rides with requests needs both parsed
         * first.
         */
        @SerializedName("total_rides")
        private String totalRides;

        @SerializedName("total_requests")
        private String totalRequests;

        /**
         * 1 for a reward per ride, 0 for a fixed reward.
         */
        @SerializedName("is_per_ride")
        private int isPerRide;

        /**
         * Null when the key is missing; an empty JSON array gives an empty list instead.
         */
        @SerializedName("campaign_details")
        private List<CampaignDetails> campaignDetails;

        public List<CampaignDetails> getCampaignDetails() {
            return campaignDetails;
        }

        public String getCampaignName() {
            return campaignName;
        }

        /**
         * A double, so a partial value such as 62.5 survives; a missing key gives 0.0.
         */
        public double getCompletionRate() {
            return completionRate;
        }

        /**
         * Reads a different key from getCompletionRate() and returns an int, not a double; the two
         * names differ only by the trailing s.
         */
        public int getCompletionRates() {
            return completionRates;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getIsPerRide() {
            return isPerRide;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotalRequests() {
            return totalRequests;
        }

        public String getTotalRides() {
            return totalRides;
        }

        /**
         * One step of the quest: the ride count (key) and the reward for it (value).
         */
        public static class CampaignDetails {

            /**
             * Key and value are both text, so ordering steps by ride count needs parsing: as text,
             * "10" sorts before "5".
             */
            @SerializedName("campaign_key")
            private String campaignKey;

            @SerializedName("campaign_value")
            private String campaignValue;

            public String getCampaignKey() {
                return campaignKey;
            }

            public String getCampaignValue() {
                return campaignValue;
            }
        }
    }
}
