/*
 * One receipt row decoded by Gson: a title, a value already formatted as text and an optional
 * colour, read only through getters.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

/**
 * One line of a trip receipt. color is a "#RRGGBB" text or empty for the default colour.
 */
public class ReceiptData {

    @SerializedName("title")
    private String title;

    @SerializedName("value")
    private String value;

    @SerializedName("color")
    private String color;

    public String getColor() {
        return color;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
