// Stand-in for Play services' GooglePlayServicesAvailabilityException: an auth call failed because
// Play services need the user's attention.
package com.google.android.gms.auth;

public class GooglePlayServicesAvailabilityException extends Exception {

    GooglePlayServicesAvailabilityException(String msg) {
        super(msg);
    }
}
