/*
 * Opens the quest screen from a deep link as the signed-in bike driver, then steps back one day
 * per tap. Today and the day before both show the 5-ride quest, and today's list has two entries.
 * After seven more taps, each waiting for the loading dialog to close, the eighth day back shows
 * the no-quest text.
 */
package com.rennevio.driver.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.activity.earnings.EarningsKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import static com.rennevio.driver.activity.earnings.EarningsKit.day;
import static com.rennevio.driver.activity.earnings.EarningsKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The daily quests, a day at a time. */
@RunWith(AppTestRunner.class)
public class ActivityQuestTest {

    @Test
    public void deepLinkShowsTodaysQuestsThenTheDaysBeforeUntilNoneRun() {
        Application app = Host.prepare();
        Session.signIn(app, Session.BIKE_DRIVER);
        // The link is resolved as the app would resolve it, and the assertion checks that it lands
        // on ActivityQuest before the screen is started.
        Intent link = EarningsKit.fromLink(app, "Quest");
        assertEquals(ActivityQuest.class.getName(), link.getComponent().getClassName());
        ActivityQuest activity = EarningsKit.start(link);
        View shown = activity.getWindow().getDecorView();
        RecyclerView quests = activity.findViewById(R.id.quest_recyclerview);
        // Waiting on the text and the item count together keeps the check from passing on a
        // half-filled screen.
        Await.until(() -> texts(shown).contains("Daily 5 rides") && quests.getAdapter().getItemCount() == 2);
        // The screen opens on today's date, formatted as year-month-day by day(0, ...).
        assertTrue(texts(shown).contains(day(0, "yyyy-MM-dd")));

        activity.findViewById(R.id.back_date_button).performClick();
        Await.until(() -> texts(shown).contains(day(1, "yyyy-MM-dd")) && texts(shown).contains("Daily 5 rides"));
        // These are the taps for days two to eight. Waiting for the dialog to close after each one
        // keeps a tap from overlapping the previous day's load.
        for (int back = 2; back <= 8; back++) {
            activity.findViewById(R.id.back_date_button).performClick();
            // The loading dialog closes when the day's answer is shown.
            Await.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        Await.until(() -> texts(shown).contains(day(8, "yyyy-MM-dd"))
                && texts(shown).contains(app.getString(R.string.lay_no_quest_available)));
    }
}
