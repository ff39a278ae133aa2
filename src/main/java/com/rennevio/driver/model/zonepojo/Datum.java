/*
 * Holds one zone's area list; Gson replaces the null default with the decoded list when the key is
 * present.
 */
package com.rennevio.driver.model.zonepojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One zone of the zone list with its areas.
 */
public class Datum {

    @SerializedName("areas")
    @Expose
    private List<Area> areas = null;

    public List<Area> getAreas() {
        return areas;
    }
}
