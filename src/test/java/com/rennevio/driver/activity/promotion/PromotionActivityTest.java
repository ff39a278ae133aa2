/*
 * Signs in a bike driver and opens the promotions screen, whose content is an endless list layout.
 * It waits for the quest title and the section dated day(1, ...), then scrolls to the bottom so
 * the section dated day(2, ...) is loaded. Finally it taps the first ongoing quest card and checks
 * that the details intent carries the quest id and the day(0, ...) date.
 */
package com.rennevio.driver.activity.promotion;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.activity.earnings.EarningsKit;
import com.rennevio.driver.activity.questdetails.QuestDetailsActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.EndlessListBaseBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static com.rennevio.driver.activity.earnings.EarningsKit.day;
import static com.rennevio.driver.activity.earnings.EarningsKit.texts;
import static org.junit.Assert.assertEquals;

/** Today's quests and the earlier days', one day more each time the list is scrolled to its end. */
@RunWith(AppTestRunner.class)
public class PromotionActivityTest {

    @Test
    public void ongoingAndPreviousQuestsShowScrollingDownAddsTheDayBeforeAndACardOpensItsDetails() {
        Application app = Host.prepare();
        Session.signIn(app, Session.BIKE_DRIVER);
        PromotionActivity activity = Robolectric.buildActivity(PromotionActivity.class,
                new Intent(app, PromotionActivity.class)).setup().get();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        EndlessListBaseBinding binding = DataBindingUtil.getBinding(content);
        // Both texts are loaded asynchronously, so the test waits until they appear anywhere under
        // the content view.
        Await.until(() -> texts(content).contains("Daily 5 rides") && texts(content).contains(day(1, "dd MMM, yyyy")));

        // Scrolling to the bottom of the scroll view's only child is what asks for another day;
        // the new date appearing confirms the load.
        binding.endlessScrollView.scrollTo(0, binding.endlessScrollView.getChildAt(0).getBottom());
        Await.until(() -> texts(content).contains(day(2, "dd MMM, yyyy")));

        // The ongoing card sits in firstRecyclerView, apart from the earlier days' list, and its
        // click starts QuestDetailsActivity.
        binding.firstRecyclerView.getChildAt(0).findViewById(R.id.card_on_goning).performClick();
        Intent details = EarningsKit.next(app);
        assertEquals(QuestDetailsActivity.class.getName(), details.getComponent().getClassName());
        // These are the same extras QuestDetailsActivityTest fills by hand, with the date in
        // yyyy-MM-dd rather than the display pattern.
        assertEquals("31", details.getStringExtra(AppConstants.keyQuestId));
        assertEquals(day(0, "yyyy-MM-dd"), details.getStringExtra(AppConstants.keyQuestDate));
    }
}
