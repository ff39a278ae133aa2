/*
 * Robolectric test that the earnings screen, opened from MainActivity's drawer, shows the due
 * amount and order counts exactly as the server's earnings response gives them. The test delivers
 * one order, fetches the same response through the app's API, then compares each period's five
 * figures, joined by slashes, after switching tabs. beside reads a value by its position next to a
 * label in the same row, and tab finds a tab by its text.
 */
package com.rennevio.driver.food.view.activity;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.food.FoodDriver;
import com.rennevio.driver.food.data.model.EarningResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/** The food driver's dues and the orders of today, this week and this month, opened from the drawer. */
@RunWith(AppTestRunner.class)
public class EarningActivityTest {

    private ActivityController<MainActivity> main;

    @After
    public void finish() {
        try {
            if (main != null) {
                main.pause().stop().destroy();
            }
        } finally {
            FoodDriver.finish();
        }
    }

    /** The text shown after the label, in the label's row (the due card: the amount, then the payment line). */
    private static String beside(Activity screen, int label, int step) {
        // Reads the view step places after the label in the label's parent; the label and its
        // value must share that parent, and a view at that index that is not a TextView throws
        // ClassCastException.
        View view = screen.findViewById(label);
        ViewGroup row = (ViewGroup) view.getParent();
        return ((TextView) row.getChildAt(row.indexOfChild(view) + step)).getText().toString();
    }

    private static String shown(Activity screen) {
        // Five values in the same order and format as expected builds them: total, assigned,
        // delivered, completion rate, payable.
        return beside(screen, R.id.textView11, 1) + "/" + beside(screen, R.id.textView14, 1) + "/" + beside(screen, R.id.textView16, 1)
                + "/" + beside(screen, R.id.textView18, 1) + "/" + beside(screen, R.id.textView20, 1);
    }

    private static View tab(View view, String text) {
        // Depth-first search returning the first TextView whose text equals text, or null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tab(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String expected(EarningResponse.OrderDetail period) {
        // The completion rate gets a % sign, as the screen shows it.
        return period.getTotalOrder() + "/" + period.getOrderAssigned() + "/" + period.getOrderDelivered()
                + "/" + period.getCompletionRate() + "%/" + period.getTotalPayable();
    }

    @Test
    public void duesAndTheOrdersOfEachPeriodShowAsTheServerCountsThem() {
        Application app = FoodDriver.prepare("active");
        FoodDriver.deliverOrders(app, 1);
        // Read after the delivery, so the response already counts the delivered order and matches
        // what the screen loads.
        EarningResponse server = BaseAppController.getInstance().getAppComponent().foodApiInterface().getEarningDetail().blockingFirst().body();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        EarningActivity earning = FoodDriver.openFromDrawer(app, main.get(), R.id.nav_earnings, EarningActivity.class);
        View root = earning.getWindow().getDecorView();

        // The screen loads its data asynchronously; once the due amount shows, the counts are in
        // as well.
        Await.until(() -> ("৳" + server.getDueAmount()).equals(beside(earning, R.id.textView_due, 1)));
        assertEquals(expected(server.getTodaysOrderDetail()), shown(earning));
        // A negative due amount shows pay_to_rennevio and zero or more shows
        // rennevio_will_pay_you; getDueAmount is parsed as a whole number.
        assertEquals(earning.getString(Integer.parseInt(server.getDueAmount()) < 0 ? R.string.pay_to_rennevio : R.string.rennevio_will_pay_you),
                beside(earning, R.id.textView_due, 2));
        // Switching tabs updates the same five views with no wait, so one response has to hold all
        // three periods.
        tab(root, "This week").performClick();
        assertEquals(expected(server.getThisWeeksOrderDetail()), shown(earning));
        tab(root, "This month").performClick();
        assertEquals(expected(server.getThisMonthsOrderDetail()), shown(earning));
    }
}
