/*
 * Snackbar callback that keeps a PromotionActivity and asks its presenter to refresh when callback
 * runs, so the activity must already be injected.
 */
package com.rennevio.driver.activity.promotion;

import com.rennevio.driver.utilities.NoInternetSnackBar;

/**
 * Reloads the promotions when the no-internet snackbar calls back
 */
public final class PromotionNoInternetCallback implements NoInternetSnackBar.CallbackInterface {
    public PromotionNoInternetCallback(PromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback() {
        activity.presenter.refresh();
    }

    private final PromotionActivity activity;
}
