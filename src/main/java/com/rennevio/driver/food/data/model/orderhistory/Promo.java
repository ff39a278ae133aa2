/*
 * Describes a promotion with id, name, image, restaurant ids and promo items, each bound to a JSON
 * key by @SerializedName. It also keeps a float totalPrice that starts at 0 and a nested Promo
 * that only the one-argument constructor sets and that toString prints first.
 */
package com.rennevio.driver.food.data.model.orderhistory;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Promo {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("restaurantIds")
    private List<Integer> restaurantIds;
    @SerializedName("items")
    private ArrayList<PromoItem> items;

    /**
     * Set only by the one-argument constructor, which copies nothing else, so that instance's own
     * id, name and lists stay at their defaults.
     */
    private Promo promo;

    /**
     * Starts at 0 under either constructor; in this class only setTotalPrice changes it.
     */
    private float totalPrice = 0;

    public Promo(Promo promo) {
        this.promo = promo;
    }

    public Promo() {}

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<Integer> getRestaurantIds() {
        return restaurantIds;
    }

    public void setRestaurantIds(List<Integer> restaurantIds) {
        this.restaurantIds = restaurantIds;
    }

    public ArrayList<PromoItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<PromoItem> items) {
        this.items = items;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Nested objects and lists are printed through their own toString, and any null field appears
     * as the text null.
     */
    @Override
    public String toString() {
        return "Promo{" +
                "promo=" + promo +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", restaurantIds=" + restaurantIds +
                ", items=" + items +
                ", totalPrice=" + totalPrice +
                '}';
    }
}
