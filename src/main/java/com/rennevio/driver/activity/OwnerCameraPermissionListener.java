/*
 * Handles the camera permission check for OwnerInformationActivity. When every permission is
 * granted, it builds a timestamped JPEG path in Pictures/Rennevio_Doc, records that path in the
 * activity's cameraFile, and starts the camera for a result under the stored request code. The
 * activity's result handler reads the photo from cameraFile, so the field is set before the camera
 * launches. A denial shows a toast. A folder that cannot be created ends the flow without any
 * message.
 */
package com.rennevio.driver.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.rennevio.driver.R;

import common.util.text.format.DateFormatUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Listens to camera permission checks and opens the camera with an output file.
 *
 */
class OwnerCameraPermissionListener implements MultiplePermissionsListener {
    /**
     * The listener keeps the activity so the photo path can be stored on it before the camera
     * starts.
     */
    final OwnerInformationActivity activity;
    /**
     * Passed unchanged to startActivityForResult, so the activity can tell this capture's result
     * from its other requests.
     */
    final int requestCode;

    OwnerCameraPermissionListener(OwnerInformationActivity activity, int requestCode) {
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
        // The camera opens only when every requested permission is granted. Any denial shows the
        // denied-permission toast instead.
        if (report.areAllPermissionsGranted()) {
            // Stays null when the folder can neither be found nor created, and the method then
            // returns without opening the camera.
            File photoFile = null;
            // Resets the VM policy so a file:// uri can be handed to the camera app
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "Rennevio_Doc");
            // The folder under the public Pictures directory is created on first use.
            if (storageDir.exists() || storageDir.mkdirs()) {
                // Names look like IMG_yyyyMMdd_HHmmss.jpg, to the second. The English locale keeps
                // the digits ASCII. Two captures in the same second share a name.
                String timeStamp = DateFormatUtil.formatDate(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH));
                photoFile = new File(DateFormatUtil.concat(new StringBuilder().append(storageDir.getPath()),
                        File.separator, "IMG_", timeStamp, ".jpg"));
            }
            if (photoFile == null) {
                return;
            }
            // The uri is built from the file, and its path is turned back into a File for the
            // activity, so the camera and the activity point at the same location.
            Uri uri = Uri.fromFile(photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The result handler reads the captured image from this path on the activity.
            activity.cameraFile = new File(uri.getPath());
            activity.startActivityForResult(intent, requestCode);
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.you_have_denied_call_permission), Toast.LENGTH_SHORT).show();
        }
    }
}
