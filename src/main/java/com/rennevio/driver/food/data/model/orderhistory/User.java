/*
 * Gson target for the customer of a food order, read from first_name, last_name, picture, mobile
 * and gender. Names, mobile and picture can be replaced through setters after parsing, while
 * gender is only ever filled from JSON.
 */
package com.rennevio.driver.food.data.model.orderhistory;

import com.google.gson.annotations.SerializedName;

/**
 * The customer of a food order.
 */
public class User {
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("picture")
    private String picture;
    @SerializedName("mobile")
    private String mobile;
    /**
     * Kept as the text the server sends; no value is checked here.
     */
    @SerializedName("gender")
    private String gender;

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPicture() {
        return picture;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
