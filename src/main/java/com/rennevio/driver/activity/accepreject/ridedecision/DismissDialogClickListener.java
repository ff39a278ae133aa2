/*
 * Click listener that dismisses the CustomAlertDialog passed to its constructor; AcceptRejectView
 * uses it for the negative button of the reject confirmation.
 */
package com.rennevio.driver.activity.accepreject.ridedecision;

import android.view.View;

import com.rennevio.driver.utilities.CustomAlertDialog;

public final class DismissDialogClickListener implements View.OnClickListener {

    private final CustomAlertDialog dialog;

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }

    public DismissDialogClickListener(CustomAlertDialog dialog) {
        this.dialog = dialog;
    }
}
