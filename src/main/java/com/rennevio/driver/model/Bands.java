/*
 * Gson model pairing a name with a list of model strings, read from the "name" and "model" keys;
 * either stays null when its key is missing.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bands {
    @SerializedName("model")
    private List<String> model;
    @SerializedName("name")
    private String name;

    public List<String> getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public void setModel(List<String> model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }
}
