/*
 * Drives OrderHistoryActivity under the app test runner. Each test prepares the food driver in a
 * given status and, where orders are needed, delivers them through FoodDriver. It then sets up
 * MainActivity and taps the drawer's history item, which must start this screen. It reads the
 * texts and visibilities of the list, the date label and the day buttons. Await.until waits for
 * the asynchronous loading to reach the list before anything is asserted. The @After step destroys
 * MainActivity and then calls FoodDriver.finish in a finally block, so services, the socket and
 * the Rx hook are ended even if teardown throws.
 */
package com.rennevio.driver.food.view.activity;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.databinding.FoodHistoryInvoiceBinding;
import com.rennevio.driver.databinding.HeaderBaseBinding;
import com.rennevio.driver.food.FoodDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The food driver's orders of a day, paged, opened from the drawer's history item. */
@RunWith(AppTestRunner.class)
public class OrderHistoryActivityTest {

    /**
     * Kept in a field so finish can destroy it. It stays null when a test fails before open runs,
     * which is why finish checks it.
     */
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

    /**
     * openFromDrawer asserts that the history item is visible, taps it, checks that the started
     * activity is OrderHistoryActivity and returns that activity after setup.
     */
    private OrderHistoryActivity open(Application app) {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return FoodDriver.openFromDrawer(app, main.get(), R.id.nav_yourtrips, OrderHistoryActivity.class);
    }

    /**
     * Flattens a view tree depth first into the text of every TextView, each followed by '|'. For
     * example, a row holding "# FD12" and then "Delivered" gives "# FD12|Delivered|". The
     * separator lets a test match a whole text, so "# FD1|" does not also match "# FD12|".
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * Formats today minus daysAgo in the same pattern and default locale the date label is
     * compared against. day(0) is today and day(6) is six days back.
     */
    private static String day(int daysAgo) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -daysAgo);
        return new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(day.getTime());
    }

    @Test
    public void ordersOfTheDayComeNewestFirstTenAPageAndTheDayBeforeIsEmpty() {
        Application app = FoodDriver.prepare("active");
        // Eleven orders are one more than a page of ten, so a second page must exist.
        // delivered[10] is the order queued and delivered last.
        int[] delivered = FoodDriver.deliverOrders(app, 11);
        OrderHistoryActivity history = open(app);
        RecyclerView list = history.findViewById(R.id.recyclerViewOrderHistory);
        TextView date = history.findViewById(R.id.textViewDate);
        assertEquals(day(0), date.getText().toString());
        Await.until(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        // The first row must be the last delivered order, which shows the list is ordered newest
        // first.
        assertTrue(texts(list.getChildAt(0)).contains("# FD" + delivered[10] + "|"));

        // an expanded row shows each amount beside its own label
        list.getChildAt(0).performClick();
        Await.until(() -> DataBindingUtil.<HeaderBaseBinding>getBinding(list.getChildAt(0)).includedBinding.detailsLayout.isShown());
        FoodHistoryInvoiceBinding invoice = DataBindingUtil.<HeaderBaseBinding>getBinding(list.getChildAt(0)).includedBinding;
        ViewGroup labels = (ViewGroup) invoice.detailsLayout.getChildAt(0);
        ViewGroup amounts = (ViewGroup) invoice.detailsLayout.getChildAt(1);
        // Column 0 of the details layout holds the labels and column 1 holds the amounts. Matching
        // counts and per-index visibility keep every row aligned.
        assertEquals(labels.getChildCount(), amounts.getChildCount());
        for (int i = 0; i < labels.getChildCount(); i++) {
            assertEquals(labels.getChildAt(i).getVisibility(), amounts.getChildAt(i).getVisibility());
        }
        assertEquals(labels.indexOfChild(invoice.vatLabel), amounts.indexOfChild(invoice.vatAmountText));
        assertEquals(labels.indexOfChild(invoice.deliveryChargeLabel), amounts.indexOfChild(invoice.deliveryChargeText));
        assertEquals(labels.indexOfChild(invoice.discountLabel), amounts.indexOfChild(invoice.discountText));
        assertEquals(labels.indexOfChild(invoice.serviceChargeLabel), amounts.indexOfChild(invoice.serviceChargeText));

        // Scrolling to position 9, the last row of the first page, should fetch the next page, so
        // the item count grows past 10.
        list.scrollToPosition(9);
        Await.until(() -> list.getAdapter().getItemCount() > 10);

        history.findViewById(R.id.buttonPreviousDate).performClick();
        assertEquals(day(1), date.getText().toString());
        // The day before has no orders, so the list must hold exactly one row whose only text is
        // the empty message.
        Await.until(() -> list.getChildCount() == 1 && "No result found|".equals(texts(list.getChildAt(0))));
        assertEquals(View.VISIBLE, history.findViewById(R.id.buttonNextDate).getVisibility());
    }

    @Test
    public void aPositiveAdjustmentOfAPaidOrderIsNotShownAsReceivedFromTheCustomer() {
        Application app = FoodDriver.prepare("active");
        // The order is paid by bkash and carries a positive adjusted_amount of 30.
        FoodDriver.deliverOrders(app, 1, ",\"payment_mode\":\"bkash\",\"adjusted_amount\":30");
        OrderHistoryActivity history = open(app);
        RecyclerView list = history.findViewById(R.id.recyclerViewOrderHistory);
        Await.until(() -> list.getChildCount() > 0);
        FoodHistoryInvoiceBinding invoice = DataBindingUtil.<HeaderBaseBinding>getBinding(list.getChildAt(0)).includedBinding;
        // For this order the received amount must read the taka sign and 0.
        assertEquals(app.getString(R.string.taka_sign) + " 0", invoice.receivedAmountText.getText().toString());
    }

    @Test
    public void historyGoesBackSixDaysAtMostAndForwardToToday() {
        // No orders are needed here, so the driver is left offline.
        Application app = FoodDriver.prepare("offline");
        OrderHistoryActivity history = open(app);
        View previous = history.findViewById(R.id.buttonPreviousDate);
        View next = history.findViewById(R.id.buttonNextDate);
        // Six steps back from today reach day(6), where the previous button must be hidden.
        // History therefore covers today and the six days before it.
        for (int i = 1; i <= 6; i++) {
            previous.performClick();
        }
        assertEquals(day(6), ((TextView) history.findViewById(R.id.textViewDate)).getText().toString());
        assertEquals(View.GONE, previous.getVisibility());
        // Six steps forward return to today. There the next button is hidden and the previous
        // button is visible again.
        for (int i = 1; i <= 6; i++) {
            next.performClick();
        }
        assertEquals(day(0), ((TextView) history.findViewById(R.id.textViewDate)).getText().toString());
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.VISIBLE, previous.getVisibility());
    }
}
