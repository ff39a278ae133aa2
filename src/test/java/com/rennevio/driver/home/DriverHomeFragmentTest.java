/*
 * Drives the driver's home screen through RideSteps against the test backend, waiting on the
 * status the server records and not on the UI alone. Each test prepares a fresh app process and
 * opens MainActivity signed in as the bike driver. The switch tests check that the switch follows
 * the server's answer when going online, when going offline and when the server refuses. The
 * trip-list test checks the intent the home builds for a pending request. Every test ends with
 * close, which resets the backend so the next test starts offline with no requests.
 */
package com.rennevio.driver.home;

import android.app.Application;
import android.content.Intent;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.FragmentDriverHomeBinding;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.services.LocationUpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import static com.rennevio.driver.home.RideSteps.backend;
import static com.rennevio.driver.home.RideSteps.close;
import static com.rennevio.driver.home.RideSteps.dialogView;
import static com.rennevio.driver.home.RideSteps.fix;
import static com.rennevio.driver.home.RideSteps.home;
import static com.rennevio.driver.home.RideSteps.main;
import static com.rennevio.driver.home.RideSteps.offered;
import static com.rennevio.driver.home.RideSteps.requestId;
import static com.rennevio.driver.home.RideSteps.setting;
import static com.rennevio.driver.home.RideSteps.settle;
import static com.rennevio.driver.home.RideSteps.shown;
import static com.rennevio.driver.home.RideSteps.startLocationService;
import static com.rennevio.driver.home.RideSteps.status;
import static com.rennevio.driver.home.RideSteps.stop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Going online from the home switch; a ride request by the trip list. */
@RunWith(AppTestRunner.class)
public class DriverHomeFragmentTest {

    @Test
    public void switchGoesOnlineAndAfterConfirmingOfflineAsTheServerAnswers() {
        Application app = RideSteps.prepare();
        ActivityController<MainActivity> main = main(app);
        // The location service is created and started as Android would do it, so it runs while the
        // driver goes online; stop(service) at the end tears it down together with its MQTT
        // service.
        ServiceController<LocationUpdateService> service = startLocationService(app);
        FragmentDriverHomeBinding home = home(main.get());
        shown(main.get());
        // A position just north of the host point, delivered after the clock has moved 2 s, so the
        // app has a current location before the switch is tapped.
        fix(app, Host.LAT + 0.001, Host.LNG);

        home.onlineSwitch.performClick();
        // Both conditions are awaited, because the server's status can turn active before the
        // switch shows the answer.
        Await.until(() -> "active".equals(status()) && home.onlineSwitch.isChecked());
        settle();
        home.onlineSwitch.performClick();
        // Going offline opens a confirmation dialog, and the status changes only once its confirm
        // button is tapped.
        dialogView(R.id.textView_dialog_confirm).performClick();
        Await.until(() -> "offline".equals(status()) && !home.onlineSwitch.isChecked());
        settle();
        assertFalse(home.onlineSwitch.isChecked());
        close(main);
        stop(service);
    }

    @Test
    public void pendingRequestInTheTripListOpensAcceptReject() {
        Application app = RideSteps.prepare();
        ActivityController<MainActivity> main = main(app);
        Intent intent = offered(main);
        // The home starts the accept/reject screen in a new task that clears whatever lies above
        // it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        // The cached request payload must name the id that offered queued.
        assertTrue(PrefsCache.getInstance(app).getString(AppConstants.keyRideRequestPayload)
                .contains("\"request_id\":" + requestId));
        close(main);
    }

    @Test
    public void refusedGoingOnlineLeavesTheSwitchOffWithTheServersMessage() {
        Application app = RideSteps.prepare();
        ActivityController<MainActivity> main = main(app);
        FragmentDriverHomeBinding home = home(main.get());
        shown(main.get());
        // With the server's isFrozen setting on, going online is refused. The old value is kept so
        // the finally block can restore it for later tests.
        Object frozen = setting("isFrozen", true);
        try {
            home.onlineSwitch.performClick();
            // The refusal appears as a toast whose text is the frozenText from the server
            // settings.
            Await.until(() -> backend("settings").get("frozenText").getAsString().equals(ShadowToast.getTextOfLatestToast()));
            settle();
            assertFalse(home.onlineSwitch.isChecked());
            assertEquals("offline", status());
        } finally {
            setting("isFrozen", frozen);
        }
        close(main);
    }
}
