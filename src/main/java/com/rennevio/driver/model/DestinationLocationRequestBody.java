/*
 * Gson model for the saved destination areas, held as a list of Locations entries that each carry
 * one address string. Locations has a setter, so a single entry can be built and filled before it
 * is sent.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The driver's saved destination areas. It is the reply of get-locations, and one Locations entry
 * is the body of update-locations.
 */
public class DestinationLocationRequestBody {

    /**
     * Null, not an empty list, when the reply lacks the key.
     */
    @SerializedName("locations")
    private List<Locations> locations;

    public List<Locations> getLocations() {
        return locations;
    }

    /**
     * Static nested class, so Gson and the callers can build it without an outer instance.
     */
    public static class Locations {

        @SerializedName("address")
        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
