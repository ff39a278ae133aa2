/*
 * Click listener that dismisses the CustomAlertDialog it was built with; the controller uses it
 * for the payment confirmation's cancel button.
 */
package com.rennevio.driver.activity.duepayment.payment;

import android.view.View;

import com.rennevio.driver.utilities.CustomAlertDialog;

public final class CancelOnClickListener implements View.OnClickListener {
    private final CustomAlertDialog dialog;

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }

    public CancelOnClickListener(CustomAlertDialog dialog) {
        this.dialog = dialog;
    }
}
