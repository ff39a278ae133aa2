/*
 * Holds the DuePaymentActivity that the factories pass into the view controller, repository and
 * presenter they build.
 */
package com.rennevio.driver.activity.duepayment.di;

import com.rennevio.driver.activity.duepayment.DuePaymentActivity;

public class ActivityModule {
    DuePaymentActivity activity;

    public ActivityModule(DuePaymentActivity activity) {
        this.activity = activity;
    }
}
