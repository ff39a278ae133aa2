/*
 * Gson-mapped result of creating a payment: a payment id, a redirect URL under the key
 * redirectURL, and a message, each a String. Any key missing from the JSON leaves its field null.
 */
package com.rennevio.driver.activity.duepayment.apimodel;

import com.google.gson.annotations.SerializedName;

public class CreatePaymentResponse {


    @SerializedName("payment_id")
    private String paymentId;

    @SerializedName("redirectURL")
    private String redirectURL;

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }
}
