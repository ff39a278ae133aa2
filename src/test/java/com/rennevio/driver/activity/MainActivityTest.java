/*
 * Checks the home screen a signed-in bike driver lands on. Each test prepares the app, starts
 * MainActivity through RideSteps, and reads the home fragment, the drawer header and the drawer
 * menu. Which drawer items show depends on settings the backend returns at startup. The second
 * test changes two of those settings and puts them back afterwards, so the tests that follow see
 * the defaults.
 */
package com.rennevio.driver.activity;

import android.app.Application;
import android.view.Menu;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.home.DriverHomeFragment;
import com.rennevio.driver.home.RideSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import static com.rennevio.driver.home.RideSteps.backend;
import static com.rennevio.driver.home.RideSteps.close;
import static com.rennevio.driver.home.RideSteps.setting;
import static com.rennevio.driver.home.RideSteps.started;
import static com.rennevio.driver.home.RideSteps.text;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The driver home as the app opens it for a signed-in bike driver. */
@RunWith(AppTestRunner.class)
public class MainActivityTest {

    @Test
    public void startOpensHomeWithDashboardDrawerByHandshakeAndHeader() {
        // Both tests start from RideSteps.prepare, so each one starts from a freshly prepared app
        // before its activity is built.
        Application app = RideSteps.prepare();
        ActivityController<MainActivity> controller = started(app);
        MainActivity main = controller.get();
        // The expected header name is built from the backend's own record for the bike driver, for
        // example "Karim" and "Uddin" give "Karim Uddin". A renamed test driver then needs no
        // change here.
        JsonObject driver = backend("driver", Session.BIKE_DRIVER);
        String name = driver.get("first_name").getAsString() + " " + driver.get("last_name").getAsString();
        // outside a surge the dashboard shows its header: today's earning
        Await.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof DriverHomeFragment
                && text(main, "Today's earning") != null);
        // The drawer's first header view holds the driver's name and approval status. Reading it
        // before the Await above could find it not yet filled in.
        View header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        assertNotNull(text(header, name));
        assertNotNull(text(header, main.getString(R.string.approved)));
        // With the default settings, referral and set-destination show and nav_topper stays
        // hidden.
        Menu menu = main.navMenu;
        assertTrue(menu.findItem(R.id.nav_referral).isVisible());
        assertTrue(menu.findItem(R.id.nav_set_destination).isVisible());
        assertFalse(menu.findItem(R.id.nav_topper).isVisible());
        // Closes the controller so the activity does not outlive the test.
        close(controller);
    }

    @Test
    public void drawerHidesReferralAndDestinationsWhenTheHandshakeTurnsThemOff() {
        Application app = RideSteps.prepare();
        // setting returns the value it replaces. The finally block writes both values back even
        // when an assertion fails, so later tests see the defaults again.
        Object referral = setting("isReferralEnabled", false);
        Object destinations = setting("preferredLocation", false);
        try {
            ActivityController<MainActivity> controller = started(app);
            MainActivity main = controller.get();
            assertFalse(main.navMenu.findItem(R.id.nav_referral).isVisible());
            assertFalse(main.navMenu.findItem(R.id.nav_set_destination).isVisible());
            // Earnings stays visible, which shows that only the two items the settings turned off
            // are hidden.
            assertTrue(main.navMenu.findItem(R.id.nav_earnings).isVisible());
            close(controller);
        } finally {
            setting("isReferralEnabled", referral);
            setting("preferredLocation", destinations);
        }
    }
}
