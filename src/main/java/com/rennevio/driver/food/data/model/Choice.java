/*
 * Gson target for one choice made on a food item; only its "name" key is read.
 */
package com.rennevio.driver.food.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A choice picked for a food item. Only the name is shown.
 */
public class Choice {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
