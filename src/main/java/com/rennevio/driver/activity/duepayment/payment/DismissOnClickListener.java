/*
 * Click listener that dismisses the CustomAlertDialog passed to its constructor; the controller
 * uses it for the agreement-removal dialog's negative button.
 */
package com.rennevio.driver.activity.duepayment.payment;

import android.view.View;

import com.rennevio.driver.utilities.CustomAlertDialog;

public final class DismissOnClickListener implements View.OnClickListener {
    private final CustomAlertDialog dialog;

    @Override public final void onClick(View it) {
        this.dialog.dismiss();
    }

    public DismissOnClickListener(CustomAlertDialog dialog) {
        this.dialog = dialog;
    }
}
