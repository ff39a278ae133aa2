/*
 * Tests the due payment screen against AppTestRunner.backend. The driver's due is read over HTTP
 * and the screen is opened with it. A partial payment is then sent through to the checkout page in
 * ActivityBkash, and the browser's form post is replayed to finish that page. open sets the token
 * that due later reads, so open must come first, then checkout, then submit. The tests check that
 * the due moves by the amount paid, the agreement text and unlinking, the input bounds, and the
 * checkout page's error, terms link and cancel paths.
 */
package com.rennevio.driver.activity.duepayment;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.activity.ActivityBkash;
import com.rennevio.driver.activity.earnings.EarningsActivity;
import com.rennevio.driver.activity.earnings.EarningsKit;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.home.RideSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying dues through the pay server's checkout page, and the bKash agreement. */
@RunWith(AppTestRunner.class)
public class DuePaymentActivityTest {

    /**
     * Access token of the signed-in bike driver. open sets it and due reads it, so due needs an
     * earlier open.
     */
    private String token;

    private int due() {
        // The summary's "due" field. The second test negates it to get the amount owed, so a due
        // of -20 means 20 is owed.
        return EarningsKit.json("POST", "api/v2/provider/earning-summary-daily", token, "").get("due").getAsInt();
    }

    /** The due screen as the earnings summary's "Pay" opens it, once the pay server answered the agreement status. */
    private DuePaymentActivity open(Application app) {
        token = Session.signIn(app, Session.BIKE_DRIVER).getAccessToken();
        // Empties the stored bKash auth token before every opening, so each opening starts from
        // the same stored value.
        PrefsCache.getInstance(app).putString(AppConstants.bkashAuthToken, "");
        DuePaymentActivity activity = Robolectric.buildActivity(DuePaymentActivity.class,
                new Intent(app, DuePaymentActivity.class).putExtra("TAG_DUE_AMOUNT", due())).setup().get();
        // Waits until the agreement text has been filled in.
        Await.until(() -> activity.binding.thirdText.getText().length() > 0);
        // the screen asks for a pay token twice: both agreement checks answer before the next tap
        RideSteps.settle();
        return activity;
    }

    private static void confirm() {
        // Clicks the confirm view of the latest custom dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_dialog_confirm).performClick();
    }

    /** Pays part of the due from the due screen up to the checkout page the WebView shows. */
    private ActivityBkash checkout(Application app, int amount) {
        DuePaymentActivity due = open(app);
        due.findViewById(R.id.radioButton_partial_payment).performClick();
        // The text carries the taka sign as the field shows it, for example "৳5".
        due.binding.inputField.setText("৳" + amount);
        due.binding.submitButton.performClick();
        confirm();
        Intent bkash = EarningsKit.next(app);
        // The intent to the checkout screen must carry the typed amount and the tokenized bKash
        // mode.
        assertEquals(amount, bkash.getIntExtra("KEY_DUE_PAYABLE_AMOUNT", 0));
        assertEquals("bkash-tokenized", bkash.getStringExtra("KEY_PAYMENT_MODE"));
        ActivityBkash activity = EarningsKit.start(bkash);
        WebView page = activity.findViewById(R.id.webView);
        // Waits until the WebView has loaded the checkout URL, which submit later posts to.
        Await.until(() -> shadowOf(page).getLastLoadedUrl() != null);
        return activity;
    }

    /** What the browser does on the checkout page: submits its form; the page it ends on (the redirect) is finished. */
    private static void submit(ActivityBkash activity, String form) {
        WebView page = activity.findViewById(R.id.webView);
        // Posts the form to the last loaded URL without following redirects, and takes the
        // Location header as the page the browser ends on.
        String end = EarningsKit.http("POST", shadowOf(page).getLastLoadedUrl(), null, form).getHeaderField("Location");
        // Hands that URL to the screen's own WebViewClient as a finished page, which is how the
        // screen learns the outcome.
        shadowOf(page).getWebViewClient().onPageFinished(page, end);
    }

