/*
 * Method-free interface; the loader stores the presenter through this type.
 */
package com.rennevio.driver.activity.paymenthistory.presenter;

public interface PaymentHistoryView {
}
