/*
 * Holds one line item of an order as Gson reads it from JSON, with each field tied to its key by
 * @SerializedName and wrapped in plain getters and setters. The variation, choice and addon lists
 * use model types from the parent package; like every object field, they stay null when their key
 * is missing, while quantity and totalPrice stay 0.
 */
package com.rennevio.driver.food.data.model.orderhistory;

import com.google.gson.annotations.SerializedName;
import com.rennevio.driver.food.data.model.Addon;
import com.rennevio.driver.food.data.model.Choice;
import com.rennevio.driver.food.data.model.Variation;

import java.util.List;

public class Items {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    /**
     * A String here, while Data stores its order_id as an int; a JSON number still arrives as its
     * text.
     */
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("variations")
    private List<Variation> variations;
    @SerializedName("choices")
    private List<Choice> choices;
    @SerializedName("addons")
    private List<Addon> addons;
    @SerializedName("unit_price")
    private String unitPrice;
    /**
     * Unlike the other prices, this is an int, so Gson needs a whole-number JSON value; the unit
     * and discounted prices are Strings to parse before arithmetic.
     */
    @SerializedName("total_price")
    private int totalPrice;
    @SerializedName("discounted_unit_price")
    private String discountedUnitPrice;
    @SerializedName("discounted_total_price")
    private String discountedTotalPrice;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Named getItemDescription, but reads the field bound to the description key, which
     * setItemDescription also writes.
     */
    public String getItemDescription() {
        return description;
    }

    public void setItemDescription(String itemDescription) {
        this.description = itemDescription;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * List getters return the stored list itself, so a caller's edits change this item.
     */
    public List<Variation> getVariations() {
        return variations;
    }

    public void setVariations(List<Variation> variations) {
        this.variations = variations;
    }

    public List<Choice> getChoices() {
        return choices;
    }

    public void setChoices(List<Choice> choices) {
        this.choices = choices;
    }

    public List<Addon> getAddons() {
        return addons;
    }

    public void setAddons(List<Addon> addons) {
        this.addons = addons;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDiscountedUnitPrice() {
        return discountedUnitPrice;
    }

    public void setDiscountedUnitPrice(String discountedUnitPrice) {
        this.discountedUnitPrice = discountedUnitPrice;
    }

    public String getDiscountedTotalPrice() {
        return discountedTotalPrice;
    }

    public void setDiscountedTotalPrice(String discountedTotalPrice) {
        this.discountedTotalPrice = discountedTotalPrice;
    }
}
