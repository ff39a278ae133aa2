/*
 * Exercises SplashScreen: the first-run handshake, the forced-update gate fed by remote config, a
 * location-settings result, and the routing of a driver who is already signed in. Tests that count
 * handshakes read the backend's list size before acting, so they can assert that exactly one more
 * was sent. Routing is checked by reading the next intent the application started.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.fcm.ForceUpdateChecker;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.sql.ZoneManeger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start on a new install; the location-settings result; the routing of a signed-in driver. */
@RunWith(AppTestRunner.class)
public class SplashScreenTest {

    @Test
    public void newInstallSendsHandshakeStoresZonesAndOpensLanguage() {
        Application app = Host.prepare();
        // The backend is shared across tests, so a baseline count is taken rather than assuming an
        // empty list.
        int before = AppTestRunner.backend.handshakes().size();
        Robolectric.buildActivity(SplashScreen.class).setup();

        Intent[] next = new Intent[1];
        // The handshake completes asynchronously. Await polls until an activity is started,
        // keeping it in a one-slot array because the lambda cannot assign a local variable.
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(LanguageActivity.class.getName(), next[0].getComponent().getClassName());

        List<Map<String, String>> handshakes = AppTestRunner.backend.handshakes();
        // The last entry is the handshake this test caused, as the size check below confirms.
        Map<String, String> sent = handshakes.get(handshakes.size() - 1);
        assertEquals(before + 1, handshakes.size());
        assertEquals("android", sent.get("app_platform"));
        assertFalse(sent.get("device_id").isEmpty());
        assertEquals(android.os.Build.MODEL, sent.get("device_model"));
        assertFalse(PrefsCache.getInstance(app).getString(AppConstants.keyHandshakeHash).isEmpty());
        // The handshake's zones are persisted locally, so the zone "a-gulshan" resolves to "0"
        // through ZoneManeger.
        assertEquals("0", new ZoneManeger(app).getZones("a-gulshan").blockingFirst());
    }

    @Test
    public void aRequiredNewerVersionShowsTheUpdateGate() {
        Application app = Host.prepare();
        Map<String, Object> config = new HashMap<>();
        config.put(ForceUpdateChecker.KEY_UPDATE_ENABLED, true);
        // With the update check enabled and a required version of "3.1.0", the splash shows the
        // new-version dialog during setup instead of routing on.
        config.put(ForceUpdateChecker.KEY_CURRENT_VERSION, "3.1.0");
        config.put(ForceUpdateChecker.KEY_UPDATE_URL, "market://details?id=" + app.getPackageName());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.textView_dialog_title);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.new_version_available), title.getText().toString());
        // Cancelling the update gate finishes the splash, so the app cannot continue past it.
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_dialog_cancel).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void acceptedLocationSettingsAreHandledOnce() {
        Application app = Host.prepare();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // This consumes the routing from the first start, so the next read sees only what the
        // activity result causes.
        OnboardingSteps.next(app);
        int before = AppTestRunner.backend.handshakes().size();
        // A RESULT_OK for request code 201 routes to LanguageActivity and sends one more
        // handshake. Idling the looper and then finding no further started activity shows the
        // result was acted on only once.
        shadowOf(splash).callOnActivityResult(201, Activity.RESULT_OK, null);
        assertEquals(LanguageActivity.class.getName(), OnboardingSteps.next(app).getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, AppTestRunner.backend.handshakes().size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void signedInDriverIsRoutedByStatusAndDeepLink() throws Exception {
        Application app = Host.prepare();
        String mobile = OnboardingSteps.freshMobile();
        // A driver registered with Session.PASSWORD and signed in is routed to
        // EditProfileActivity, with "from" set to "splash".
        OnboardingSteps.newDriver(mobile, Session.PASSWORD);
        Session.signIn(app, mobile);
        Robolectric.buildActivity(SplashScreen.class).setup();
        Intent hub = OnboardingSteps.next(app);
        assertEquals(EditProfileActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals("splash", hub.getStringExtra("from"));

        Session.signIn(app, Session.BIKE_DRIVER);
        // When a signed-in driver opens the app from a VIEW intent whose link parameter ends in
        // /history, the splash routes to HistoryActivity instead.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://driver.page.link/?link=https://rennevio.example/history"));
        Robolectric.buildActivity(SplashScreen.class, link).setup();
        assertEquals(HistoryActivity.class.getName(), OnboardingSteps.next(app).getComponent().getClassName());
    }
}
