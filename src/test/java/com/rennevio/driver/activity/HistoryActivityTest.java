/*
 * Tests the trip history screens. The list is opened by deep link and grows when flung. A trip
 * opens its details and invoice. A status passed in extras filters the list, a refused token signs
 * the driver out, and reporting an issue opens a portal ticket. loaded and row are package
 * helpers. loaded waits for the adapter, then forces a fixed measure and layout so the rows exist
 * as child views to search. Screens the app starts are followed with HelpActivityTest's helpers.
 */
package com.rennevio.driver.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.zoho.deskportalsdk.android.activity.DeskNewTicketArchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Trip history and one trip's details. */
@RunWith(AppTestRunner.class)
public class HistoryActivityTest {

    /** The list once it has at least the given rows, all laid out. */
    static RecyclerView loaded(android.app.Activity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits until the adapter exists and holds at least the wanted count, for example 10 for
        // the first page and 11 once more have arrived.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
        // An exact 1080 by 20000 size is tall enough for the rows these tests load, so
        // getChildCount covers all of them rather than one screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * Finds the laid-out row whose trip id text equals bookingId, and fails the test with an
     * AssertionError if no child matches.
     */
    static View row(RecyclerView list, String bookingId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (bookingId.equals(((TextView) row.findViewById(R.id.textView_trip_id)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row for " + bookingId);
    }

    @Test
    public void pastTripsThenOneTripsDetails() {
        Application app = Host.prepare();
        Session.signIn(app, Session.BIKE_DRIVER);
        HistoryActivity history = (HistoryActivity) HelpActivityTest.fromDeepLink(app, "history");
        RecyclerView list = loaded(history, 10);
        // The fling reaches the end of the list, which brings in more rows; the second loaded
        // waits for an eleventh and lays the list out again so the new row is a child.
        list.fling(0, 5000);
        list = loaded(history, 11);
        View trip = row(list, "RB8001");
        assertEquals("Road 11, Banani", ((TextView) trip.findViewById(R.id.textView_pickup)).getText().toString());
        trip.performClick();

        HistoryDetailsActivity details = (HistoryDetailsActivity) HelpActivityTest.follow(app);
        assertEquals("RB8001", ((TextView) details.findViewById(R.id.trip_id)).getText().toString());
        assertEquals("COMPLETED", ((TextView) details.findViewById(R.id.textView_trip_status)).getText().toString());
        assertEquals("Satmasjid Road, Dhanmondi", ((TextView) details.findViewById(R.id.tripDestination)).getText().toString());
        // Pressing the invoice button makes the invoice section visible with a non-empty fare
        // breakdown.
        details.findViewById(R.id.btnViewInvoice).performClick();
        assertEquals(View.VISIBLE, details.findViewById(R.id.lnrInvoice).getVisibility());
        RecyclerView receipt = details.findViewById(R.id.recyclerView_breakdown_receipt);
        assertTrue(receipt.getAdapter().getItemCount() > 0);
    }

    /** The earnings details open the history of a period with a status: only those trips are listed. */
    @Test
    public void aStatusFromTheEarningsDetailsFiltersTheList() {
        Application app = Host.prepare();
        Session.signIn(app, Session.BIKE_DRIVER);
        // Empty start and end dates with a status select the filtered list. At least two rows must
        // load, and every laid-out row must show COMPLETED.
        Intent intent = new Intent(app, HistoryActivity.class).putExtra(AppConstants.keyStartDate, "")
                .putExtra(AppConstants.keyEndDate, "").putExtra(AppConstants.keyTripStatus, "COMPLETED");
        RecyclerView list = loaded(Robolectric.buildActivity(HistoryActivity.class, intent).setup().get(), 2);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals("COMPLETED", ((TextView) list.getChildAt(i).findViewById(R.id.textView_status)).getText().toString());
        }
    }

    /** An error answer is read from its body: a refused token signs the driver out. */
    @Test
    public void aRefusedTokenSignsOut() {
        Application app = Host.prepare();
        Session.signIn(app, Session.BIKE_DRIVER);
        PrefsCache prefs = PrefsCache.getInstance(app);
        // A token the backend refuses; the failed request's error body leads the app to end the
        // session.
        prefs.putString2(AppConstants.keyAccessToken, "expired");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, new Intent(app, HistoryActivity.class)
                .putExtra(AppConstants.keyStartDate, "")).setup().get();
        Intent[] next = new Intent[1];
        // The sign-out happens after the request fails, so the test waits for the next started
        // screen.
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(WelcomeScreenActivity.class.getName(), next[0].getComponent().getClassName());
        // The logged-in flag is stored as the text of R.string.False, not as a boolean.
        assertEquals(app.getString(R.string.False), prefs.getString(AppConstants.keyLoggedIn));
        assertTrue(history.isFinishing());
    }

    /** "Report an issue" on a trip opens the portal's new ticket with the trip as its subject. */
    @Test
    public void reportAnIssueOpensATicketAboutTheTrip() throws Exception {
        Application app = Host.prepare();
        Session.signIn(app, Session.BIKE_DRIVER);
        // the support token the home screen fetches on every start
        PrefsCache.getInstance(app).putString2(AppConstants.prefZohoTokenForDriver, RetrofitClients.getRidesRetrofit()
                .create(RideApiInterface.class).retriveZohoMail("driver", Session.BIKE_DRIVER).execute().body().getZohoDriverToken());
        HistoryActivity history = (HistoryActivity) HelpActivityTest.fromDeepLink(app, "history");
        // The trip id is read from the first row rather than fixed, so the test does not depend on
        // the row order.
        View trip = loaded(history, 3).getChildAt(0);
        String bookingId = ((TextView) trip.findViewById(R.id.textView_trip_id)).getText().toString();
        trip.findViewById(R.id.relative_layout_report_issue).performClick();
        // Reporting asks for confirmation in a dialog before the portal form opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_dialog_confirm).performClick();

        DeskNewTicketArchActivity form = (DeskNewTicketArchActivity) HelpActivityTest.follow(app);
        EditText subject = HelpActivityTest.views(form.findViewById(android.R.id.content), EditText.class, new ArrayList<>()).get(0);
        assertEquals(bookingId, subject.getText().toString());
        // The subject is prefilled with the trip's booking id and locked against editing.
        assertFalse(subject.isEnabled());
    }
}
