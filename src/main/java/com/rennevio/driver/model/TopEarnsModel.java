/*
 * Decodes a daily top-earner ranking from JSON into a list of DailyTopEarner entries, each holding
 * an id, a name and an integer total. Gson fills the fields by key, and the outer toString prints
 * every entry through the entry's own toString. The list keeps the order of the JSON array.
 */
package com.rennevio.driver.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopEarnsModel {

    @SerializedName("dailyTopEarner")
    private List<DailyTopEarner> dailyTopEarner;

    public List<DailyTopEarner> getDailyTopEarner() {
        return dailyTopEarner;
    }

    public void setDailyTopEarner(List<DailyTopEarner> dailyTopEarner) {
        this.dailyTopEarner = dailyTopEarner;
    }

    /**
     * A null list prints as dailyTopEarner=null.
     */
    @NonNull
    @Override
    public String toString() {
        return "TopEarnsModel{" +
                "dailyTopEarner=" + dailyTopEarner +
                '}';
    }

    public static class DailyTopEarner {

        /**
         * The keys are PascalCase, and Gson matches them case-sensitively. TotalAmount is an int,
         * so a JSON value such as 1520.75 fails to parse.
         */
        @SerializedName("DriverId")
        private int DriverId;
        @SerializedName("DriverName")
        private String DriverName;
        @SerializedName("TotalAmount")
        private int TotalAmount;

        public int getDriverId() {
            return DriverId;
        }

        public String getDriverName() {
            return DriverName;
        }

        public int getTotalAmount() {
            return TotalAmount;
        }

        public void setDriverId(int DriverId) {
            this.DriverId = DriverId;
        }

        public void setDriverName(String DriverName) {
            this.DriverName = DriverName;
        }

        public void setTotalAmount(int TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        @NonNull
        @Override
        public String toString() {
            return "DailyTopEarner{" +
                    "DriverId=" + DriverId +
                    ", DriverName='" + DriverName + '\'' +
                    ", TotalAmount=" + TotalAmount +
                    '}';
        }
    }
}
