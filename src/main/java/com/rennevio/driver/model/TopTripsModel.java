/*
 * Decodes a daily top-trips ranking from JSON into a list of DailyTopTrips entries, each with an
 * integer id, a name and an integer ride count, which Gson fills through their PascalCase keys.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopTripsModel {

    @SerializedName("dailyTopTrips")
    private List<DailyTopTrips> dailyTopTrips;

    public List<DailyTopTrips> getDailyTopTrips() {
        return dailyTopTrips;
    }

    public void setDailyTopTrips(List<DailyTopTrips> dailyTopTrips) {
        this.dailyTopTrips = dailyTopTrips;
    }

    /**
     * There is no toString override, so printing an entry shows only the class name and hash code,
     * not its values.
     */
    public static class DailyTopTrips {

        @SerializedName("DriverId")
        private int DriverId;
        @SerializedName("DriverName")
        private String DriverName;
        @SerializedName("TotalRides")
        private int TotalRides;

        public int getDriverId() {
            return DriverId;
        }

        public String getDriverName() {
            return DriverName;
        }

        public int getTotalRides() {
            return TotalRides;
        }

        public void setDriverId(int DriverId) {
            this.DriverId = DriverId;
        }

        public void setDriverName(String DriverName) {
            this.DriverName = DriverName;
        }

        public void setTotalRides(int TotalRides) {
            this.TotalRides = TotalRides;
        }
    }
}
