/*
 * Holds three token strings that Gson maps from three JSON keys, one each for food, ride and
 * driver use. The driver field is bound to the key ending in provider, not one naming a driver.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

public class ZohoUserToken {

    @SerializedName("zoho_email_foods")
    private String zohoFoodUserToken;

    @SerializedName("zoho_email_rides")
    private String zohoRideUserToken;

    @SerializedName("zoho_email_provider")
    private String zohoDriverToken;

    public ZohoUserToken() {
    }

    public String getZohoDriverToken() {
        return zohoDriverToken;
    }

    public String getZohoFoodUserToken() {
        return zohoFoodUserToken;
    }

    public String getZohoRideUserToken() {
        return zohoRideUserToken;
    }

    public void setZohoDriverToken(String zohoDriverToken) {
        this.zohoDriverToken = zohoDriverToken;
    }

    public void setZohoFoodUserToken(String zohoFoodUserToken) {
        this.zohoFoodUserToken = zohoFoodUserToken;
    }

    public void setZohoRideUserToken(String zohoRideUserToken) {
        this.zohoRideUserToken = zohoRideUserToken;
    }

    /**
     * Takes its arguments in food, ride, driver order. Swapping two of them compiles without
     * complaint but stores each token under the wrong key.
     */
    public ZohoUserToken(String zohoFoodToken, String zohoRideUserToken, String zohoDriverToken) {
        this.zohoFoodUserToken = zohoFoodToken;
        this.zohoRideUserToken = zohoRideUserToken;
        this.zohoDriverToken = zohoDriverToken;
    }
}
