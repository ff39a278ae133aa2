/*
 * Decodes three leader entries that share one type, Trip, whose two Str getters turn its numbers
 * into text for display.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

/**
 * Leader board: the top driver of the day, the week and the month. Each entry is null when its
 * key is missing.
 */
public class LeaderBoardResponseModel {

    @SerializedName("daily")
    private Trip daily;

    @SerializedName("weekly")
    private Trip weekly;

    @SerializedName("monthly")
    private Trip monthly;

    public Trip getDaily() {
        return daily;
    }

    public Trip getMonthly() {
        return monthly;
    }

    public Trip getWeekly() {
        return weekly;
    }

    /**
     * One leader. The binding reads avatar as a field, so it is public.
     */
    public static class Trip {

        @SerializedName("name")
        private String name;

        @SerializedName("avatar")
        public String avatar;

        /**
         * A missing count stays 0, so getTripCountStr() then shows "0" rather than an empty text.
         */
        @SerializedName("trip_count")
        private int tripCount;

        /**
         * Whole numbers only: an amount of 1250 shows as "1250", and a fractional amount makes
         * Gson's int decoding fail.
         */
        @SerializedName("amount")
        private int amount;

        public String getAmountStr() {
            return String.valueOf(amount);
        }

        public String getName() {
            return name;
        }

        public String getTripCountStr() {
            return String.valueOf(tripCount);
        }
    }
}
