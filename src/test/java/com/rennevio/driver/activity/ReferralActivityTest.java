/*
 * Checks the share-and-earn screen opened from the "share" link. The test signs in the bike driver
 * and starts the activity from the link's intent. It then waits for the referred food driver to
 * appear in the list, and taps the three actions in turn. The share action and the terms each
 * start a new activity, read through EarningsKit.next. The how-it-works action shows a dialog
 * whose text comes from the backend's settings.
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
import com.rennevio.driver.helper.ApiUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import static com.rennevio.driver.activity.earnings.EarningsKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Share and earn. */
@RunWith(AppTestRunner.class)
public class ReferralActivityTest {

    @Test
    public void deepLinkShowsReferredDriversAndSharesTheCodeExplainsAndOpensTheTerms() {
        Application app = Host.prepare();
        Session.signIn(app, Session.BIKE_DRIVER);
        Intent link = EarningsKit.fromLink(app, "share");
        // The link has to resolve to ReferralActivity before the test starts that activity from
        // the intent.
        assertEquals(ReferralActivity.class.getName(), link.getComponent().getClassName());
        ReferralActivity activity = EarningsKit.start(link);
        // The backend treats the food driver as referred by the bike driver, so the list should
        // show that driver's full name once loaded.
        JsonObject referred = AppTestRunner.backend.driver(Session.FOOD_DRIVER);
        Await.until(() -> texts(activity.binding.recyclerView).contains(referred.get("first_name").getAsString() + " "
                + referred.get("last_name").getAsString()));

        activity.findViewById(R.id.button_share_code).performClick();
        // The share action starts a chooser. The ACTION_SEND intent is the chooser's EXTRA_INTENT.
        Intent share = EarningsKit.next(app).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The spaces on both sides check that the referral code appears as a separate word in the
        // shared text.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(" KARIM101 "));

        activity.findViewById(R.id.textView_how_it_works).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog's text comes from the referralTnc setting, so it is compared with what the
        // backend serves.
        assertTrue(texts(dialog).contains(AppTestRunner.backend.settings().get("referralTnc").getAsString()));

        activity.findViewById(R.id.textView_terms_condition).performClick();
        // The terms open as a link to ApiUrls.referralTncUrl.
        assertEquals(ApiUrls.referralTncUrl, EarningsKit.next(app).getDataString());
    }
}
