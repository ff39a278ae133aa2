/*
 * Retry handler for the no-internet snackbar: when the snackbar calls back, it restarts the
 * activity's presenter, which must already be injected or the call throws NullPointerException.
 */
package com.rennevio.driver.activity.duepayment;

import com.rennevio.driver.utilities.NoInternetSnackBar;

public final class NoInternetRetryCallback implements
        NoInternetSnackBar.CallbackInterface {
    private final DuePaymentActivity activity;

    public NoInternetRetryCallback(DuePaymentActivity activity0) {
        activity = activity0;

    }

    @Override
    public final void callback() {
        activity.presenter.start();
    }
}
