/*
 * Empty interface returned by the builder; callers cast it to DuePaymentComponentImpl to inject.
 */
package com.rennevio.driver.activity.duepayment.di;

public interface DuePaymentComponent {
}
