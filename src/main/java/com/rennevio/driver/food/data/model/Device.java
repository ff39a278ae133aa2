/*
 * Gson data holder for device identifiers and coordinates, mapped to snake_case JSON keys such as
 * "device_id", "lat" and "lng". Every field, coordinates included, is a String, and the class has
 * only plain getters and setters with no validation.
 */
package com.rennevio.driver.food.data.model;

import com.google.gson.annotations.SerializedName;

public class Device {
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("subscriber_id")
    private String subscriberId;
    @SerializedName("device_imei")
    private String deviceImei;
    @SerializedName("device_ads_id")
    private String deviceAdsId;
    @SerializedName("device_screen_size")
    private String deviceScreenSize;
    /**
     * Latitude and longitude are kept as strings, so callers must parse or format them and no
     * numeric range is checked here.
     */
    @SerializedName("lat")
    private String latitude;
    @SerializedName("lng")
    private String longitude;

    public String getDeviceAdsId() {
        return deviceAdsId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public String getDeviceScreenSize() {
        return deviceScreenSize;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void setDeviceAdsId(String deviceAdsId) {
        this.deviceAdsId = deviceAdsId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public void setDeviceScreenSize(String deviceScreenSize) {
        this.deviceScreenSize = deviceScreenSize;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }
}
