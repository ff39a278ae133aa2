/*
 * Wraps a VehicleInfoModel read from the JSON key "data"; getData returns null when that key is
 * absent.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

public class VehicleInfoResponse {
    @SerializedName("data")
    private VehicleInfoModel data;

    public VehicleInfoModel getData() {
        return data;
    }

    public void setData(VehicleInfoModel data) {
        this.data = data;
    }
}
