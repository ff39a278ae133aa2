/*
 * One lat/lng pair of doubles. A missing value reads as 0.0, which is itself a valid coordinate,
 * so absence cannot be detected.
 */
package com.rennevio.driver.model.zonepojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One corner of an area's polygon.
 */
public class Polygon {

    @SerializedName("lat")
    @Expose
    private double lat;

    @SerializedName("lng")
    @Expose
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
