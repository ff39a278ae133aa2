/*
 * Wraps the driver info payload: Gson maps the top-level "data" key onto a DriverInfoModel, which
 * stays null when that key is absent.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

public class DriverInfoResponse {

    @SerializedName("data")
    private DriverInfoModel data;

    public DriverInfoModel getData() {
        return data;
    }

    public void setData(DriverInfoModel data) {
        this.data = data;
    }
}
