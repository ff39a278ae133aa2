/*
 * Gson target for the paging values of one order history page: current page, last page and total
 * count. All three are primitive ints, so a missing key reads as 0.
 */
package com.rennevio.driver.food.data.model.orderhistory;

import com.google.gson.annotations.SerializedName;

/**
 * Paging values of an order history page.
 */
public class Meta {
    @SerializedName("current_page")
    private int currentPage;
    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("total")
    private int total;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getTotal() {
        return total;
    }
}
