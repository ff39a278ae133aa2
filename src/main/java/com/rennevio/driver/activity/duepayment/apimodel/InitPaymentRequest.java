/*
 * Gson writes the body as {"amount": n}. The amount is an int, so no fractional part can be sent.
 */
package com.rennevio.driver.activity.duepayment.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * Gson request body of init_payment: the due amount the driver pays now.
 */
public class InitPaymentRequest {

    @SerializedName("amount")
    private int amount;

    public InitPaymentRequest(int amount) {
        this.amount = amount;
    }
}
