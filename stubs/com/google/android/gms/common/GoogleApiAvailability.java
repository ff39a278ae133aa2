// Stand-in for Play services' GoogleApiAvailability: the Play services APIs the app uses are
// served in-process by these stand-ins, so they are available; an error code the user can fix
// gets the usual dialog.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    public boolean showErrorDialogFragment(Activity activity, int errorCode, int requestCode,
            DialogInterface.OnCancelListener cancelListener) {
        if (!GooglePlayServicesUtilLight.isUserRecoverableError(errorCode)) {
            return false;
        }
        // Only OK is offered and requestCode goes unused; the real dialog's button starts
        // installing, updating or enabling Play services.
        new AlertDialog.Builder(activity)
                .setMessage("This app won't run unless Google Play services are available (code " + errorCode + ").")
                .setPositiveButton(android.R.string.ok, null)
                .setOnCancelListener(cancelListener)
                .show();
        return true;
    }
}
