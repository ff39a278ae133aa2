/*
 * Gson target for one promotion item with its name, quantity and price. Quantity and price are
 * primitive ints, so a missing key reads as 0.
 */
package com.rennevio.driver.food.data.model.orderhistory;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a promotion. A price of 0 is shown as free.
 */
public class PromoItem {
    @SerializedName("name")
    private String name;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("price")
    private int price;

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }
}
