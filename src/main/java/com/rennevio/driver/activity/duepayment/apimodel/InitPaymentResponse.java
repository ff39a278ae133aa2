/*
 * Gson model for the init_payment reply. getInvoiceNumber returns null when the "invoice_number"
 * key is absent.
 */
package com.rennevio.driver.activity.duepayment.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response body of init_payment. The invoice number goes with the bKash payment.
 */
public class InitPaymentResponse {

    @SerializedName("invoice_number")
    private String invoiceNumber;

    public String getInvoiceNumber() {
        return invoiceNumber;
    }
}
