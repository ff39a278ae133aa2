/*
 * Builds the details screen from the kind of intent a promotion card sends, with a date and a
 * quest id. It then waits until the window shows the quest's title and its condition text.
 */
package com.rennevio.driver.activity.questdetails;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.Session;
import com.rennevio.driver.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static com.rennevio.driver.activity.earnings.EarningsKit.day;
import static com.rennevio.driver.activity.earnings.EarningsKit.texts;

/** One quest of one day with its progress and conditions. */
@RunWith(AppTestRunner.class)
public class QuestDetailsActivityTest {

    @Test
    public void questOfTheDayShowsItsTargetAndConditions() {
        Application app = Host.prepare();
        Session.signIn(app, Session.BIKE_DRIVER);
        // The intent a promotion card builds.
        Intent intent = new Intent(app, QuestDetailsActivity.class)
                .putExtra(AppConstants.keyQuestDate, day(1, "yyyy-MM-dd")).putExtra(AppConstants.keyQuestId, "31");
        // The whole decor view is searched rather than a binding, so the test does not depend on
        // which view holds each text.
        View shown = Robolectric.buildActivity(QuestDetailsActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        // Both texts must be present at once; the wait polls until the server's answer is shown.
        Await.until(() -> texts(shown).contains("Daily 5 rides")
                && texts(shown).contains("Cancelled trips do not count."));
    }
}
