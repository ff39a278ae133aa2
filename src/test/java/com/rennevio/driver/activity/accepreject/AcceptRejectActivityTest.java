/*
 * Tests the ride request screen, opened with the intent the home screen builds for an offered
 * request, and checks the trip record on the test backend after each action. shown waits until the
 * pickup address on screen matches the trip's s_address, which marks the request as loaded. trip
 * reads one field of the current trip. All four tests start from RideSteps.prepare and main and
 * end with close(main).
 */
package com.rennevio.driver.activity.accepreject;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonElement;
import com.rennevio.driver.Await;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.databinding.RideRequestBinding;
import com.rennevio.driver.home.RideSteps;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.BaseAppController;

import static com.rennevio.driver.home.RideSteps.backend;
import static com.rennevio.driver.home.RideSteps.close;
import static com.rennevio.driver.home.RideSteps.dialogView;
import static com.rennevio.driver.home.RideSteps.main;
import static com.rennevio.driver.home.RideSteps.next;
import static com.rennevio.driver.home.RideSteps.offered;
import static com.rennevio.driver.home.RideSteps.requestId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A ride request offered to the driver is accepted, rejected, or left to time out. */
@RunWith(AppTestRunner.class)
public class AcceptRejectActivityTest {

    /**
     * A missing field gives an empty string rather than null, so the equals checks in the waits
     * never meet a null.
     */
    private static String trip(String field) {
        JsonElement value = backend("trip", requestId).get(field);
        return value == null ? "" : value.getAsString();
    }

    /** The request as the screen shows it, opened with the intent the home builds. */
    private static ActivityController<AcceptRejectActivity> shown(Intent intent) {
        ActivityController<AcceptRejectActivity> screen = Robolectric.buildActivity(AcceptRejectActivity.class, intent).setup();
        // The screen counts as loaded only when its pickup address text equals the trip's
        // s_address on the backend.
        Await.until(() -> trip("s_address").equals(binding(screen).pickupDropLayout.pickupAddressText.getText().toString()));
        return screen;
    }

    private static RideRequestBinding binding(ActivityController<AcceptRejectActivity> screen) {
        // The binding is looked up on every call, so after a recreate it belongs to the new screen
        // rather than the old one.
        return DataBindingUtil.findBinding(((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void acceptedRequestBecomesTheDriversTrip() {
        Application app = RideSteps.prepare();
        ActivityController<MainActivity> main = main(app);
        ActivityController<AcceptRejectActivity> screen = shown(offered(main));
        binding(screen).acceptButton.performClick();
        // Accepting sets the trip status to ACCEPTED on the backend, and the app then returns to
        // MainActivity.
        Await.until(() -> "ACCEPTED".equals(trip("status")));
        next(app, MainActivity.class);
        close(main);
    }

    @Test
    public void rejectAfterConfirmReleasesTheRequest() {
        Application app = RideSteps.prepare();
        ActivityController<MainActivity> main = main(app);
        ActivityController<AcceptRejectActivity> screen = shown(offered(main));
        binding(screen).rejectButton.performClick();
        // Reject asks for confirmation first; only the dialog's confirm view sends the rejection.
        dialogView(R.id.textView_dialog_confirm).performClick();
        // A manual rejection records reject_line "352", and the trip goes back to SEARCHING.
        Await.until(() -> "352".equals(trip("reject_line")));
        assertEquals("SEARCHING", trip("status"));
        next(app, MainActivity.class);
        close(main);
    }

    @Test
    public void countdownRejectsInItsLastSecondAndReleasesTheEndedTone() {
        Application app = RideSteps.prepare();
        // The alert tone is registered with a 1000 ms length, so the shadow player can play it to
        // the end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.alert_tone),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<MainActivity> main = main(app);
        ActivityController<AcceptRejectActivity> screen = shown(offered(main));
        // The device runs the next tick a little late, as devices do.
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        // 31 s of main looper time passes, enough for the countdown to run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // A countdown rejection records reject_line "222", not the "352" of a manual rejection.
        Await.until(() -> "222".equals(trip("reject_line")));
        // A null alertPlayer shows that the tone that ended was released.
        assertNull(BaseAppController.alertPlayer);
        close(main);
    }

    @Test
    public void recreatedScreenIsInjectedAndShowsTheRequestAgain() {
        Application app = RideSteps.prepare();
        ActivityController<MainActivity> main = main(app);
        ActivityController<AcceptRejectActivity> screen = shown(offered(main));
        // recreate destroys the screen and builds a new one, which must load the request again
        // before it can be accepted.
        screen.recreate();
        Await.until(() -> trip("s_address").equals(binding(screen).pickupDropLayout.pickupAddressText.getText().toString()));
        binding(screen).acceptButton.performClick();
        Await.until(() -> "ACCEPTED".equals(trip("status")));
        close(main);
    }
}
