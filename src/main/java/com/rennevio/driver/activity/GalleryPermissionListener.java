/*
 * Runs after a storage permission request for a RegisterActivity and, if every permission is
 * granted, opens a chooser for picking an image from external media. The pick result comes back to
 * the activity under the stored request code. A denial, or the lack of any app that can handle the
 * pick, ends in a toast instead.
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

class GalleryPermissionListener implements MultiplePermissionsListener {
    final RegisterActivity activity;
    final int requestCode;

    GalleryPermissionListener(RegisterActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            try {
                // Wrapped in a chooser so the user can pick among gallery apps; the catch below
                // covers devices that have none.
                activity.startActivityForResult(Intent.createChooser(pickPhoto, activity.getResources().getString(R.string.select_file_to_upload)), requestCode);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(activity, activity.getResources().getString(R.string.install_file_manager), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.you_have_denied_storage_permission), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues without a rationale, so the permission prompt is shown again.
        token.continuePermissionRequest();
    }
}
