/*
 * Handles the camera permission check for VehicleInformationActivity. On a full grant it builds a
 * timestamped file path, stores it in the activity's captureFile, and starts the camera for a
 * result under the given request code. The activity later reads the photo from that field. Unlike
 * the owner and personal-information flows, files go to a separate Pictures/Driver_Doc folder. A
 * denial shows a toast, and a folder that can't be created stops the flow with no message.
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
 * Dexter listener that, once every requested permission is granted, opens the camera to write a
 * JPEG under Pictures/Driver_Doc.
 */
class VehicleCameraPermissionListener implements MultiplePermissionsListener {
    final VehicleInformationActivity activity;
    /**
     * Returned with the camera result so the activity can match it to this capture.
     */
    final int requestCode;

    VehicleCameraPermissionListener(VehicleInformationActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // Set only when the folder exists or is created. Otherwise the null check below ends
            // the method.
            File mediaFile = null;
            // Allows passing a file:// uri to the camera app
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "Driver_Doc");
            // mkdirs creates any missing parent folders as well.
            if (mediaStorageDir.exists() || mediaStorageDir.mkdirs()) {
                // The pattern gives names like IMG_<8 digits>_<6 digits>.jpg, and the ENGLISH
                // locale keeps the digits ASCII. Two photos taken in the same second get the same
                // name.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
                mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
            }
            if (mediaFile == null) {
                return;
            }
            Uri uri = Uri.fromFile(mediaFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The path is kept on the activity so it is known when the result for requestCode
            // comes back.
            activity.captureFile = new File(uri.getPath());
            // Comes after the captureFile assignment, so the path is already known when the result
            // arrives.
            activity.startActivityForResult(intent, requestCode);
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.you_have_denied_call_permission), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Goes straight on to the system prompt without showing a rationale.
        token.continuePermissionRequest();
    }
}
