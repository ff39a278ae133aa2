/*
 * Signs in and makes twelve due payments, eleven of 1 and then one of 2, then opens payment
 * history through the app's deep link for payment. The first page must hold ten rows, with the
 * newest payment, the 2, on top. Scrolling to the last row and nudging the list must then load the
 * next page.
 */
package com.rennevio.driver.activity.paymenthistory;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.Session;
import com.rennevio.driver.activity.earnings.EarningsKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The due payments made, ten a page, newest first. */
@RunWith(AppTestRunner.class)
public class PaymentHistoryActivityTest {

    @Test
    public void deepLinkShowsTheNewestPaymentsAndScrollingToTheEndLoadsTheNextPage() {
        Application app = Host.prepare();
        String token = Session.signIn(app, Session.BIKE_DRIVER).getAccessToken();
        for (int i = 0; i < 11; i++) {
            EarningsKit.payDue(token, Session.BIKE_DRIVER, 1);
        }
        // The larger payment is made last, so it is the newest and the order can be told apart
        // from the eleven equal payments.
        EarningsKit.payDue(token, Session.BIKE_DRIVER, 2);

        Intent link = EarningsKit.fromLink(app, "payment");
        assertEquals(PaymentHistoryActivity.class.getName(), link.getComponent().getClassName());
        PaymentHistoryActivity activity = EarningsKit.start(link);
        RecyclerView list = activity.binding.recyclerView;
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // There are twelve payments but only ten rows, because the first page stops at ten.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(EarningsKit.texts(list.getChildAt(0)).contains("Tk 2"));

        // Jumps to the last loaded row, lets the layout settle on the main looper, then scrolls
        // one pixel so a scroll event fires and the second page, holding the remaining two, is
        // requested.
        list.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        list.smoothScrollBy(0, 1);
        Await.until(() -> list.getAdapter().getItemCount() > 10);
    }
}
