/*
 * Tests the earnings screen's pager of period tabs, opened either from a deep link through the
 * splash or directly. Each tab is awaited until it shows the expected date label, and its
 * data-bound views are then clicked to page periods and open other screens. Expected labels come
 * from EarningsKit.day and week, so they follow the current date. The second test turns
 * prefMonthlyEarning off and sees two tabs instead of three.
 */
package com.rennevio.driver.activity.earnings;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.activity.duepayment.DuePaymentActivity;
import com.rennevio.driver.activity.earningsdetails.EarningDetailsActivity;
import com.rennevio.driver.activity.paymenthistory.PaymentHistoryActivity;
import com.rennevio.driver.activity.promotion.PromotionActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.EarningsBinding2;
import com.rennevio.driver.helper.PrefsCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;


import static com.rennevio.driver.activity.earnings.EarningsKit.day;
import static com.rennevio.driver.activity.earnings.EarningsKit.next;
import static com.rennevio.driver.activity.earnings.EarningsKit.texts;
import static com.rennevio.driver.activity.earnings.EarningsKit.week;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The earnings tabs today / weekly / monthly. */
@RunWith(AppTestRunner.class)
public class EarningsActivityTest {

    /** The tab's binding once it shows the given text. */
    static EarningsBinding2 tab(EarningsActivity activity, int position, String shown) {
        // The pager's own tag for the fragment at a position.
        Fragment tab = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":" + position);
        // Polls until the fragment has a view that shows the label, since a tab fills in only
        // after its data loads.
        Await.until(() -> tab.getView() != null && texts(tab.getView()).contains(shown));
        // Returns the binding so callers can click the same views again after paging.
        return DataBindingUtil.getBinding(tab.getView());
    }

    @Test
    public void deepLinkOpensThreePeriodsAndTheTodayTabPagesAndOpensItsScreens() {
        Application app = Host.prepare();
        Session.signIn(app, Session.BIKE_DRIVER);
        // The splash turns the link path app/earnings into the intent started here.
        Intent link = EarningsKit.fromLink(app, "earnings");
        EarningsActivity activity = EarningsKit.start(link);

        ViewPager pager = activity.findViewById(R.id.container);
        assertEquals(3, pager.getAdapter().getCount());
        // Today's tab shows the date, the weekly tab its Saturday-to-Friday range, and the monthly
        // tab the month and year.
        EarningsBinding2 today = tab(activity, 0, day(0, "dd MMM yyyy"));
        tab(activity, 1, week(0));
        tab(activity, 2, day(0, "MMMM yyyy"));

        today.detailBinding.summaryDetailView.performClick();
        // The summary tap moves today's tab to the previous day.
        Await.until(() -> texts(today.getRoot()).contains(day(1, "dd MMM yyyy")));
        JsonObject yesterday = AppTestRunner.backend.trip(8001);
        // Expected earning is trip 8001's total minus its commission; for example, 150 - 30 is
        // shown as "Tk. 120".
        int earned = yesterday.get("total").getAsInt() - yesterday.get("commission").getAsInt();
        assertTrue(texts(today.getRoot()).contains("Tk. " + earned));

        today.chartBinding.chartView.performClick();
        Intent details = next(app);
        assertEquals(EarningDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Details open for that day, formatted yyyy-MM-dd, with type "day".
        assertEquals(day(1, "yyyy-MM-dd"), details.getStringExtra(AppConstants.keyStartDate));
        assertEquals("day", details.getStringExtra(AppConstants.keyTypeOfDetails));
        today.footerBinding.promotionView.performClick();
        assertEquals(PromotionActivity.class.getName(), next(app).getComponent().getClassName());
        // The action button is labeled payment history and opens PaymentHistoryActivity.
        assertEquals(app.getString(R.string.lay_payment_history), today.actionButton.getText().toString());
        today.actionButton.performClick();
        assertEquals(PaymentHistoryActivity.class.getName(), next(app).getComponent().getClassName());
        today.footerBinding.dueButton.performClick();
        Intent due = next(app);
        assertEquals(DuePaymentActivity.class.getName(), due.getComponent().getClassName());
        // The due shown on the tab must equal the TAG_DUE_AMOUNT handed on; 1 is read only if the
        // extra is missing.
        assertTrue(texts(today.getRoot()).contains("Tk. " + due.getIntExtra("TAG_DUE_AMOUNT", 1)));
    }

    @Test
    public void weeklyTabPagesByWholeWeeksAndTheMonthlyTabFollowsTheSetting() {
        Application app = Host.prepare();
        Session.signIn(app, Session.BIKE_DRIVER);
        // With this off the monthly tab is dropped, leaving two pages instead of three.
        PrefsCache.getInstance(app).putBoolean(AppConstants.prefMonthlyEarning, false);
        EarningsActivity activity = Robolectric.buildActivity(EarningsActivity.class,
                new Intent(app, EarningsActivity.class)).setup().get();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.container)).getAdapter().getCount());

        EarningsBinding2 weekly = tab(activity, 1, week(0));
        // The current week has no next button.
        assertEquals(View.GONE, weekly.detailBinding.nextButton.getVisibility());
        // Each previous tap goes back one week and next comes forward one, so the label goes 0, 1,
        // 2, then 1 weeks ago.
        weekly.detailBinding.previousButton.performClick();
        tab(activity, 1, week(1));
        weekly.detailBinding.previousButton.performClick();
        tab(activity, 1, week(2));
        weekly.detailBinding.nextButton.performClick();
        tab(activity, 1, week(1));
    }
}
