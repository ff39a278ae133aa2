/*
 * Gson wrapper whose single field reads the top-level PaymentHistory key; the presenter unwraps it
 * for the item list and the next-page URL.
 */
package com.rennevio.driver.activity.paymenthistory.response;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse {

  @SerializedName("PaymentHistory")
  private PaymentHistory PaymentHistory;

  public PaymentHistory getPaymentHistory() {
    return PaymentHistory;
  }

  public void setPaymentHistory(PaymentHistory PaymentHistory) {
    this.PaymentHistory = PaymentHistory;
  }

}
