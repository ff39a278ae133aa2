/*
 * Tests the earnings breakdown screen, opened with a date and a period type as the summary's View
 * details would open it. Each test waits for a tab's fragment to show the expected label. It then
 * reads the tab's texts to check trip 8001's fare and commission, or clicks its data-bound buttons
 * to page through days, weeks and months. The monthly setting is forced on before each opening,
 * and the tests read the month tab at position 2.
 */
package com.rennevio.driver.activity.earningsdetails;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.activity.HistoryActivity;
import com.rennevio.driver.activity.earnings.EarningsKit;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.EarningDetailItemBinding;
import com.rennevio.driver.databinding.EarningsDetailsBinding2;
import com.rennevio.driver.helper.PrefsCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.rennevio.driver.activity.earnings.EarningsKit.day;
import static com.rennevio.driver.activity.earnings.EarningsKit.week;
import static com.rennevio.driver.activity.earnings.EarningsKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The breakdown of a day, a week and a month. */
@RunWith(AppTestRunner.class)
public class EarningDetailsActivityTest {

    private EarningDetailsActivity open(Application app, String date, String period) {
        Session.signIn(app, Session.BIKE_DRIVER);
        // Set before the activity is built, together with the sign-in above.
        PrefsCache.getInstance(app).putBoolean(AppConstants.prefMonthlyEarning, true);
        // The intent the summary's "View details" builds.
        Intent intent = new Intent(app, EarningDetailsActivity.class).putExtra(AppConstants.keyStartDate, date)
                .putExtra(AppConstants.keyEndDate, date).putExtra(AppConstants.keyTypeOfDetails, period);
        return Robolectric.buildActivity(EarningDetailsActivity.class, intent).setup().get();
    }

    /**
     * Same lookup as in the earnings tab test. The label wait also covers the data loading after
     * each page change.
     */
    private static EarningsDetailsBinding2 tab(EarningDetailsActivity activity, int position, String shown) {
        // The pager's own tag for the fragment at a position.
        Fragment tab = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":" + position);
        Await.until(() -> tab.getView() != null && texts(tab.getView()).contains(shown));
        return DataBindingUtil.getBinding(tab.getView());
    }

    @Test
    public void dayOfTheSummaryShowsItsBreakdownAndTripsAndTheOtherTabsTheirCurrentPeriod() {
        Application app = Host.prepare();
        EarningDetailsActivity activity = open(app, day(1, "yyyy-MM-dd"), "day");
        // Yesterday's date in yyyy-MM-dd opens the day tab labeled in dd MMM yyyy.
        EarningsDetailsBinding2 today = tab(activity, 0, day(1, "dd MMM yyyy"));
        tab(activity, 1, week(0));
        tab(activity, 2, day(0, "MMMM yyyy"));

        JsonObject trip = AppTestRunner.backend.trip(8001);
        List<String> shown = texts(today.getRoot());
        // Each amount is the text just before its label in the visible order. For example, "Tk.
        // 150" followed by "Total fare" gives Tk. 150.
        assertEquals("Tk. " + trip.get("total").getAsInt(), shown.get(shown.indexOf("Total fare") - 1));
        assertEquals("Tk. " + trip.get("commission").getAsInt(), shown.get(shown.indexOf("Commission") - 1));
        // The second row is taken as commission, and its icon shows a toast ending in "% of each
        // fare".
        EarningDetailItemBinding commission = DataBindingUtil.getBinding(today.recyclerView.getChildAt(1));
        commission.imageViewIcon.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("% of each fare"));
        today.actionButton.performClick();
        Intent history = EarningsKit.next(app);
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
        // The trip list opens at the trip's finished_at, filtered to completed trips.
        assertEquals(trip.get("finished_at").getAsString(), history.getStringExtra(AppConstants.keyStartDate));
        assertEquals("COMPLETED", history.getStringExtra(AppConstants.keyTripStatus));
    }

    @Test
    public void todayTabPagesToTheDayBeforeAndAfter() {
        Application app = Host.prepare();
        EarningDetailsActivity activity = open(app, day(0, "yyyy-MM-dd"), "day");
        EarningsDetailsBinding2 today = tab(activity, 0, day(0, "dd MMM yyyy"));
        // Today is the latest day, so only previous is offered.
        assertEquals(View.GONE, today.summaryLayout.nextButton.getVisibility());
        assertEquals(View.VISIBLE, today.summaryLayout.previousButton.getVisibility());

        today.summaryLayout.previousButton.performClick();
        tab(activity, 0, day(1, "dd MMM yyyy"));
        // Two steps back and one forward: today, then 1, 2 and again 1 day ago.
        today.summaryLayout.previousButton.performClick();
        tab(activity, 0, day(2, "dd MMM yyyy"));
        assertEquals(View.VISIBLE, today.summaryLayout.nextButton.getVisibility());
        today.summaryLayout.nextButton.performClick();
        tab(activity, 0, day(1, "dd MMM yyyy"));
    }

    @Test
    public void weeklyAndMonthlyTabsPageBackAndForth() {
        Application app = Host.prepare();
        // An empty date with type "week" still shows the current week on the weekly tab.
        EarningDetailsActivity activity = open(app, "", "week");
        EarningsDetailsBinding2 weekly = tab(activity, 1, week(0));
        assertEquals(View.GONE, weekly.summaryLayout.nextPeriodView.getVisibility());
        weekly.summaryLayout.previousPeriodView.performClick();
        tab(activity, 1, week(1));
        weekly.summaryLayout.nextPeriodView.performClick();
        tab(activity, 1, week(0));

        EarningsDetailsBinding2 monthly = tab(activity, 2, day(0, "MMMM yyyy"));
        monthly.summaryLayout.previousPeriodView.performClick();
        java.util.Calendar c = java.util.Calendar.getInstance();
        // The month before the current one, formatted like the tab's label.
        c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        c.add(java.util.Calendar.MONTH, -1);
        tab(activity, 2, new java.text.SimpleDateFormat("MMMM yyyy", java.util.Locale.ENGLISH).format(c.getTime()));
    }
}
