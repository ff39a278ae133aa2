/*
 * Unwraps the reply's data object into a PersonalInfoModel, which is reached only through
 * getData().
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper for the top-level "data" object. getData() is null when that key is missing.
 */
public class PersonalInfoResponse {

    @SerializedName("data")
    private PersonalInfoModel data;

    public PersonalInfoModel getData() {
        return data;
    }
}
