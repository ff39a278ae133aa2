/*
 * Builds the JSON body for a sign-in request. The caller fills device and account values either
 * through the twelve-argument constructor or through the no-argument one plus setters, and Gson
 * writes each field under its @SerializedName key. Gson reads fields directly, so the getter and
 * setter names play no part in the JSON. deviceScreenSize has neither a getter nor a setter and is
 * set only by the twelve-argument constructor.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignInRequestModel {

    @SerializedName("device_type")
    private String deviceType;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("device_token")
    private String deviceToken;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("password")
    private String password;
    @SerializedName("subscriber_id")
    private String subscriberId;
    @SerializedName("manufacturer")
    private String manufacturer;
    @SerializedName("device_model")
    private String device_model;
    @Expose
    @SerializedName("is_rooted_device")
    private boolean isRootedDevice;

    @SerializedName("device_ads_id")
    private String deviceAdsId;
    @SerializedName("device_imei")
    private String deviceIMEI;

    @SerializedName("device_screen_size")
    private String deviceScreenSize;

    /**
     * Needed because declaring the other constructor removes Java's implicit no-argument one. An
     * object made this way keeps deviceScreenSize null.
     */
    public SignInRequestModel() {
    }

    public String getDeviceAdsId() {
        return deviceAdsId;
    }

    public String getDeviceIMEI() {
        return deviceIMEI;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDevice_model() {
        return device_model;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    /**
     * Gson uses the field, not this accessor, so the JSON key stays is_rooted_device.
     */
    public boolean isRootedDevice() {
        return isRootedDevice;
    }

    public void setDeviceAdsId(String deviceAdsId) {
        this.deviceAdsId = deviceAdsId;
    }

    public void setDeviceIMEI(String deviceIMEI) {
        this.deviceIMEI = deviceIMEI;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRootedDevice(boolean rootedDevice) {
        isRootedDevice = rootedDevice;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    /**
     * Parameter order differs from field order: deviceScreenSize comes first, and deviceAdsId and
     * deviceIMEI come before deviceToken. Eleven of the twelve parameters are String, so swapped
     * arguments still compile and quietly land under the wrong JSON keys.
     */
    public SignInRequestModel(String deviceScreenSize, String deviceType, String deviceId, String deviceAdsId, String deviceIMEI,
                              String deviceToken, String mobile, String password, String subscriberId, String manufacturer,
                              String device_model, boolean isRootedDevice) {
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.deviceToken = deviceToken;
        this.mobile = mobile;
        this.password = password;
        this.subscriberId = subscriberId;
        this.manufacturer = manufacturer;
        this.device_model = device_model;
        this.isRootedDevice = isRootedDevice;
        this.deviceAdsId = deviceAdsId;
        this.deviceIMEI = deviceIMEI;
        this.deviceScreenSize = deviceScreenSize;
    }
}
