/*
 * Dexter single-permission callback for the location permission: it shows a toast on the view's
 * activity only after a permanent denial, does nothing on grant, and continues the request when a
 * rationale is due.
 */
package com.rennevio.driver.ride.mvp;

import android.widget.Toast;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

class LocationPermissionListener implements PermissionListener {
    final RidesMapView ridesMapView;

    LocationPermissionListener(RidesMapView ridesMapView) {
        this.ridesMapView = ridesMapView;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        // A denial that is not permanent gets no message here.
        if (permissionDeniedResponse.isPermanentlyDenied()) {
            Toast.makeText(this.ridesMapView.activity, "You have denied location permission", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // No rationale is shown; the token simply lets Dexter go on with the request.
        permissionToken.continuePermissionRequest();
    }
}
