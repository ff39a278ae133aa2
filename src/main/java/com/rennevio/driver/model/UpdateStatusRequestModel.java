/*
 * Builds the JSON body for a status update. The caller sets a status code, coordinates, distance
 * values, a pickup address and device identifiers through setters, and Gson writes each field
 * under its @SerializedName key. Nothing here validates or derives a value, and each setter stores
 * its argument as given. toString reports the status, location and distance fields but none of the
 * device fields.
 */
package com.rennevio.driver.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class UpdateStatusRequestModel {

    /**
     * Sent as an ordinary body field under the key _method. Its value is whatever the caller sets,
     * and null if never set.
     */
    @SerializedName("_method")
    private String method;
    @SerializedName("status")
    private int status;
    /**
     * The coordinates are primitives that default to 0.0, and Gson always writes primitives, so an
     * unset position goes out as lat 0.0 and lng 0.0 rather than being left out. String fields
     * that stay null are dropped unless the Gson instance is set to serialize nulls.
     */
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;

    /**
     * The accessors for distanceDetails and actualDistance sit above their field declarations.
     * Java allows this because field order inside a class does not affect access.
     */
    public String getDistanceDetails() {
        return distanceDetails;
    }

    public void setDistanceDetails(String distanceDetails) {
        this.distanceDetails = distanceDetails;
    }

    public float getActualDistance() {
        return actualDistance;
    }

    public void setActualDistance(float actualDistance) {
        this.actualDistance = actualDistance;
    }

    @SerializedName("distanceDetails")
    private String distanceDetails;


    /**
     * Stored as a float, which keeps about seven significant digits, so 12.3456789 is held as
     * 12.345679.
     */
    @SerializedName("actual_distance")
    private float actualDistance;

    @SerializedName("addressPickUp")
    private String addressPickUp;

    @SerializedName("device_model")
    private String deviceModel;


    @SerializedName("device_ads_id")
    private String deviceAdsId;


    @SerializedName("device_imei")
    private String deviceImei;
    @SerializedName("device_screen_size")
    private String deviceScreenSize;

    @SerializedName("manufacturer")
    private String manufacturer;

    @SerializedName("device_id")
    private String deviceId;


    @SerializedName("subscriber_id")
    private String subscriberId;

    public String getAddressPickUp() {
        return addressPickUp;
    }

    public void setAddressPickUp(String addressPickUp) {
        this.addressPickUp = addressPickUp;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceAdsId() {
        return deviceAdsId;
    }

    public void setDeviceAdsId(String deviceAdsId) {
        this.deviceAdsId = deviceAdsId;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public String getDeviceScreenSize() {
        return deviceScreenSize;
    }

    public void setDeviceScreenSize(String deviceScreenSize) {
        this.deviceScreenSize = deviceScreenSize;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public String getMethod() {
        return method;
    }

    public int getStatus() {
        return status;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * Prints status inside quotes, for example status='2', while the JSON carries it as a bare
     * number.
     */
    @NonNull
    @Override
    public String toString() {
        return "UpdateStatusRequestModel{" +
                "method='" + method + '\'' +
                ", status='" + status + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", distanceDetails='" + distanceDetails + '\'' +
                ", actualDistance=" + actualDistance +
                ", addressPickUp='" + addressPickUp + '\'' +
                '}';
    }
}
