/*
 * Signs in a bike driver, drives one trip so the driver has results for today, and reads the daily
 * earning summary from the server as the expected values. The leader board must then show the
 * first place with the leader's name and that summary's trip count. After the second tab is
 * selected, the same view must show the summary's earning.
 */
package com.rennevio.driver.activity.leaderBoard;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.activity.earnings.EarningsKit;
import com.rennevio.driver.databinding.LeaderBoardBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;


/** The city's leaders of the day, the week and the month, by trips or by earnings. */
@RunWith(AppTestRunner.class)
public class LeaderBoardActivityTest {

    @Test
    public void leaderOfTheDayShowsTripsThenEarnings() {
        Application app = Host.prepare();
        String token = Session.signIn(app, Session.BIKE_DRIVER).getAccessToken();
        EarningsKit.driveTripNow(token);
        // The expected figures come from the same server summary, so the assertions hold whatever
        // count and amount the trip produced.
        JsonObject today = EarningsKit.json("POST", "api/v2/provider/earning-summary-daily", token, "");

        LeaderBoardActivity activity = Robolectric.buildActivity(LeaderBoardActivity.class,
                new Intent(app, LeaderBoardActivity.class)).setup().get();
        // The binding is recovered from the first child of the content frame, which is the layout
        // the activity set.
        LeaderBoardBinding board = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content))
                .getChildAt(0));
        // The day's leader: its name and its trips, then its earning.
        Await.until(() -> "Karim Hossain".contentEquals(board.textFirstValue.getText())
                && today.get("trip_count").getAsString().contentEquals(board.textFirstName.getText()));
        // The first-place card must be visible once its texts are filled.
        assertTrue(board.cardFirst.isShown());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Selecting tab index 1 switches the board to earnings, and textFirstName then holds the
        // earning instead of the trip count.
        tabs.getTabAt(1).select();
        Await.until(() -> today.get("earning").getAsString().contentEquals(board.textFirstName.getText()));
    }
}
