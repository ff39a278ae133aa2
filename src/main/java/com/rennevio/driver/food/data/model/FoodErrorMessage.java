/*
 * Gson target for the error body of a food call, whose "message" key holds a list of texts rather
 * than a single one.
 */
package com.rennevio.driver.food.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Error body of the food calls. Here "message" is a list of texts, not a single text.
 */
public class FoodErrorMessage {
    @SerializedName("message")
    private List<String> message;

    public List<String> getMessage() {
        return message;
    }
}
