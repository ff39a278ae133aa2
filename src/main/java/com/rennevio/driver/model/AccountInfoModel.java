/*
 * Gson target for the account part of the profile edit info: first and last name, gender and
 * avatar, read through getters only. Every field is a String, so the object serializes as it
 * stands.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Account part of the profile edit info. Serializable, because the edited account goes back to
 * the caller as the "data" extra.
 */
public class AccountInfoModel implements Serializable {

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("gender")
    private String gender;

    @SerializedName("avatar")
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }
}
