/*
 * Decodes only the status text of the SOS reply; Gson ignores any other key.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the SOS call.
 */
public class SosResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
