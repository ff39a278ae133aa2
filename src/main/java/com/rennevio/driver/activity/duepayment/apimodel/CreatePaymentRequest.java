/*
 * Request body for creating a payment, mapped to JSON keys by Gson's SerializedName annotations.
 * The constructor fills amount, mobile, booking_id and paymentMode through their setters.
 * amountBreakdown, a Payment model, and the two provider numbers stay null until their setters are
 * called. Amount travels as a String, so any formatting has to happen before it is passed in.
 */
package com.rennevio.driver.activity.duepayment.apimodel;

import com.google.gson.annotations.SerializedName;
import com.rennevio.driver.model.Payment;

public class CreatePaymentRequest {

    @SerializedName("booking_id")
    private String booking_id;

    @SerializedName("payment_mode")
    private String paymentMode;

    @SerializedName("amount_breakdown")
    private com.rennevio.driver.model.Payment amountBreakdown;

    @SerializedName("amount")
    private String amount;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("provider_bkash_number")
    private String provider_bkash_number;

    @SerializedName("provider_mobile_number")
    private String provider_mobile_number;

    /**
     * The argument order is amount, mobile, booking_id, paymentMode, which differs from the field
     * order; all four are Strings, so swapped arguments still compile.
     */
    public CreatePaymentRequest(String amount, String mobile, String booking_id, String paymentMode) {
        setAmount(amount);
        setMobile(mobile);
        setBooking_id(booking_id);
        setPaymentMode(paymentMode);
    }

    public String getAmount() {
        return amount;
    }

    public com.rennevio.driver.model.Payment getAmountBreakdown() {
        return amountBreakdown;
    }

    public String getBooking_id() {
        return booking_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getProvider_bkash_number() {
        return provider_bkash_number;
    }

    public String getProvider_mobile_number() {
        return provider_mobile_number;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountBreakdown(com.rennevio.driver.model.Payment amountBreakdown) {
        this.amountBreakdown = amountBreakdown;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setProvider_bkash_number(String provider_bkash_number) {
        this.provider_bkash_number = provider_bkash_number;
    }

    public void setProvider_mobile_number(String provider_mobile_number) {
        this.provider_mobile_number = provider_mobile_number;
    }
}
