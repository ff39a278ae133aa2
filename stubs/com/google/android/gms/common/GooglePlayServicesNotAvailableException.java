// Stand-in for Play services' GooglePlayServicesNotAvailableException: Play services are missing
// or cannot be used; carries the ConnectionResult code.
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
