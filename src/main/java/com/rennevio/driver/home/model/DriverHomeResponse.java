/*
 * Gson model for the driver home API response, which DriverHomeController passes to showUser.
 * @SerializedName binds each field to its JSON key, including the snake_case keys has_vehicle,
 * suspend_message and suspend_title. There are no setters: Gson fills the private fields, and a
 * key missing from the body leaves a String null and a boolean false.
 */
package com.rennevio.driver.home.model;

import com.google.gson.annotations.SerializedName;

public class DriverHomeResponse {
    @SerializedName("welcomeMessage")
    private String welcomeMessage;
    @SerializedName("location")
    private String location;
    @SerializedName("surgeBoostText")
    private String surgeBoostText;
    @SerializedName("questText")
    private String questText;
    @SerializedName("earningTotalMessage")
    private String earningTotalMessage;
    @SerializedName("earningToday")
    private String earningToday;
    @SerializedName("rating")
    private String rating;
    @SerializedName("rides")
    private String rides;
    @SerializedName("status")
    private String status;
    /**
     * Has no getter, so it is only visible through toString.
     */
    @SerializedName("riding")
    private boolean riding;
    @SerializedName("has_vehicle")
    private boolean hasVehicle;
    @SerializedName("suspend_message")
    private String suspendMessage;
    @SerializedName("suspend_title")
    private String suspendTitle;

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public String getLocation() {
        return location;
    }

    public String getSurgeBoostText() {
        return surgeBoostText;
    }

    public String getQuestText() {
        return questText;
    }

    public String getEarningTotalMessage() {
        return earningTotalMessage;
    }

    public String getEarningToday() {
        return earningToday;
    }

    public String getRating() {
        return rating;
    }

    public String getRides() {
        return rides;
    }

    public String getStatus() {
        return status;
    }

    /**
     * False both when the server sends false and when has_vehicle is absent.
     */
    public boolean isHasVehicle() {
        return hasVehicle;
    }

    public String getSuspendMessage() {
        return suspendMessage;
    }

    public String getSuspendTitle() {
        return suspendTitle;
    }

    /**
     * Prints every field; a null String shows as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "DriverHomeResponse{" +
                "welcomeMessage='" + welcomeMessage + '\'' +
                ", location='" + location + '\'' +
                ", surgeBoostText='" + surgeBoostText + '\'' +
                ", questText='" + questText + '\'' +
                ", earningTotalMessage='" + earningTotalMessage + '\'' +
                ", earningToday='" + earningToday + '\'' +
                ", rating='" + rating + '\'' +
                ", rides='" + rides + '\'' +
                ", status='" + status + '\'' +
                ", riding=" + riding +
                ", hasVehicle=" + hasVehicle +
                ", suspendMessage='" + suspendMessage + '\'' +
                ", suspendTitle='" + suspendTitle + '\'' +
                '}';
    }
}
