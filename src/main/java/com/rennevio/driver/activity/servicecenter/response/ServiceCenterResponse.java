/*
 * Gson maps the top-level data array to Data entries. Each entry holds a centre's name and address
 * in both languages and a Loc point, and the caller picks the language to show.
 */
package com.rennevio.driver.activity.servicecenter.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The support centres, with names and addresses in Bangla and English.
 */
public class ServiceCenterResponse {

    /**
     * This is null if the response has no data key, so iterate it only after a null check.
     */
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        @SerializedName("name_bn")
        private String nameBn;

        @SerializedName("name_en")
        private String nameEn;

        @SerializedName("address_bn")
        private String addressBn;

        @SerializedName("address_en")
        private String addressEn;

        /**
         * The point's coordinates are nested one level deeper, under loc.coordinates.
         */
        @SerializedName("loc")
        private Loc loc;

        public String getAddressBn() {
            return addressBn;
        }

        public String getAddressEn() {
            return addressEn;
        }

        public Loc getLoc() {
            return loc;
        }

        public String getNameBn() {
            return nameBn;
        }

        public String getNameEn() {
            return nameEn;
        }
    }

    /**
     * GeoJSON point: coordinates are [longitude, latitude].
     */
    public static class Loc {

        /**
         * Index 0 is the longitude and index 1 the latitude. For [90.4, 23.8], the latitude is
         * 23.8, read from index 1.
         */
        @SerializedName("coordinates")
        private List<Double> coordinates;

        public List<Double> getCoordinates() {
            return coordinates;
        }
    }
}
