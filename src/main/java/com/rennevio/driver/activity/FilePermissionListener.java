/*
 * Receives the outcome of a multi-permission request made by VehicleInformationActivity. When
 * every permission was granted, it opens a chooser for picking an image from external media
 * storage. The pick result returns to the activity under the request code given at construction. A
 * partial or full denial shows a toast instead.
 */
package com.rennevio.driver.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.rennevio.driver.R;

import java.util.List;

class FilePermissionListener implements MultiplePermissionsListener {
    final VehicleInformationActivity activity;
    final int requestCode;

    FilePermissionListener(VehicleInformationActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            try {
                // If no app can handle the pick intent, startActivityForResult throws, and the
                // user is told to install a file manager.
                activity.startActivityForResult(Intent.createChooser(intent,
                        activity.getResources().getString(R.string.select_file_to_upload)), requestCode);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(activity, activity.getResources().getString(R.string.install_file_manager), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.you_have_denied_storage_permission), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // No rationale is shown; the request just continues so the system prompt can appear.
        token.continuePermissionRequest();
    }

}
