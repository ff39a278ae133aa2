/*
 * Receives the permission result for taking a document photo on DriverInformationActivity. On a
 * full grant it makes the folder and file name, passes the file's Uri to the camera, records the
 * file on the activity as photoFile, and starts the camera under the stored request code. On any
 * denial it shows a message through the activity. If the folder cannot be made, it returns without
 * showing anything.
 */
package com.rennevio.driver.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;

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
 * Opens the camera only when every requested permission is granted, and has it write to a
 * timestamped file under the public Pictures folder. Otherwise it shows the denial message.
 */
class DriverInformationCameraPermissionListener implements MultiplePermissionsListener {
    /**
     * The screen that asked; the photo path and the camera result both return to it.
     */
    final DriverInformationActivity driverInformationActivity;
    final int requestCode;

    DriverInformationCameraPermissionListener(DriverInformationActivity driverInformationActivity, int requestCode) {
        this.driverInformationActivity = driverInformationActivity;
        this.requestCode = requestCode;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            DriverInformationActivity driverInformationActivity = this.driverInformationActivity;
            int requestCode = this.requestCode;
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File imagesFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Rennevio_Doc");
            File image = null;
            // The name is only built if the folder exists or can be created. It is IMG_, then the
            // time as yyyyMMdd_HHmmss, then .jpg. Locale.ENGLISH keeps the digits Western whatever
            // the device language is.
            if (imagesFolder.exists() || imagesFolder.mkdirs()) {
                String currentTimeStamp = DateFormatUtil.formatDate(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH));
                image = new File(DateFormatUtil.appendAll(new StringBuilder().append(imagesFolder.getPath()), File.separator, "IMG_", currentTimeStamp, ".jpg"));
            }
            // Folder creation failed: the camera does not open and no message is shown.
            if (image == null) {
                return;
            }
            Uri uriSavedFile = Uri.fromFile(image);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriSavedFile);
            // The target path is stored on the activity before launch, so it stays known when the
            // camera result comes back.
            driverInformationActivity.photoFile = new File(uriSavedFile.getPath());
            driverInformationActivity.startActivityForResult(cameraIntent, requestCode);
        } else {
            DriverInformationActivity driverInformationActivity = this.driverInformationActivity;
            String message = driverInformationActivity.getResources().getString(R.string.you_have_denied_call_permission);
            this.driverInformationActivity.binding.getRoot();
            driverInformationActivity.showMessage(message);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Goes straight to the system prompt without showing a rationale.
        token.continuePermissionRequest();
    }
}
