/*
 * Gson target for one driver on a food order, read from id, first_name, last_name, avatar, mobile
 * and captain. Id, names and mobile can be replaced through setters after parsing, while avatar
 * and captain are only ever filled from JSON.
 */
package com.rennevio.driver.food.data.model.orderhistory;

import com.google.gson.annotations.SerializedName;

/**
 * One driver (crew member) on a food order. captain marks the driver who leads a multi-driver
 * order.
 */
public class Provider {
    @SerializedName("id")
    private int id;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("mobile")
    private String mobile;
    /**
     * Primitive boolean, so an order without a "captain" key reads as false.
     */
    @SerializedName("captain")
    private boolean captain;

    public String getAvatar() {
        return avatar;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isCaptain() {
        return captain;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
