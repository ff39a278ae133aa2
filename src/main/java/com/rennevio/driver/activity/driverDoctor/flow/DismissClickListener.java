/*
 * Click listener that closes the CustomAlertDialog given at construction each time the view it is
 * attached to is clicked.
 */
package com.rennevio.driver.activity.driverDoctor.flow;

import android.view.View;

import com.rennevio.driver.utilities.CustomAlertDialog;

public final class DismissClickListener implements View.OnClickListener {
    private final CustomAlertDialog dialog;

    public DismissClickListener(CustomAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
