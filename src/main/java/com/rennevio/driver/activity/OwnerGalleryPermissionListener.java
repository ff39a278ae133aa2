/*
 * Handles the storage permission check for OwnerInformationActivity. When every permission is
 * granted, it opens a chooser over the pick-image action on shared external images, under the
 * given request code. The picked image reaches the activity only through its result handler. A
 * denial, or no app able to pick, ends with a toast instead.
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

/**
 * Listens to storage permission checks and opens the image picker.
 *
 */
class OwnerGalleryPermissionListener implements MultiplePermissionsListener {
    final OwnerInformationActivity activity;
    /**
     * Comes back with the pick result, letting the activity route it apart from camera results.
     */
    final int requestCode;

    OwnerGalleryPermissionListener(OwnerInformationActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues the request so the system permission dialog still appears instead of the check
        // stopping at the rationale step.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {

            // The user picks from the shared external images collection, shown through a chooser.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            try {
                // The chooser title comes from resources, so it follows the app language. If no
                // app can handle the pick, the exception below shows a toast instead of ending the
                // activity.
                activity.startActivityForResult(Intent.createChooser(intent, activity.getResources().getString(R.string.select_file_to_upload)), requestCode);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(activity, activity.getResources().getString(R.string.install_file_manager), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Shown when any requested permission is denied.
            Toast.makeText(activity, activity.getResources().getString(R.string.you_have_denied_storage_permission), Toast.LENGTH_SHORT).show();
        }
    }
}
