/*
 * Callback contract through which the location service reports lost location, each new fix, a
 * settings problem the user can resolve, or location settings that are already satisfied.
 */
package com.rennevio.driver.location.service;

import android.location.Location;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;

public interface LocationTrackListener {
    void onLocationUnavailable();
    void onLocationUpdate(Location location);
    void onResolvableError(ResolvableApiException resolvableApiException);
    void onSettingsSatisfied(LocationSettingsResponse locationSettingsResponse);
}
