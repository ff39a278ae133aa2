/*
 * Gson request body that submits a rating with a comment, a position and device details. Each
 * field maps to its JSON key through SerializedName, and callers fill it through setters because
 * no constructor takes values.
 */
package com.rennevio.driver.fragment.ridesmapfragment.apimodel;

import com.google.gson.annotations.SerializedName;

public class UpdateRatingRequest {

    /**
     * rating, comment, lat and lng are package-private, so code in this package can also set them
     * directly without the setters.
     */
    @SerializedName("rating")
    float rating;

    @SerializedName("comment")
    String comment;

    /**
     * lat and lng are primitives, so an unset position is serialized as 0.0 instead of being left
     * out.
     */
    @SerializedName("lat")
    double lat;

    @SerializedName("lng")
    double lng;

    /**
     * The device fields are strings; with Gson's default settings null fields are skipped when
     * serializing, so any left unset are absent from the JSON instead of sent as null.
     */
    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("subscriber_id")
    private String subscriberId;

    @SerializedName("device_ads_id")
    private String deviceAdsId;

    @SerializedName("device_imei")
    private String deviceImei;

    @SerializedName("manufacturer")
    private String manufacturer;

    @SerializedName("device_model")
    private String deviceModel;

    @SerializedName("device_screen_size")
    private String deviceScreenSize;

    public float getRating() {
        return rating;
    }

    public String getComment() {
        return comment;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public String getDeviceAdsId() {
        return deviceAdsId;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceScreenSize() {
        return deviceScreenSize;
    }

    /**
     * Setters store values as given; no check limits the rating or the coordinates to any range.
     */
    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public void setDeviceAdsId(String deviceAdsId) {
        this.deviceAdsId = deviceAdsId;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceScreenSize(String deviceScreenSize) {
        this.deviceScreenSize = deviceScreenSize;
    }
}
