/*
 * Decodes the sign-in reply as one flat object, with the access token beside the profile fields
 * and no data wrapper. Gson fills it and nothing here changes it afterwards. Only isNewDevice and
 * the service type id are not text.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of login and registration: the token and the driver's profile, flat. Missing keys leave
 * null, 0 or false.
 */
public class SignInResponseModel {

    @SerializedName("access_token")
    private String accessToken;

    /**
     * The id is text even when the server sends a number, so 42 arrives as "42".
     */
    @SerializedName("id")
    private String id;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("gender")
    private String gender;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("status")
    private String status;

    @SerializedName("referral_code")
    private String referral_code;

    /**
     * Decoded as an int, unlike the text service_type_id of EditAccountResponse.Data; a missing
     * key gives 0.
     */
    @SerializedName("service_type_id")
    private int service_type_id;

    @SerializedName("service_type_name")
    private String service_type_name;

    @SerializedName("currency")
    private String currency;

    @SerializedName("avatar")
    private String avatar;

    /**
     * True when the login comes from a device the server has not seen, which asks for an OTP.
     */
    @SerializedName("is_new_device")
    private boolean isNewDevice;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReferral_code() {
        return referral_code;
    }

    public int getService_type_id() {
        return service_type_id;
    }

    public String getService_type_name() {
        return service_type_name;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns false when the key is missing, the same value as for a device the server already
     * knows.
     */
    public boolean isNewDevice() {
        return isNewDevice;
    }
}
