/*
 * Gson-mapped wrapper whose single "data" field carries the account details of a response.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

public class AccountInfoResponse {
    @SerializedName("data")
    private AccountInfoModel data;

    public AccountInfoModel getData() {
        return data;
    }

    public void setData(AccountInfoModel data) {
        this.data = data;
    }
}
