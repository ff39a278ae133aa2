/*
 * Indeterminate progress dialog with no title bar that shows the message passed to the
 * constructor; all setup happens there, before the dialog is shown.
 */
package com.rennevio.driver.utilities;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Window;

public class CustomProgressDialog extends ProgressDialog {
    public CustomProgressDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setIndeterminate(true);
        setMessage(message);
    }
}
