/*
 * Checks the app's response to a mock location fix. With MainActivity and LocationUpdateService
 * running, the fix makes the app start FakeGPSActivity and finish the home screen. The notice
 * screen reports the event to the backend. Confirming the notice stores a time in PrefsCache,
 * after which SplashScreen shows a try-again dialog instead of proceeding. At the end, the main
 * controller and the service are torn down so later tests start without them.
 */
package com.rennevio.driver.activity;

import android.app.Application;
import android.content.Intent;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.home.RideSteps;
import com.rennevio.driver.services.LocationUpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import static com.rennevio.driver.home.RideSteps.close;
import static com.rennevio.driver.home.RideSteps.fix;
import static com.rennevio.driver.home.RideSteps.home;
import static com.rennevio.driver.home.RideSteps.main;
import static com.rennevio.driver.home.RideSteps.next;
import static com.rennevio.driver.home.RideSteps.startLocationService;
import static com.rennevio.driver.home.RideSteps.stop;
import static com.rennevio.driver.home.RideSteps.text;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A made-up location closes the app, is reported, and the app stays locked at its start. */
@RunWith(AppTestRunner.class)
public class FakeGPSActivityTest {

    @Test
    public void mockFixIsReportedAndTheStartIsLockedOut() {
        Application app = RideSteps.prepare();
        ActivityController<MainActivity> main = main(app);
        ServiceController<LocationUpdateService> service = startLocationService(app);
        home(main.get());
        // The report count is taken before the fix so that only the report this fix produces is
        // inspected.
        int reports = AppTestRunner.backend.fakeGpsReports().size();

        fix(app, Host.LAT, Host.LNG, true);
        Intent notice = next(app, FakeGPSActivity.class);
        assertTrue(main.get().isFinishing());
        ActivityController<FakeGPSActivity> screen = Robolectric.buildActivity(FakeGPSActivity.class, notice).setup();
        // The report is sent in the background, so the test waits for the count to pass the
        // earlier value, then reads the entry at that old count, which is the new report's index.
        Await.until(() -> AppTestRunner.backend.fakeGpsReports().size() > reports);
        assertTrue(AppTestRunner.backend.fakeGpsReports().get(reports).contains("\"faker_id\":\"101\""));

        screen.get().findViewById(R.id.button_ok).performClick();
        // Confirming the notice stores the event time; the splash screen built next finds it and
        // shows the dialog.
        assertFalse(PrefsCache.getInstance(app).getString(AppConstants.keyFakeGpsTime).isEmpty());
        Robolectric.buildActivity(SplashScreen.class, next(app, SplashScreen.class)).setup();
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Please try again after sometime"));
        close(main);
        stop(service);
    }
}
