/*
 * Top level of the zone list decode, with data holding each Datum; @Expose only matters if the
 * Gson instance excludes fields without it.
 */
package com.rennevio.driver.model.zonepojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The zone list of the city.
 */
public class ZoneResponse {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }
}
