/*
 * Drives a trip for the signed-in bike driver now, so that driver appears on today's lists, and
 * reads today's summary from the API as the expected figures. The test opens the toppers screen
 * and finds the driver's row on the earners page, checking rank 1 and today's earning. It then
 * switches the pager and checks the trip count on the trips page.
 */
package com.rennevio.driver.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.activity.earnings.EarningsKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static com.rennevio.driver.activity.earnings.EarningsKit.texts;
import static org.junit.Assert.assertEquals;

/** Today's top earners and top trips of the driver's city. */
@RunWith(AppTestRunner.class)
public class ActivityToppersTest {

    /** The page the pager shows at a position (the pager's own tag). */
    private static View page(ActivityToppers activity, int position) {
        // The pager's adapter tags each page "android:switcher:<pager id>:<position>". The
        // fragment exists only after the pager has created that page, so the position must already
        // be shown.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:"
                + activity.binding.viewPager.getId() + ":" + position).getView();
    }

    @Test
    public void driverWhoDroveTodayLeadsBothListsWithTodaysEarningAndTrips() {
        Application app = Host.prepare();
        String token = Session.signIn(app, Session.BIKE_DRIVER).getAccessToken();
        // Today's summary is read after the trip, so it already counts it and gives the figures
        // the lists must show.
        EarningsKit.driveTripNow(token);
        JsonObject today = EarningsKit.json("POST", "api/v2/provider/earning-summary-daily", token, "");

        ActivityToppers activity = Robolectric.buildActivity(ActivityToppers.class,
                new Intent(app, ActivityToppers.class)).setup().get();
        View earners = page(activity, 0);
        Await.until(() -> texts(earners).contains("Karim Hossain"));
        // The row's texts come in rank, name, amount order, so the rank sits just before the name
        // and the earning just after it.
        int row = texts(earners).indexOf("Karim Hossain");
        assertEquals("1", texts(earners).get(row - 1));
        assertEquals(today.get("earning").getAsString(), texts(earners).get(row + 1));

        // Tapping the second button moves the pager to position 1, and that is checked before the
        // trips page is read.
        activity.binding.secondButton.performClick();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        View trips = page(activity, 1);
        Await.until(() -> texts(trips).contains("Karim Hossain"));
        // The trips column shows the count, a space and the quest_rides string; a count of 3 gives
        // "3 " followed by that string.
        assertEquals(today.get("trip_count").getAsString() + " " + app.getString(R.string.quest_rides),
                texts(trips).get(texts(trips).indexOf("Karim Hossain") + 1));
    }
}
