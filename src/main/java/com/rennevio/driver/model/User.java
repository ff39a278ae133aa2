/*
 * Holds one account record that Gson reads from and writes to JSON, with each @SerializedName key
 * binding a snake_case name to a private field behind a plain getter and setter pair. No method
 * checks or converts a value, so whatever the JSON or a caller supplies is stored as it is. Fields
 * typed Object accept any JSON shape. The int fields take whole numbers and fall back to 0 when a
 * key is missing. toString joins every field into a single line.
 */
package com.rennevio.driver.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class User {
    /**
     * Declared as Object, so Gson stores whatever the JSON carries: a String for a quoted value, a
     * Double for any bare number (7 becomes 7.0), a map for a nested object, or null. Callers must
     * test the runtime type before casting, and the same holds for every other Object field here.
     */
    @SerializedName("stripe_cust_id")
    private Object stripeCustId;
    /**
     * A primitive int, so a missing key leaves 0, and a balance of 0 can't be told apart from an
     * absent one. A value with a fraction, such as 12.5, can't be read into it, and Gson throws.
     */
    @SerializedName("wallet_balance")
    private int walletBalance;
    /**
     * Kept as an int rather than a boolean, so the JSON must send a number here; a true or false
     * value fails to parse.
     */
    @SerializedName("logged_in")
    private int loggedIn;
    /**
     * Text rather than a number, so a bare JSON 4.5 is still accepted and stored as the string
     * "4.5"; callers must parse it themselves.
     */
    @SerializedName("rating")
    private String rating;
    /**
     * Stored as an int, so leading zeros can't survive: a quoted "0123" parses to 123.
     */
    @SerializedName("otp")
    private int otp;
    @SerializedName("referral_code")
    private String referralCode;
    @SerializedName("referrer_code")
    private Object referrerCode;
    @SerializedName("is_referred_by_bp")
    private int isReferredByBp;
    @SerializedName("is_paid")
    private Object isPaid;
    @SerializedName("bp_payment_config_id")
    private Object bpPaymentConfigId;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("sms_dnd")
    private int smsDnd;
    @SerializedName("subscriber_id")
    private String subscriberId;
    @SerializedName("gender")
    private String gender;
    /**
     * Left at 0 when the key is missing, since nothing else initialises it.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("picture")
    private String picture;
    @SerializedName("payment_mode")
    private String paymentMode;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("device_token")
    private String deviceToken;
    @SerializedName("device_type")
    private String deviceType;
    @SerializedName("login_by")
    private String loginBy;
    @SerializedName("social_unique_id")
    private String socialUniqueId;
    /**
     * Coordinates are Object, not double, so a bare 23.8 arrives as a Double and a quoted "23.8"
     * as a String; reading them needs an instanceof check or a parse.
     */
    @SerializedName("latitude")
    private Object latitude;
    @SerializedName("longitude")
    private Object longitude;

    /**
     * The accessors below neither validate nor convert. Each getter returns the field as stored,
     * and each setter overwrites it, including with null.
     */
    public Object getBpPaymentConfigId() {
        return bpPaymentConfigId;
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

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public Object getIsPaid() {
        return isPaid;
    }

    public int getIsReferredByBp() {
        return isReferredByBp;
    }

    public String getLastName() {
        return lastName;
    }

    public Object getLatitude() {
        return latitude;
    }

    public int getLoggedIn() {
        return loggedIn;
    }

    public String getLoginBy() {
        return loginBy;
    }

    public Object getLongitude() {
        return longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOtp() {
        return otp;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPicture() {
        return picture;
    }

    public String getRating() {
        return rating;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public Object getReferrerCode() {
        return referrerCode;
    }

    public int getSmsDnd() {
        return smsDnd;
    }

    public String getSocialUniqueId() {
        return socialUniqueId;
    }

    public Object getStripeCustId() {
        return stripeCustId;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getWalletBalance() {
        return walletBalance;
    }

    public void setBpPaymentConfigId(Object bpPaymentConfigId) {
        this.bpPaymentConfigId = bpPaymentConfigId;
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

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPaid(Object isPaid) {
        this.isPaid = isPaid;
    }

    public void setIsReferredByBp(int isReferredByBp) {
        this.isReferredByBp = isReferredByBp;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public void setLoggedIn(int loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setLoginBy(String loginBy) {
        this.loginBy = loginBy;
    }

    public void setLongitude(Object longitude) {
        this.longitude = longitude;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOtp(int otp) {
        this.otp = otp;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setReferrerCode(Object referrerCode) {
        this.referrerCode = referrerCode;
    }

    public void setSmsDnd(int smsDnd) {
        this.smsDnd = smsDnd;
    }

    public void setSocialUniqueId(String socialUniqueId) {
        this.socialUniqueId = socialUniqueId;
    }

    public void setStripeCustId(Object stripeCustId) {
        this.stripeCustId = stripeCustId;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWalletBalance(int walletBalance) {
        this.walletBalance = walletBalance;
    }

    @NonNull
    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", paymentMode='" + paymentMode + '\'' +
                ", email='" + email + '\'' +
                ", gender='" + gender + '\'' +
                ", mobile='" + mobile + '\'' +
                ", picture='" + picture + '\'' +
                ", deviceToken='" + deviceToken + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", loginBy='" + loginBy + '\'' +
                ", socialUniqueId='" + socialUniqueId + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", stripeCustId=" + stripeCustId +
                ", walletBalance=" + walletBalance +
                ", rating='" + rating + '\'' +
                ", otp=" + otp +
                ", referralCode='" + referralCode + '\'' +
                ", referrerCode=" + referrerCode +
                ", isReferredByBp=" + isReferredByBp +
                ", isPaid=" + isPaid +
                ", bpPaymentConfigId=" + bpPaymentConfigId +
                ", updatedAt='" + updatedAt + '\'' +
                ", smsDnd=" + smsDnd +
                ", subscriberId='" + subscriberId + '\'' +
                ", loggedIn=" + loggedIn +
                '}';
    }
}
