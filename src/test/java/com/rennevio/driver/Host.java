package com.rennevio.driver;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.rennevio.driver.location.service.LocationTrackService;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLocationManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the device and Android do for the app under Robolectric: the permissions a person grants, a location fix,
 * and the bound location service.
 */
public final class Host {

    public static final double LAT = 23.7808;
    public static final double LNG = 90.4152;

    private Host() {
    }

    /** Singletons that keep the Context of the previous test's application. */
    private static final String[] SINGLETONS = {"com.rennevio.driver.helper.PrefsCache",
            "com.rennevio.driver.helper.VolleyQueue", "com.rennevio.driver.helper.LocationPublisher",
            "com.rennevio.driver.location.SocketServiceImpl", "com.rennevio.driver.zoho.ZohoSupportManager",
            "com.rennevio.driver.tracking.FusedLocationTracker"};

    /** Run by the runner after each test. */
    public static void reset() {
        for (String name : SINGLETONS) {
            try {
                Field field = Class.forName(name).getDeclaredField("instance");
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static Application prepare() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        shadowApp.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadowLocation = shadowOf(locationManager);
        shadowLocation.setLocationEnabled(true);
        shadowLocation.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowLocation.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LAT);
        fix.setLongitude(LNG);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowLocation.simulateLocation(fix);
        Intent bind = new Intent(app, LocationTrackService.class);
        LocationTrackService service = Robolectric.buildService(LocationTrackService.class, bind).create().get();
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, LocationTrackService.class), service.onBind(bind));
        return app;
    }
}
