/*
 * push builds the intent that delivers an FCM data message and runs MyFirebaseMessagingService on
 * it through Robolectric. The first test puts main online, queues a ride request on the backend
 * and stops main. A new-ride message must then start AcceptRejectActivity marked as coming from
 * FCM and showing the queued trip's pickup address. The second test checks that a plain message
 * becomes a notification whose intent carries the push flag. It also checks that a message with
 * the campaign keys is both shown and saved in the app's notification table.
 */
package com.rennevio.driver.fcm;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.activity.accepreject.AcceptRejectActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.RideRequestBinding;
import com.rennevio.driver.home.RideSteps;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.rennevio.driver.home.RideSteps.backend;
import static com.rennevio.driver.home.RideSteps.close;
import static com.rennevio.driver.home.RideSteps.main;
import static com.rennevio.driver.home.RideSteps.next;
import static com.rennevio.driver.home.RideSteps.online;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A ride request by FCM; pushes are stored and shown. */
@RunWith(AppTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /** Play services' part: a data message handed to the app's messaging service. */
    private static void push(Application app, String... data) {
        Bundle extras = new Bundle();
        // data is read as key, value pairs; an odd count makes data[i + 1] run past the end and
        // throw.
        for (int i = 0; i < data.length; i += 2) {
            extras.putString(data[i], data[i + 1]);
        }
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(extras);
        // startCommand hands the intent to the newly created service with no flags and start id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void newRideMessageWhileAwayOpensAcceptRejectWithTheRequest() {
        Application app = RideSteps.prepare();
        ActivityController<MainActivity> main = main(app);
        online(main.get());
        // The request is queued only after main is online, and its id is kept to look up the
        // trip's pickup later.
        int id = AppTestRunner.backend.queueRideRequest();
        // Main is paused and stopped before the push, as for a driver who has left the app.
        main.pause().stop();

        push(app, "message", "New Incoming Ride");
        Intent intent = next(app, AcceptRejectActivity.class);
        // keyAcceptRejectActivity set to "FCM" records which path opened the screen.
        assertEquals("FCM", intent.getStringExtra(AppConstants.keyAcceptRejectActivity));
        ActivityController<AcceptRejectActivity> screen = Robolectric.buildActivity(AcceptRejectActivity.class, intent).setup();
        // The expected pickup is read from the backend's record of the queued trip, so the test
        // follows whatever address the backend generated.
        String pickup = backend("trip", id).get("s_address").getAsString();
        Await.until(() -> pickup.equals(((RideRequestBinding) DataBindingUtil.findBinding(((ViewGroup) screen.get()
                .findViewById(android.R.id.content)).getChildAt(0))).pickupDropLayout.pickupAddressText.getText().toString()));
        // The request screen is destroyed and main is closed through RideSteps.close, so no
        // activity outlives the test.
        screen.pause().stop().destroy();
        close(main);
    }

    @Test
    public void pushesAreShownAndCampaignPushesStored() {
        Application app = RideSteps.prepare();
        Session.signIn(app, Session.BIKE_DRIVER);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        push(app, "message", "Your documents are approved");
        // Notifications are posted asynchronously, so the count is awaited; exactly one shows that
        // the first push produced a single notification.
        Await.until(() -> shadowOf(notifications).size() == 1);
        Notification shown = shadowOf(notifications).getNotification(0);
        assertEquals("Your documents are approved", shadowOf(shown).getContentText().toString());
        // The PendingIntent's saved intent must carry push set to true.
        assertTrue(shadowOf(shown.contentIntent).getSavedIntent().getBooleanExtra("push", false));

        // The campaign message uses the notification channel id from the app's own resources.
        push(app, "wzrk_pn", "true", "nt", "Weekly bonus", "nm", "Complete 20 rides for Tk 500",
                "wzrk_cid", app.getString(R.string.notification_channel_id));
        Await.until(() -> shadowOf(notifications).size() == 2);
        // This is the app's SQL NotificationManager, not Android's; the campaign push is its first
        // stored entry.
        List<com.rennevio.driver.model.Notification> stored = new com.rennevio.driver.sql.NotificationManager(app).getNotification();
        assertEquals("Weekly bonus", stored.get(0).getTitle());
        assertEquals("Complete 20 rides for Tk 500", stored.get(0).getMessage());
    }
}
