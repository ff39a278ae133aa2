/*
 * Gson model holding the single "status" string from the server; the getter returns null when the
 * reply lacks that key.
 */
package com.rennevio.driver.activity.accepreject.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the trip and availability calls: the driver's status after the call, e.g. "offline"
 * or "active".
 */
public class StatusResponse {
    @SerializedName("status") private String status;

    public String getStatus() {
        return status;
    }
}
