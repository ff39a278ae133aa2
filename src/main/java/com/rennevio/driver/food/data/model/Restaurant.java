/*
 * Gson-mapped restaurant entry with an id, a name and coordinates, all held as strings; Zone keeps
 * a list of these under its restaurants key.
 */
package com.rennevio.driver.food.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Restaurant {

    @Expose
    @SerializedName("restaurant_id")
    private String restaurantId;

    @Expose
    @SerializedName("restaurant_lat")
    private String restaurantLat;

    @Expose
    @SerializedName("restaurant_lng")
    private String restaurantLng;

    @Expose
    @SerializedName("restaurant_name")
    private String restaurantName;

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getRestaurantLat() {
        return restaurantLat;
    }

    public void setRestaurantLat(String restaurantLat) {
        this.restaurantLat = restaurantLat;
    }

    public String getRestaurantLng() {
        return restaurantLng;
    }

    public void setRestaurantLng(String restaurantLng) {
        this.restaurantLng = restaurantLng;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }


}
