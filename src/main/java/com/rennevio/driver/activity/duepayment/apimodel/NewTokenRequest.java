/*
 * Gson writes the six constructor values under their snake_case keys; for example, grantType goes
 * out as "grant_type". The values are set once and never changed.
 */
package com.rennevio.driver.activity.duepayment.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * Gson request body of the payment server's oauth/token call (password grant).
 */
public class NewTokenRequest {

    @SerializedName("grant_type")
    private String grantType;

    @SerializedName("client_id")
    private String clientId;

    @SerializedName("client_secret")
    private String clientSecret;

    @SerializedName("username")
    private String username;

    @SerializedName("password")
    private String password;

    @SerializedName("scope")
    private String scope;

    /**
     * All six parameters are Strings, so arguments passed in the wrong order still compile but go
     * out under the wrong keys.
     */
    public NewTokenRequest(String grantType, String clientId, String clientSecret, String username, String password, String scope) {
        this.grantType = grantType;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.username = username;
        this.password = password;
        this.scope = scope;
    }
}
