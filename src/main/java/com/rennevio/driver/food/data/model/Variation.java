/*
 * Gson target for the variation of a food item; only its "name" key is read.
 */
package com.rennevio.driver.food.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The variation (size, portion) of a food item. Only the name is shown.
 */
public class Variation {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
