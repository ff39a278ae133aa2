/*
 * Runs after a multi-permission request made for a RegisterActivity and launches the camera when
 * every permission is granted. Before launching, it prepares a timestamped JPEG file under the
 * public Pictures directory for the camera to write into; on denial it shows a toast instead. The
 * target file is stored on the activity as cameraFile before the camera starts, so the activity's
 * result handling for the given request code can find the photo.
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

class CameraPermissionListener implements MultiplePermissionsListener {
    final int requestCode;
    final RegisterActivity activity;

    CameraPermissionListener(RegisterActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // allow passing a file:// uri to the camera app
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File photo = null;
            File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "Example_Doc");
            // The folder is created on first use; if it neither exists nor can be made, photo
            // stays null and the camera is not launched. Names follow yyyyMMdd_HHmmss, so two
            // captures within the same second get the same file name.
            if (storageDir.exists() || storageDir.mkdirs()) {
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
                photo = new File(storageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
            }
            if (photo == null) {
                return;
            }
            Uri uri = Uri.fromFile(photo);
            takePicture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Set before launching so the result callback knows which file the camera wrote; it is
            // rebuilt from the uri path, which equals the photo path.
            activity.cameraFile = new File(uri.getPath());
            activity.startActivityForResult(takePicture, requestCode);
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.you_have_denied_call_permission), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues the request without showing any rationale, so the system permission dialog is
        // shown again.
        token.continuePermissionRequest();
    }
}
