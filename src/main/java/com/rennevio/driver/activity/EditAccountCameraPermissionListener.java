/*
 * Handles the permission result for taking a photo on EditAccountActivity. It works like the
 * driver information camera listener, but it stores the file as cameraFile and reports a denial
 * with a toast. On a full grant it makes the file, passes its Uri to the camera, records the file
 * and starts the camera under the stored request code.
 */
package com.rennevio.driver.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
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
 * Once permissions are granted, starts the camera and stores the photo in a new file,
 * returning the result under the given request code.
 */
class EditAccountCameraPermissionListener implements MultiplePermissionsListener{
    /**
     * The screen that asked; it receives the file path, the camera result and any toast.
     */
    final EditAccountActivity activity;
    final int requestCode;

    EditAccountCameraPermissionListener(EditAccountActivity activity, int requestCode) {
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
            File imageFile = null;
            // Lets a file:// URI be passed to the camera app
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            // The action and the "output" extra are MediaStore.ACTION_IMAGE_CAPTURE and
            // MediaStore.EXTRA_OUTPUT.
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "Driver_Doc");
            // Photos go to Pictures/Driver_Doc as IMG_yyyyMMdd_HHmmss.jpg. Two shots taken within
            // the same second get the same name.
            if (mediaStorageDir.exists() || mediaStorageDir.mkdirs()) {
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
                imageFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
            }
            // Folder creation failed: the camera does not open and no message is shown.
            if (imageFile == null) {
                return;
            }
            Uri uri = Uri.fromFile(imageFile);
            intent.putExtra("output", uri);
            // The target file is kept on the activity so the result handler can read the photo
            // once the camera returns.
            activity.cameraFile = new File(uri.getPath());
            activity.startActivityForResult(intent, requestCode);
        } else {
            // A single denied permission is enough to show this short toast and start nothing.
            Toast.makeText(activity, activity.getResources().getString(R.string.you_have_denied_call_permission), Toast.LENGTH_SHORT).show();
        }
    }
}
