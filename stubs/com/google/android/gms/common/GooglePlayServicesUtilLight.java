// Stand-in for Play services' GooglePlayServicesUtilLight: tells which availability codes the user
// can fix (install, update or enable Play services).
package com.google.android.gms.common;

public class GooglePlayServicesUtilLight {

    public static boolean isUserRecoverableError(int errorCode) {
        switch (errorCode) {
            case ConnectionResult.SERVICE_MISSING:
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
            case ConnectionResult.SERVICE_DISABLED:
            case ConnectionResult.SERVICE_INVALID:
                return true;
            default:
                return false;
        }
    }
}
