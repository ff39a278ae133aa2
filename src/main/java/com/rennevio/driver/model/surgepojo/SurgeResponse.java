/*
 * Gson model for a surge response: a "data" list of zones, each with string center coordinates,
 * city and zone ids, color, type, a "times" number and a polygon of lat/lng points.
 */
package com.rennevio.driver.model.surgepojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SurgeResponse {

    @SerializedName("data")
    private List<Data> data = null;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Coordinates arrive as strings and must be parsed before use as numbers.
         */
        @SerializedName("center_lat")
        private String centerLat;
        @SerializedName("center_lng")
        private String centerLng;
        @SerializedName("city_id")
        private String cityId;
        @SerializedName("color")
        private String color;
        @SerializedName("polygon")
        private ArrayList<Polygon> polygon = new ArrayList<>();
        /**
         * Primitive, so an absent times reads as 0.0.
         */
        @SerializedName("times")
        private double times;
        @SerializedName("type")
        private String type;
        @SerializedName("zone_id")
        private String zoneId;

        public String getCenterLat() {
            return centerLat;
        }

        public String getCenterLng() {
            return centerLng;
        }

        public String getCityId() {
            return cityId;
        }

        public String getColor() {
            return color;
        }

        public ArrayList<Polygon> getPolygon() {
            return polygon;
        }

        public double getTimes() {
            return times;
        }

        public String getType() {
            return type;
        }

        public String getZoneId() {
            return zoneId;
        }

        public void setCenterLat(String centerLat) {
            this.centerLat = centerLat;
        }

        public void setCenterLng(String centerLng) {
            this.centerLng = centerLng;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setPolygon(ArrayList<Polygon> polygon) {
            this.polygon = polygon;
        }

        public void setTimes(double times) {
            this.times = times;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setZoneId(String zoneId) {
            this.zoneId = zoneId;
        }

        /**
         * One polygon vertex; the list keeps the points in response order, and a missing lat or
         * lng reads as 0.0.
         */
        public static class Polygon {

            @SerializedName("lat")
            private double lat;
            @SerializedName("lng")
            private double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

        }
    }
}
