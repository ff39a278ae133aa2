/*
 * Handles the storage permission check for PersonalInformationActivity's image picking. Rationale
 * prompts pass straight through. A full grant launches a pick chooser over shared external images
 * under the stored request code, and any denied permission shows a storage toast. The chosen image
 * reaches the activity only through its result handler.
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
 * Once permissions are granted, this opens a chooser for picking an image from external media. The
 * selection returns to the activity under requestCode.
 */
class PersonalInformationGalleryPermissionListener implements MultiplePermissionsListener {
    final PersonalInformationActivity activity;
    /**
     * Lets the activity's result handler tell a gallery pick from its other requests.
     */
    final int requestCode;

    PersonalInformationGalleryPermissionListener(PersonalInformationActivity activity,
                               int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onPermissionsChecked(final MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // ACTION_PICK on the external images uri limits the choice to images in shared
            // storage.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            try {
                // If no app handles the pick intent, the user is told to install a file manager
                // instead of the activity crashing.
                activity.startActivityForResult(Intent.createChooser(intent, activity.getResources().getString(R.string.select_file_to_upload)), requestCode);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(activity, activity.getResources().getString(R.string.install_file_manager), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Shown when even one permission is denied, so a partial grant counts as a refusal.
            Toast.makeText(activity, activity.getResources().getString(R.string.you_have_denied_storage_permission), Toast.LENGTH_SHORT).show();
        }
    }
    @Override public void onPermissionRationaleShouldBeShown(final List<PermissionRequest> permissions, final PermissionToken token)
    {
        // Continues straight to the system dialog with no custom rationale.
        token.continuePermissionRequest();
    }
}
