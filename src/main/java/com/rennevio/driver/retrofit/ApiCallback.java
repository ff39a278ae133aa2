/*
 * Ties a loading dialog's lifetime to one request: the dialog appears when the callback is
 * constructed and disappears when a subclass calls hidePDialog().
 */
package com.rennevio.driver.retrofit;

import android.app.Activity;
import android.content.Context;

import com.rennevio.driver.helper.CustomDialog;

import retrofit2.Callback;

/**
 * A request callback that shows the loading dialog from the moment it is created. Subclasses call
 * hidePDialog() in onResponse and onFailure.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    private CustomDialog progressDialog;

    public ApiCallback(Context context) {
        // A dialog needs a live activity window; other contexts get no dialog.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = new CustomDialog(context);
            progressDialog.show();
        }
    }

    protected void hidePDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Clearing the reference turns later calls into no-ops, so calling it twice, or on both
        // paths, is harmless.
        progressDialog = null;
    }
}
