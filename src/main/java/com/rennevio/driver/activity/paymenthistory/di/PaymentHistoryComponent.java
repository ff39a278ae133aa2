/*
 * Empty component type that DaggerPaymentHistoryComponent implements and its builder returns.
 */
package com.rennevio.driver.activity.paymenthistory.di;

public interface PaymentHistoryComponent {
}
