/*
 * Click listener that closes the one CustomAlertDialog it was built with; showAlertDialog uses it
 * for the negative button.
 */
package com.rennevio.driver.activity.phone.viewmodel;

import android.view.View;

import com.rennevio.driver.utilities.CustomAlertDialog;

public final class DismissClickListener implements View.OnClickListener {
    private final CustomAlertDialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

    public DismissClickListener(CustomAlertDialog dialog) {
        this.dialog = dialog;
    }
}
