/*
 * Holds one earnings-detail response that Gson fills from JSON keys. It carries the period's
 * totals, a formatted date label and the start and end dates of the neighbouring periods. It also
 * carries a pair of trip date bounds and a list of EarningDetail line items. The fields are
 * package-private but are read through getters, and nothing in the class changes them after
 * parsing.
 */
package com.rennevio.driver.activity.earningsdetails;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EarningDetailsResponseModel extends BaseObservable {

    @SerializedName("earning")
    int earning;

    @SerializedName("due")
    int due;

    @SerializedName("trip_count")
    int tripCount;

    @SerializedName("date_formatted")
    String dateFormatted;

    /**
     * The neighbouring-period dates and trip dates start as "", so a response without these keys
     * gives "" rather than null from their getters.
     */
    @SerializedName("next_start_date")
    String nextStartDate = "";

    @SerializedName("next_end_date")
    String nextEndDate = "";

    @SerializedName("previous_start_date")
    String previousStartDate = "";

    @SerializedName("previous_end_date")
    String previousEndDate = "";

    @SerializedName("start_trip_date")
    String startTripDate = "";

    @SerializedName("end_trip_date")
    String endTripDate = "";

    /**
     * This field has no initialiser, so it stays null when "earnings_details" is absent; callers
     * of getEarningsDetails must allow for that.
     */
    @SerializedName("earnings_details")
    List<EarningDetail> earningsDetails;

    public int getEarning() {
        return earning;
    }

    public int getDue() {
        return due;
    }

    public int getTripCount() {
        return tripCount;
    }

    public String getDateFormatted() {
        return dateFormatted;
    }

    public List<EarningDetail> getEarningsDetails() {
        return earningsDetails;
    }

    public String getNextStartDate() {
        return nextStartDate;
    }

    public String getNextEndDate() {
        return nextEndDate;
    }

    public String getPreviousStartDate() {
        return previousStartDate;
    }

    public String getPreviousEndDate() {
        return previousEndDate;
    }

    public String getStartTripDate() {
        return startTripDate;
    }

    public String getEndTripDate() {
        return endTripDate;
    }

    /**
     * Static nested, so Gson can create each list element without an outer instance. Each element
     * carries an amount, a style, a title, a message, a colour and a tooltip flag.
     */
    public static class EarningDetail {
        @SerializedName("amount")
        private int amount;
        @SerializedName("style")
        private String style;
        @SerializedName("title")
        private String title;
        @SerializedName("msg")
        private String message;
        @SerializedName("denotes")
        private String denotes;
        /**
         * When "tooltip" is missing from the JSON, the field stays at Java's default of false.
         */
        @SerializedName("tooltip")
        private boolean tooltip;
        @SerializedName("color")
        private String color;

        public int getAmount() {
            return amount;
        }

        public boolean isTooltip() {
            return tooltip;
        }

        public String getColor() {
            return color;
        }

        public String getMessage() {
            return message;
        }

        public String getStyle() {
            return style;
        }

        public String getTitle() {
            return title;
        }
    }
}
