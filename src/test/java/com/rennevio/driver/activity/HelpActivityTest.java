/*
 * Tests the help screen reached through a deep link on the splash screen for a signed-in driver.
 * It covers the mail, phone and web contacts, the permission flow for calling, and raising and
 * reading a support ticket through the desk portal SDK's screens. fromDeepLink and follow move
 * between screens by taking the next started intent and building its activity. views collects
 * views of a type by walking the hierarchy, so the SDK's screens can be checked by position.
 * openHelp waits for the portal token to be cached and the loading dialog to close before a test
 * taps anything.
 */
package com.rennevio.driver.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.ApiUrls;
import com.rennevio.driver.helper.PrefsCache;
import com.zoho.deskportalsdk.android.activity.DeskHomeActivity;
import com.zoho.deskportalsdk.android.activity.DeskNewTicketArchActivity;
import com.zoho.deskportalsdk.android.activity.DeskTicketDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Help contacts and support tickets. */
@RunWith(AppTestRunner.class)
public class HelpActivityTest {

    /** The splash screen opened by a deep link for a signed-in driver; returns the screen it starts. */
    public static Activity fromDeepLink(Application app, String tag) {
        // The link is the backend's base URL followed by "link/" and the tag, so "help" gives base
        // URL + "link/help".
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(AppTestRunner.backend.baseUrl() + "link/" + tag));
        // setClass points the intent at SplashScreen and keeps its action and data.
        Robolectric.buildActivity(SplashScreen.class, link.setClass(app, SplashScreen.class)).setup();
        return follow(app);
    }

    /** Starts the next screen of the app that the app asked for (not the permission screens of the host). */
    public static Activity follow(Application app) {
        // The one-element array lets the lambda store the intent it found.
        Intent[] next = new Intent[1];
        // Started intents are taken off the queue one by one, and each one for another package is
        // dropped, until one for the app's own package turns up.
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && app.getPackageName().equals(next[0].getComponent().getPackageName()));
        try {
            // The class named in the intent is loaded and must be an Activity; asSubclass throws
            // if it is not.
            Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            // The checked exception is wrapped, so callers need not declare it.
            throw new IllegalStateException(e);
        }
    }

    private static HelpActivity openHelp(Application app) {
        Session.signIn(app, Session.BIKE_DRIVER);
        HelpActivity help = (HelpActivity) fromDeepLink(app, "help");
        PrefsCache prefs = PrefsCache.getInstance(app);
        // Waits until the portal token from the handshake is cached and the loading dialog has
        // closed.
        Await.until(() -> !prefs.getString(AppConstants.prefZohoTokenForDriver).isEmpty()
                && !ShadowDialog.getLatestDialog().isShowing());
        // Runs what is still queued on the main looper, so the screen is settled before it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return help;
    }

    /** The views of a type on a screen, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type, List<T> into) {
        // The root is added before its children, and the children are visited depth-first, which
        // gives layout order.
        if (type.isInstance(root)) {
            into.add(type.cast(root));
        }
        // A view that is not a ViewGroup ends the loop at once, since the condition fails before
        // any child is read.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            views(((ViewGroup) root).getChildAt(i), type, into);
        }
        // The same list that was passed in is returned, so callers can index it directly.
        return into;
    }

    @Test
    public void contactsAndTicketsThroughTheDeskPortal() {
        Application app = Host.prepare();
        HelpActivity help = openHelp(app);

        help.findViewById(R.id.img_mail).performClick();
        // Mail goes out through a chooser, and the mail intent itself is the chooser's
        // EXTRA_INTENT.
        Intent mail = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@rennevio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        help.findViewById(R.id.img_phone).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(help).getLastRequestedPermission().requestedPermissions[0]);
        // This drops the permission screen's intent, so the next one taken is the call.
        shadowOf(app).getNextStartedActivity();
        help.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(app).getNextStartedActivity();
        // The action and the data are joined with a space and compared as one string.
        assertEquals(Intent.ACTION_CALL + " tel:16123", call.getAction() + " " + call.getDataString());
        help.findViewById(R.id.img_web).performClick();
        assertEquals(ApiUrls.ridesUrl, shadowOf(app).getNextStartedActivity().getDataString());

        // A new ticket: the portal's form shows the handshake's fields for the help screen, prefilled and locked.
        help.findViewById(R.id.zohoCard_submit_ticket).performClick();
        DeskNewTicketArchActivity form = (DeskNewTicketArchActivity) follow(app);
        View content = form.findViewById(android.R.id.content);
        List<TextView> labels = views(content, TextView.class, new ArrayList<>());
        // By layout order, the second TextView of the form is the label of the prefilled mobile
        // field.
        assertEquals("Mobile", labels.get(1).getText().toString());
        List<EditText> inputs = views(content, EditText.class, new ArrayList<>());
        // The first input is prefilled from the handshake and locked.
        assertFalse(inputs.get(0).isEnabled());
        inputs.get(1).setText("Fare was wrong");
        views(content, Button.class, new ArrayList<>()).get(0).performClick();
        assertTrue(form.isFinishing());

        help.findViewById(R.id.zohoCard_my_tickets).performClick();
        DeskHomeActivity tickets = (DeskHomeActivity) follow(app);
        List<TextView> rows = views(tickets.findViewById(R.id.content_container), TextView.class, new ArrayList<>());
        // The newest ticket is the last row; its text ends with the subject, two spaces and
        // "(Open)".
        TextView ticket = rows.get(rows.size() - 1);
        assertTrue(ticket.getText().toString().endsWith("Fare was wrong  (Open)"));
        ticket.performClick();
        DeskTicketDetailsActivity details = (DeskTicketDetailsActivity) follow(app);
        // Lets the details screen finish loading before its first text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Fare was wrong", views(details.findViewById(R.id.content_container), TextView.class, new ArrayList<>())
                .get(0).getText().toString());
    }

    private static void deny(HelpActivity help, Intent ask) {
        // Feeds the permission screen's answer back to the help screen with CALL_PHONE denied.
        shadowOf(help).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.CALL_PHONE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
    }

    @Test
    public void aDeniedCallPermissionIsAskedForAgainUntilThePersonSaysNotToAsk() {
        Application app = Host.prepare();
        HelpActivity help = openHelp(app);
        help.findViewById(R.id.img_phone).performClick();
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        // the person denies it on Android's permission screen, which may ask again
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        deny(help, ask);
        // While a rationale may still be shown, a denial makes the screen start the permission
        // request again.
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, again.getAction());
        assertEquals(Manifest.permission.CALL_PHONE, again.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
        // denied again with "don't ask again": Android answers at once from now on, and the screen asks no more
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, false);
        deny(help, again);
        // Once the rationale is off, a denial starts nothing more.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
