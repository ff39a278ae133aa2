/*
 * Ties the no-internet snack bar's retry action to the activity, asking its presenter to load the
 * first page again.
 */
package com.rennevio.driver.activity.paymenthistory;

import com.rennevio.driver.utilities.NoInternetSnackBar;

public final class RetryCallback implements NoInternetSnackBar.CallbackInterface {
    private final PaymentHistoryActivity activity;

    public RetryCallback(PaymentHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callback() {
        // This relies on presenter having been injected in onCreate before any retry can fire.
        activity.presenter.loadFirstPage();
    }
}
