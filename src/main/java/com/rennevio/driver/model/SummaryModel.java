/*
 * Holds a summary of ride counts and amounts that Gson decodes from JSON. Every field is a String,
 * so values arrive as text and callers must do any arithmetic or formatting. The getters and
 * setters copy values unchanged, and toString builds a single-line dump for logs.
 */
package com.rennevio.driver.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class SummaryModel {

    /**
     * Gson's String adapter takes a JSON number here as its literal text, so 1250.50 arrives as
     * "1250.50" and 12 as "12". A JSON boolean becomes "true" or "false", and an absent key leaves
     * null.
     */
    @SerializedName("rides")
    private String rides;
    @SerializedName("bonus")
    private String bonus;
    @SerializedName("cancel_rides")
    private String cancelRides;
    @SerializedName("scheduled_rides")
    private String scheduledRides;
    @SerializedName("earningAmount")
    private String earningAmount;
    @SerializedName("discount")
    private String discount;
    @SerializedName("rennevio_commission")
    private String rennevioCommission;
    @SerializedName("cash_collection")
    private String cashCollection;
    @SerializedName("due")
    private String due;
    /**
     * Kept as text like the other fields, so a value such as 92.5 must be parsed by the caller
     * before any numeric comparison.
     */
    @SerializedName("completionRate")
    private String completionRate;

    /**
     * Declared apart from the other fields, with its accessors directly below. toString leaves it
     * out, so its value shows only through its getter.
     */
    @SerializedName("bkash_amount")
    private String bkashAmount;

    public String getBkashAmount() {
        return bkashAmount;
    }

    public void setBkashAmount(String bkashAmount) {
        this.bkashAmount = bkashAmount;
    }

    public String getBonus() {
        return bonus;
    }

    public String getCancelRides() {
        return cancelRides;
    }

    public String getCashCollection() {
        return cashCollection;
    }

    public String getCompletionRate() {
        return completionRate;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDue() {
        return due;
    }

    public String getEarningAmount() {
        return earningAmount;
    }

    public String getRides() {
        return rides;
    }

    public String getScheduledRides() {
        return scheduledRides;
    }

    public String getRennevioCommission() {
        return rennevioCommission;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setCancelRides(String cancelRides) {
        this.cancelRides = cancelRides;
    }

    public void setCashCollection(String cashCollection) {
        this.cashCollection = cashCollection;
    }

    public void setCompletionRate(String completionRate) {
        this.completionRate = completionRate;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDue(String due) {
        this.due = due;
    }

    public void setEarningAmount(String earningAmount) {
        this.earningAmount = earningAmount;
    }

    public void setRides(String rides) {
        this.rides = rides;
    }

    public void setScheduledRides(String scheduledRides) {
        this.scheduledRides = scheduledRides;
    }

    public void setRennevioCommission(String rennevioCommission) {
        this.rennevioCommission = rennevioCommission;
    }


    /**
     * Each value is wrapped in single quotes, so an unset field appears as rides='null' rather
     * than being left out.
     */
    @NonNull
    @Override
    public String toString() {
        return "SummaryModel{" +
                "rides='" + rides + '\'' +
                ", bonus='" + bonus + '\'' +
                ", cancelRides='" + cancelRides + '\'' +
                ", scheduledRides='" + scheduledRides + '\'' +
                ", earningAmount='" + earningAmount + '\'' +
                ", discount='" + discount + '\'' +
                ", rennevioCommission='" + rennevioCommission + '\'' +
                ", cashCollection='" + cashCollection + '\'' +
                ", due='" + due + '\'' +
                ", completionRate='" + completionRate + '\'' +
                '}';
    }

}
