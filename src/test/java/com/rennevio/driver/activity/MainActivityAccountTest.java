/*
 * Covers the account actions of the home screen: logging out from the navigation drawer, and
 * changing language from the drawer header and from the profile hub's header. openHome withdraws
 * pending ride requests, signs in the bike driver and builds MainActivity. logOutFromDrawer
 * triggers the logout menu item, advances the looper and confirms the dialog. The logout tests
 * cover a normal logout and one whose session already ended on the server, using direct API calls
 * to show the old token is refused. The language test follows each restart the app asks for and
 * checks the new locale.
 */
package com.rennevio.driver.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.rennevio.driver.activity.OnboardingSteps.driverRecord;
import static com.rennevio.driver.activity.OnboardingSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Log out from the home drawer; change the app language (home header and profile hub). */
@RunWith(AppTestRunner.class)
public class MainActivityAccountTest {

    private static MainActivity openHome(Application app) {
        // no ride request of another test pops up over the drawer
        AppTestRunner.backend.withdrawRideRequests();
        Session.signIn(app, Session.BIKE_DRIVER);
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).setup().get();
    }

    @Test
    public void logoutFromDrawerEndsTheSessionAndRestartsAtSplash() throws Exception {
        Application app = Host.prepare();
        MainActivity main = openHome(app);
        // The token is read before logout so it can be tried against the backend afterwards.
        String token = main.preferences.getString(AppConstants.keyAccessToken);
        logOutFromDrawer(main);

        Intent splash = next(app);
        // a ride request pending for the driver may open its screen first
        while (!SplashScreen.class.getName().equals(splash.getComponent().getClassName())) {
            splash = next(app);
        }
        // CLEAR_TASK on the splash intent removes the screens left from the signed-in session.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNotEquals(app.getString(R.string.True), PrefsCache.getInstance(app).getString(AppConstants.keyLoggedIn));
        assertEquals("", PrefsCache.getInstance(app).getString(AppConstants.keyAccessToken));
        // A 401 for the old token shows the session ended on the server, not only in local prefs.
        assertEquals(401, RetrofitClients.getRidesRetrofit().create(RideApiInterface.class)
                .setLocale("XMLHttpRequest", "Bearer " + token, "en").execute().code());
    }

    @Test
    public void logoutOfASessionEndedElsewhereSignsOutLocally() throws Exception {
        Application app = Host.prepare();
        MainActivity main = openHome(app);
        // Logging out directly on the server first leaves the app holding a token the server no
        // longer accepts.
        RetrofitClients.getRidesRetrofit().create(RideApiInterface.class).logout("XMLHttpRequest",
                "Bearer " + main.preferences.getString(AppConstants.keyAccessToken), "en", "101").execute();
        logOutFromDrawer(main);
        // Even so, the app clears its token and opens the welcome screen rather than the splash.
        assertEquals(WelcomeScreenActivity.class.getName(), next(app).getComponent().getClassName());
        assertEquals("", main.preferences.getString(AppConstants.keyAccessToken));
    }

    private static void logOutFromDrawer(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // The main looper is advanced 220 ms before the confirmation dialog is looked up.
        ShadowLooper.idleMainLooper(220, TimeUnit.MILLISECONDS);
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_dialog_confirm).performClick();
    }

    @Test
    public void languageChangesFromHomeHeaderAndFromProfileHub() throws Exception {
        Application app = Host.prepare();
        MainActivity main = openHome(app);
        header(main, R.id.nav_view).findViewById(R.id.button_bangla).performClick();
        // The language is saved asynchronously, so the test waits for the pref, then checks that
        // the backend's driver record holds it too.
        Await.until(() -> "bn".equals(main.preferences.getString(AppConstants.keyLanguage)));
        assertEquals("bn", driverRecord(Session.BIKE_DRIVER).get("language").getAsString());
        // Advancing one second lets the delayed restart run: the home screen finishes and a new
        // MainActivity is queued.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(main.isFinishing());
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, next(app)).setup().get();
        assertEquals("bn", restarted.getResources().getConfiguration().locale.getLanguage());

        header(restarted, R.id.nav_view).findViewById(R.id.imageButton_edit).performClick();
        ShadowLooper.idleMainLooper(220, TimeUnit.MILLISECONDS);
        EditProfileActivity hub = Robolectric.buildActivity(EditProfileActivity.class, next(app)).setup().get();
        // The hub's drawer uses its own view id, waiting_nav_view, for the same header buttons.
        header(hub, R.id.waiting_nav_view).findViewById(R.id.button_english).performClick();
        // Unlike on the home screen, the hub's pref already holds the new language right after the
        // click, with no wait.
        assertEquals("en", hub.preferences.getString(AppConstants.keyLanguage));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent again = next(app);
        assertEquals(EditProfileActivity.class.getName(), again.getComponent().getClassName());
        // The restarted hub keeps the "from" extra naming MainActivity, so it reopens in the same
        // from-home mode.
        assertEquals(MainActivity.class.getName(), again.getStringExtra("from"));
        assertEquals("en", Robolectric.buildActivity(EditProfileActivity.class, again).setup().get()
                .getResources().getConfiguration().locale.getLanguage());
        // Sets the shared bike driver's language on the backend back to English, so it does not
        // stay on Bangla.
        RetrofitClients.getRidesRetrofit().create(RideApiInterface.class).setLocale("XMLHttpRequest",
                "Bearer " + main.preferences.getString(AppConstants.keyAccessToken), "en").execute();
    }

    private static View header(android.app.Activity activity, int navigationView) {
        // The first header view of the given drawer holds the language buttons and the edit
        // button.
        return ((NavigationView) activity.findViewById(navigationView)).getHeaderView(0);
    }
}