    @Test
    public void partialBkashPaymentCompletesOnTheCheckoutPageThenTheLinkedNumberIsUnlinked() {
        Application app = Host.prepare();
        int amount = 5;
        ActivityBkash checkout = checkout(app, amount);
        // Due read after the checkout page has loaded but before paying.
        int before = due();
        submit(checkout, "wallet=" + Session.BIKE_DRIVER + "&pin=12345&action=pay");
        assertEquals(app.getString(R.string.bkash_payment_completed), ShadowToast.getTextOfLatestToast());
        assertEquals(EarningsActivity.class.getName(), EarningsKit.next(app).getComponent().getClassName());
        assertTrue(checkout.isFinishing());
        // Paying 5 raises the due by 5; for example, -20 becomes -15.
        assertEquals(before + amount, due());

        // Opening again after paying shows the linked-agreement message and the visible unlink
        // option.
        DuePaymentActivity linked = open(app);
        assertEquals(app.getString(R.string.bkash_payment_msg), linked.binding.thirdText.getText().toString());
        assertEquals(View.VISIBLE, linked.binding.secondText.getVisibility());
        linked.binding.secondText.performClick();
        confirm();
        // After the unlink is confirmed the option disappears, and a fresh opening shows the terms
        // text again.
        Await.until(() -> linked.binding.secondText.getVisibility() == View.GONE);
        assertEquals(app.getString(R.string.due_payment_tnc), open(app).binding.thirdText.getText().toString());
    }

    @Test
    public void amountMustBeWithinTheDueAndFullPaymentTakesAllOfIt() {
        Application app = Host.prepare();
        DuePaymentActivity activity = open(app);
        // owed is the positive amount, which the field shows by default for full payment.
        int owed = -due();
        assertEquals("৳" + owed, activity.binding.inputField.getText().toString());
        activity.findViewById(R.id.radioButton_partial_payment).performClick();
        // One more than owed is rejected by the upper bound, and ৳0 by the lower bound.
        activity.binding.inputField.setText("৳" + (owed + 1));
        activity.binding.submitButton.performClick();
        assertEquals(app.getString(R.string.grater_than_due_amount_msg), ShadowToast.getTextOfLatestToast());
        activity.binding.inputField.setText("৳0");
        activity.binding.submitButton.performClick();
        assertEquals(app.getString(R.string.grater_than_zero_amount_msg), ShadowToast.getTextOfLatestToast());

        // The agreement text is shown only while bKash is selected.
        activity.findViewById(R.id.radioButton_card).performClick();
        assertEquals(View.GONE, activity.binding.thirdText.getVisibility());
        activity.findViewById(R.id.radioButton_bkash).performClick();
        assertEquals(View.VISIBLE, activity.binding.thirdText.getVisibility());
    }

    @Test
    public void checkoutPageErrorShowsItsMessageTermsOpenOutsideAndCancelClosesTheScreen() {
        Application app = Host.prepare();
        ActivityBkash wrongPin = checkout(app, 1);
        submit(wrongPin, "wallet=" + Session.BIKE_DRIVER + "&pin=00000&action=pay");
        // A wrong PIN shows its message both as a toast and in the latest dialog.
        assertEquals("Wrong bKash number or PIN", ShadowToast.getTextOfLatestToast());
        assertTrue(EarningsKit.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Wrong bKash number or PIN"));

        WebView page = wrongPin.findViewById(R.id.webView);
        String terms = AppTestRunner.backend.baseUrl() + "web/terms-of-use-checkout";
        // The terms URL is passed out in a started intent whose data is that URL.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, terms);
        assertEquals(terms, EarningsKit.next(app).getDataString());

        // Posting cancel to the page finishes the screen.
        submit(wrongPin, "action=cancel");
        assertTrue(wrongPin.isFinishing());
    }
}
