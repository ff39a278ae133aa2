/*
 * Handles the permission result for choosing an image on EditAccountActivity. A full grant opens a
 * chooser over the media store image picker under the stored request code, so the chosen image
 * returns through the activity's onActivityResult. Unlike the driver information version, every
 * message here is a short toast rather than a message shown through the activity.
 */
package com.rennevio.driver.activity;

import android.content.Intent;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.rennevio.driver.R;

import java.util.List;

/**
 * Once permissions are granted, opens an image picker,
 * returning the result under the given request code.
 */
class EditAccountGalleryPermissionListener implements MultiplePermissionsListener{
    /**
     * The screen that asked; the chosen image comes back to it under requestCode.
     */
    final EditAccountActivity activity;
    final int requestCode;

    EditAccountGalleryPermissionListener(EditAccountActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // Continues the request without showing any rationale.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {

            // ACTION_PICK on the external images URI offers only images from the shared media
            // store.
            Intent intent = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            try {
                // The chooser is titled with select_file_to_upload. If no app can handle it, a
                // toast is shown instead of the exception propagating.
                activity.startActivityForResult(Intent.createChooser(intent,
                        activity.getResources().getString(R.string.select_file_to_upload)), requestCode);
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(activity, activity.getResources().getString(R.string.install_file_manager), Toast.LENGTH_SHORT).show();
            }
        } else {
            // If any permission is denied, nothing opens and only the storage-denial toast
            // appears.
            Toast.makeText(activity, activity.getResources().getString(R.string.you_have_denied_storage_permission), Toast.LENGTH_SHORT).show();
        }
    }
}
