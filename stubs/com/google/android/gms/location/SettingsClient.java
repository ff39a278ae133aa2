// Stand-in for Play services' SettingsClient: the GoogleApi client of the location settings API.
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public class SettingsClient extends GoogleApi<Api.ApiOptions.NoOptions> {

    public SettingsClient(Context context) {
        super(context, LocationServices.API, null);
    }
}
