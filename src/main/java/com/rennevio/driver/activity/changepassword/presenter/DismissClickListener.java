/*
 * Click listener that only dismisses the dialog it was given; it is used for the success dialog's
 * second button.
 */
package com.rennevio.driver.activity.changepassword.presenter;

import android.view.View;

import com.rennevio.driver.utilities.CustomAlertDialog;

public final class DismissClickListener implements View.OnClickListener {
    private final CustomAlertDialog dialog;

    public DismissClickListener(CustomAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }
}
