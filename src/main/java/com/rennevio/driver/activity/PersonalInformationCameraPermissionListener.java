/*
 * Handles the camera flow for PersonalInformationActivity. A rationale request is always
 * continued. A full grant builds the output file and starts the camera under the stored request
 * code, and any denial shows a toast. The folder is Pictures/Rennevio_Doc, the same one the owner
 * camera flow uses, so photos from both screens land in one directory. The captured path goes into
 * the activity's cameraFile field.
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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Once permissions are granted, this opens the camera to save a timestamped JPEG under public
 * Pictures. The path is stored in activity.photoFile so the result handler can find the image.
 */
class PersonalInformationCameraPermissionListener implements MultiplePermissionsListener {
    /**
     * Receives the capture path in its cameraFile field before the camera starts, and gets the
     * result later.
     */
    final PersonalInformationActivity activity;
    final int requestCode;

    PersonalInformationCameraPermissionListener(PersonalInformationActivity activity,
                              int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onPermissionsChecked(final MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            File imageFile = null;
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Rennevio_Doc");
            // mkdirs also creates any missing parent folders. If the folder is absent and mkdirs
            // fails, imageFile stays null and the method returns with no message.
            if (storageDir.exists() || storageDir.mkdirs()) {
                // Locale.ENGLISH keeps the digits ASCII, giving names shaped like
                // IMG_yyyyMMdd_HHmmss.jpg.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
                imageFile = new File(storageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
            }
            if (imageFile == null) {
                return;
            }
            Uri imageUri = Uri.fromFile(imageFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // The camera writes to this path because of EXTRA_OUTPUT, and the activity reads it
            // once the result for requestCode arrives.
            activity.cameraFile = new File(imageUri.getPath());
            activity.startActivityForResult(intent, requestCode);
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.you_have_denied_call_permission), Toast.LENGTH_SHORT).show();
        }
    }
    @Override public void
    onPermissionRationaleShouldBeShown(final List<PermissionRequest> permissions, final PermissionToken token) {
        // Lets the system dialog appear without showing any custom rationale first.
        token.continuePermissionRequest();
    }
}
