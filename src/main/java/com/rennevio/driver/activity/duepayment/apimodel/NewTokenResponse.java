/*
 * Gson reads only "access_token" from the token reply and ignores any other field. The getter
 * returns null when that key is missing.
 */
package com.rennevio.driver.activity.duepayment.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response body of the payment server's oauth/token call.
 */
public class NewTokenResponse {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
