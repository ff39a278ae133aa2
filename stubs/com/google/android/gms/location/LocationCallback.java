// Stand-in for Play services' LocationCallback: receives the fixes and the availability changes of
// a fused location request.
package com.google.android.gms.location;

public class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
