/*
 * Gson target for one add-on of a food item; only its "name" key is read.
 */
package com.rennevio.driver.food.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * An add-on ordered with a food item. Only the name is shown.
 */
public class Addon {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
