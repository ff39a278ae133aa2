/*
 * Decodes only the status text and passes it on as sent, with no check against expected values.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the availability call: the status the driver is in now, "offline" or "active".
 */
public class StatusAvailabilityModel {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
