/*
 * Checks that the tracking service held by MainActivity reports a satisfied location-settings
 * check and then the positions that come in. A listener records each settings response and each
 * location in one list, in the order they arrive. Pausing and resuming the activity makes the home
 * refresh tracking. After that refresh, a simulated position must reach the listener with its
 * latitude unchanged.
 */
package com.rennevio.driver.location.service;

import android.app.Application;
import android.location.Location;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.home.RideSteps;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import static com.rennevio.driver.home.RideSteps.close;
import static com.rennevio.driver.home.RideSteps.fix;
import static com.rennevio.driver.home.RideSteps.main;
import static org.junit.Assert.assertEquals;

/** The bound tracking service, refreshed by the home, checks the settings and passes fixes on. */
@RunWith(AppTestRunner.class)
public class LocationTrackServiceTest {

    @Test
    public void refreshedTrackingReportsSettingsAndFixes() {
        Application app = RideSteps.prepare();
        ActivityController<MainActivity> main = main(app);
        List<Object> heard = new ArrayList<>();
        // The list holds two kinds of event, so each wait below filters it by type.
        main.get().trackService.addListener(new LocationTrackListener() {
            public void onLocationUnavailable() {
            }

            public void onLocationUpdate(Location location) {
                heard.add(location);
            }

            public void onResolvableError(ResolvableApiException exception) {
            }

            public void onSettingsSatisfied(LocationSettingsResponse response) {
                heard.add(response);
            }
        });
        // The resume after the pause is what refreshes tracking. The settings response is awaited
        // before any position is sent.
        main.pause().resume();
        Await.until(() -> heard.stream().anyMatch(event -> event instanceof LocationSettingsResponse));
        fix(app, Host.LAT + 0.003, Host.LNG);
        Await.until(() -> heard.stream().anyMatch(event -> event instanceof Location));
        // The last recorded location is taken and its latitude compared, within 1e-9 degrees, with
        // the one the simulated position carried.
        assertEquals(Host.LAT + 0.003, ((Location) heard.stream().filter(event -> event instanceof Location)
                .reduce((first, last) -> last).get()).getLatitude(), 1e-9);
        close(main);
    }
}
