package com.rennevio.driver.activity.paymenthistory.di;

import com.rennevio.driver.activity.paymenthistory.PaymentHistoryActivity;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
public class PaymentHistoryModule {

    PaymentHistoryActivity activity;

    public PaymentHistoryModule(PaymentHistoryActivity activity) {
        this.activity = activity;
    }
}
