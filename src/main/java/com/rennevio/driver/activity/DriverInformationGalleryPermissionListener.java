/*
 * Handles the permission result for choosing a document image on DriverInformationActivity. A full
 * grant opens a chooser over the image picker under the stored request code, so the chosen image
 * comes back to that activity's onActivityResult. A denial, or having no app able to pick, shows a
 * message through the activity.
 */
package com.rennevio.driver.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.rennevio.driver.R;

import java.util.List;

/**
 * Opens an image picker only when every requested permission is granted. The result returns to the
 * activity under the request code given here.
 */
class DriverInformationGalleryPermissionListener implements MultiplePermissionsListener{
    /**
     * The screen that asked; both the picker result and any message go to it.
     */
    final DriverInformationActivity driverInformationActivity;
    final int requestCode;

    DriverInformationGalleryPermissionListener(DriverInformationActivity driverInformationActivity, int requestCode) {
        this.driverInformationActivity = driverInformationActivity;
        this.requestCode = requestCode;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // ACTION_PICK on the external images Uri lists images from the shared media store.
            Intent intent = new Intent(Intent.ACTION_PICK,  MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            try {
                // The pick intent is wrapped in a chooser. If no app can take it, a message asking
                // the user to install a file manager is shown instead.
                this.driverInformationActivity.startActivityForResult(Intent.createChooser(intent, this.driverInformationActivity.getResources().getString(R.string.select_file_to_upload)), this.requestCode);
            } catch (ActivityNotFoundException e) {
                String message = this.driverInformationActivity.getResources().getString(R.string.install_file_manager);
                this.driverInformationActivity.binding.getRoot();
                this.driverInformationActivity.showMessage(message);
            }
        } else {
            String message = this.driverInformationActivity.getResources().getString(R.string.you_have_denied_storage_permission);
            this.driverInformationActivity.binding.getRoot();
            this.driverInformationActivity.showMessage(message);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Goes on to the system permission prompt without showing a rationale first.
        token.continuePermissionRequest();
    }
}
