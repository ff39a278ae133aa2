/*
 * Request body that Gson serialises with the keys status, isAutoCancel and device; callers fill it
 * through setters before it is sent.
 */
package com.rennevio.driver.food.data.model;

import com.google.gson.annotations.SerializedName;

public class OrderStatusRequest {

    @SerializedName("status")
    private String status;

    /**
     * Always written to the JSON, false by default, whereas null status or device are left out
     * unless Gson is set to serialise nulls.
     */
    @SerializedName("isAutoCancel")
    private boolean isAutoCancel;

    @SerializedName("device")
    private Device device;

    public Device getDevice() {
        return device;
    }

    public String getStatus() {
        return status;
    }

    public boolean isAutoCancel() {
        return isAutoCancel;
    }

    public void setAutoCancel(boolean autoCancel) {
        isAutoCancel = autoCancel;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
