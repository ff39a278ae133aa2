/*
 * Signs in, stores a latitude and longitude in the preferences, opens help and taps the support
 * centre entry to reach the service centre list. Once the list has its two centres, it is laid out
 * so that rows exist, and one row is found by its address text. That row's map button must send a
 * view intent whose directions run from the stored position to that centre's coordinates.
 */
package com.rennevio.driver.activity.servicecenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.activity.HelpActivity;
import com.rennevio.driver.activity.HelpActivityTest;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The nearest service centres and directions to one. */
@RunWith(AppTestRunner.class)
public class ServiceCenterActivityTest {

    @Test
    public void listsCentresAndOpensDirectionsFromTheDriversPosition() {
        Application app = Host.prepare();
        Session.signIn(app, Session.BIKE_DRIVER);
        // the last position the home screen stored
        PrefsCache.getInstance(app).putDouble(AppConstants.prefLatitude, Host.LAT);
        PrefsCache.getInstance(app).putDouble(AppConstants.prefLongitude, Host.LNG);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.findViewById(R.id.linearLayout_support_center).performClick();
        // HelpActivityTest.follow builds whatever screen the click started, so the cast fails if
        // help opened something else.
        ServiceCenterActivity centres = (ServiceCenterActivity) HelpActivityTest.follow(app);

        RecyclerView list = centres.findViewById(R.id.recyclerView_service_center);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        // A count on the adapter creates no rows; measuring and laying out at a phone-sized frame
        // makes the RecyclerView bind children that getChildAt can return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View gulshan = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows are matched by address rather than position, so the test holds whatever order
            // the adapter uses.
            if (((TextView) row.findViewById(R.id.textView_address_1)).getText().toString().equals("Gulshan support centre")) {
                gulshan = row;
            }
        }
        // If no row matched, gulshan stays null and this click throws, which fails the test.
        gulshan.findViewById(R.id.linearLayout_service_center_go_to_map).performClick();
        Intent directions = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The start point is built from the stored position, so the preferences written at the top
        // flow into the data string; the end point is the centre's own coordinates.
        assertEquals("http://maps.google.com/maps?saddr=" + Host.LAT + "," + Host.LNG + "&daddr=23.7925,90.414",
                directions.getDataString());
    }
}
