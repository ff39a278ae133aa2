/*
 * Gson target for one page of food order history. The list under "data" holds the entries, and
 * "meta" holds the paging values read through Meta.
 */
package com.rennevio.driver.food.data.model.orderhistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the food order history: the orders and the paging meta.
 */
public class OrderHistory {
    @SerializedName("data")
    private List<Data> data;
    @SerializedName("meta")
    private Meta meta;

    public List<Data> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }
}
