/*
 * Checks the notification list, which puts the server's notifications first and the ones stored on
 * the device after them. Each test signs a driver in, opens NotificationActivity and reads the
 * rows through messages. messages waits for the swipe-refresh spinner to stop, so it only reads a
 * finished load. The second test makes the server read fail with a bad token, then checks that a
 * manual refresh still lists what the device has stored.
 */
package com.rennevio.driver.activity;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.model.Notification;
import com.rennevio.driver.sql.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The server's notifications, then the stored ones. */
@RunWith(AppTestRunner.class)
public class NotificationActivityTest {

    /**
     * Returns the message text of every row the list lays out. It returns an empty list when no
     * adapter was ever set.
     */
    private static List<String> messages(NotificationActivity screen) {
        SwipeRefreshLayout refresh = screen.findViewById(R.id.swipeLayout);
        // Waits until the refresh spinner stops. Reading earlier could catch the list before
        // either source has been merged in.
        Await.until(() -> !refresh.isRefreshing());
        RecyclerView list = screen.findViewById(R.id.notification_list);
        List<String> out = new ArrayList<>();
        if (list.getAdapter() != null) {
            // measure(0, 0) passes unspecified specs. Laying out into a 1080 by 20000 area lets
            // the RecyclerView create a child for every row, rather than only those fitting a
            // screen.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < list.getChildCount(); i++) {
                out.add(((TextView) list.getChildAt(i).findViewById(R.id.notification_message)).getText().toString());
            }
        }
        return out;
    }

    @Test
    public void serverNoticesNewestFirstThenStoredOnes() {
        Application app = Host.prepare();
        Session.signIn(app, Session.BIKE_DRIVER);
        // The stored notice is saved before the screen opens. The expected order puts it after
        // both server notices, which shows the server's list comes first.
        new NotificationManager(app).addNotification(new Notification("Your documents were approved.", "01 Feb, 2024", "Documents"));
        NotificationActivity screen = (NotificationActivity) HelpActivityTest.fromDeepLink(app, "notification");
        assertEquals(Arrays.asList("New daily quest: complete 5 rides and earn Tk 150.",
                "Welcome aboard! Keep your documents up to date.", "Your documents were approved."), messages(screen));
        // With rows present, the empty-state text is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.textView_no_notification).getVisibility());
    }

    @Test
    public void aRefusedServerReadStillShowsTheStoredNotices() {
        Application app = Host.prepare();
        Session.signIn(app, Session.BIKE_DRIVER);
        // Replacing the saved access token with "expired" makes the server refuse the read. Only
        // stored notices can then appear, and there are none yet, so the empty-state text shows.
        PrefsCache.getInstance(app).putString2(AppConstants.keyAccessToken, "expired");
        NotificationActivity screen = org.robolectric.Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertEquals(new ArrayList<String>(), messages(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textView_no_notification).getVisibility());

        new NotificationManager(app).addNotification(new Notification("Stored notice", "01 Feb, 2024", "Notice"));
        ((SwipeRefreshLayout) screen.findViewById(R.id.swipeLayout)).setRefreshing(true);
        screen.onRefresh();
        assertEquals(Arrays.asList("Stored notice"), messages(screen));
    }
}
