/*
 * Gson target for a food order reply; only the "message" text is read, and it stays null when
 * absent.
 */
package com.rennevio.driver.food.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the food order calls: a message to show.
 */
public class FoodMessageResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
