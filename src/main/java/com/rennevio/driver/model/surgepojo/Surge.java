/*
 * Gson data holder for one surge entry: its color, a "times" value and zone id.
 */
package com.rennevio.driver.model.surgepojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Surge {

    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("times")
    @Expose
    private Double times;
    @SerializedName("zone_id")
    @Expose
    private String zoneId;

    public String getColor() {
        return color;
    }

    public Double getTimes() {
        return times;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setTimes(Double times) {
        this.times = times;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

}
