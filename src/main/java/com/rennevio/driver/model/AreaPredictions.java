/*
 * Gson model for a response holding a status string and a list of zone and area entries, each with
 * ids, names and a center, all kept as strings. Any field whose key is absent from the JSON stays
 * null.
 */
package com.rennevio.driver.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AreaPredictions {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private List<Data> data;

    /**
     * Sets only the list and leaves status null; the empty constructor below creates a blank
     * instance for Gson or for callers that fill it through setters.
     */
    public AreaPredictions(List<Data> data) {
        this.data = data;
    }

    public AreaPredictions() {
    }

    public List<Data> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @NonNull
    @Override
    public String toString() {
        // Nested entries print through the list's own toString, which calls Data.toString for each
        // element, giving for example AreaPredictions{status='ok', data=[Data{zoneId='1', ...}]}.
        return "AreaPredictions{" +
                "status='" + status + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * One zone and area pair from the data array; center is stored as the raw string from the
     * response and is not parsed.
     */
    public static class Data {

        @NonNull
        @Override
        public String toString() {
            return "Data{" +
                    "zoneId='" + zoneId + '\'' +
                    ", zoneName='" + zoneName + '\'' +
                    ", areaId='" + areaId + '\'' +
                    ", areaName='" + areaName + '\'' +
                    ", center='" + center + '\'' +
                    '}';
        }

        @SerializedName("zone_id")
        private String zoneId;

        @SerializedName("zone_name")
        private String zoneName;

        @SerializedName("area_id")
        private String areaId;

        @SerializedName("area_name")
        private String areaName;

        @SerializedName("center")
        private String center;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getCenter() {
            return center;
        }

        public String getZoneId() {
            return zoneId;
        }

        public String getZoneName() {
            return zoneName;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCenter(String center) {
            this.center = center;
        }

        public void setZoneId(String zoneId) {
            this.zoneId = zoneId;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }
    }
}
