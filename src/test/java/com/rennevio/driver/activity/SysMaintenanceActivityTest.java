/*
 * Checks that opening the maintenance screen stops a running LocationUpdateService, and that its
 * retry button neither finishes the screen nor starts another activity.
 */
package com.rennevio.driver.activity;

import android.app.Application;
import android.content.Intent;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.services.LocationUpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The maintenance screen (nothing in the app opens it) starts, stops location updates and stays. */
@RunWith(AppTestRunner.class)
public class SysMaintenanceActivityTest {

    @Test
    public void startsAndStopsLocationUpdates() {
        Application app = Host.prepare();
        app.startService(new Intent(app, LocationUpdateService.class));
        // The start is popped from the shadow's started-service queue. The assertion below reads
        // the separate stopped-service queue, which the screen's setup fills.
        shadowOf(app).getNextStartedService();
        SysMaintenanceActivity screen = Robolectric.buildActivity(SysMaintenanceActivity.class).setup().get();
        assertEquals(LocationUpdateService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Retry leaves the screen open, and nothing is started, as the next two assertions show.
        screen.findViewById(R.id.buttonRetry).performClick();
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
