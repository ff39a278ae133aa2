/*
 * Gson reply wrapper whose "data" member is deserialized into an OwnerInfoModel, returned by
 * getData.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

public class OwnerInfoResponse {

    @SerializedName("data")
    private OwnerInfoModel data;

    public OwnerInfoModel getData() {
        return data;
    }
}
