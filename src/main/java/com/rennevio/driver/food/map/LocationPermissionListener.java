/*
 * Dexter single-permission listener for a FoodMapFragment's location request. A grant starts
 * location updates through the FusedLocationTracker instance for the fragment's context. A denial
 * shows a Toast only when the permission is permanently denied. When a rationale is due, the
 * request continues without showing one.
 */
package com.rennevio.driver.food.map;

import android.widget.Toast;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import com.rennevio.driver.tracking.FusedLocationTracker;

class LocationPermissionListener implements PermissionListener {

    final FoodMapFragment owner;

    LocationPermissionListener(FoodMapFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // The instance is cast to FusedLocationTracker before requestUpdates is called on it.
        FusedLocationTracker fusedLocationTracker = (FusedLocationTracker) FusedLocationTracker.getInstance(owner.context);
        fusedLocationTracker.requestUpdates();
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        if (response.isPermanentlyDenied()) {
            Toast.makeText(owner.context, "You have denied location permission", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continuing the token lets the system prompt appear again.
        token.continuePermissionRequest();
    }
}
