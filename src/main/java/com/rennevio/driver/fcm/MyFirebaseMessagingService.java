/*
 * Handles FCM data messages and token refreshes. onMessageReceived reads the "message" data field.
 * When a non-empty access token is stored, it rebroadcasts that text locally, flags custom orders,
 * and may open a screen through launchAcceptRejectScreen. It then separately routes CleverTap
 * pushes to the local notification store and CleverTap's renderer, and sends other texts to a
 * system notification. onNewToken hands each new token to CleverTap and saves it in PrefsCache.
 * preferenceHelper is assigned at the start of onMessageReceived, and launchAcceptRejectScreen
 * depends on it being set first.
 */
package com.rennevio.driver.fcm;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.NotificationInfo;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.activity.accepreject.AcceptRejectActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.model.Notification;
import com.rennevio.driver.sql.NotificationManager;
import com.rennevio.driver.utilities.Utilities;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Null until the first onMessageReceived call, which reassigns it on every message.
     */
    PrefsCache preferenceHelper;
    Utilities utilities = new Utilities();

    /**
     * Marks the launch as coming from "firebase" and wakes the screen before starting any UI, so a
     * push that arrives with the screen off still shows the next screen.
     */
    private void launchAcceptRejectScreen() {
        preferenceHelper.putString2(AppConstants.keyFromWhere, "firebase");
        PowerManager powerManager = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired. The timed acquire
        // below releases it automatically after 10000 ms, so the lock needs no explicit release.
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "driver:WakeLock");
        wakeLock.acquire(10000);

        // With "FOOD" as the last selected service, MainActivity opens in a cleared task. Any
        // other value opens AcceptRejectActivity, tagged "FCM" and given the stored latitude and
        // longitude.
        if (preferenceHelper.getString(AppConstants.keyLastSelectedService).equals("FOOD")) {
            MainActivity.launch(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, null);
        } else {
            Intent intent = new Intent(this, AcceptRejectActivity.class);
            intent.putExtra(AppConstants.keyAcceptRejectActivity, "FCM");
            intent.putExtra(AppConstants.keyLatAcceptRejectActivity, preferenceHelper.getDouble(AppConstants.prefLatitude));
            intent.putExtra(AppConstants.keyLngAcceptRejectActivity, preferenceHelper.getDouble(AppConstants.prefLongitude));
            // NEW_TASK is required because the activity is started from a Service context, not
            // from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        preferenceHelper = PrefsCache.getInstance(getApplicationContext());

        if (remoteMessage.getData() != null) {
            // Obtains CleverTap's default instance before the CleverTap calls further down.
            CleverTapAPI.getDefaultInstance(getApplicationContext());
            utilities.print("MyFirebaseMsgService", "From: " + remoteMessage.getData().get("message"));
            String message = remoteMessage.getData().get("message");
            utilities.print("MyFirebaseMsgService", "Notification Message Body: " + remoteMessage.getData());
            utilities.print("MyFirebaseMsgService", "Notification Message id: " + remoteMessage.getMessageId());

            // Local handling needs both a message text and a stored access token. Without a token,
            // nothing is broadcast or launched, but the notification section below still runs.
            if (message != null && !preferenceHelper.getString(AppConstants.keyAccessToken).equalsIgnoreCase("")) {
                // Every qualifying message is broadcast under keyIntentFcm, whatever its text, so
                // registered screens see all of them.
                Intent intent = new Intent(AppConstants.keyIntentFcm);
                intent.putExtra(AppConstants.keyIntentFcmMessage, remoteMessage.getData().get("message"));
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                // The text must match the server's wording in full, ignoring case. On a match, a
                // second broadcast goes out on the "ride-cancel-from-user" action.
                if (message.equalsIgnoreCase("We regret! Customer has cancelled the ride")) {
                    Intent intentRideCancelFromUser = new Intent("ride-cancel-from-user");
                    intentRideCancelFromUser.putExtra("ride-cancel-from-user-message", remoteMessage.getData().get("message"));
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentRideCancelFromUser);
                }

                if (message.equalsIgnoreCase("Custom order assigned")) {
                    // Only ever set to true here. Nothing in this class resets it.
                    preferenceHelper.putBoolean2(AppConstants.keyCustomOrder, true);
                }

                // The app counts as backgrounded if either the system check or the stored
                // keyIsBackground flag says so. In the background, both a new ride and a custom
                // order open a screen. In the foreground, only a new ride does, and only when the
                // last service is not "FOOD".
                if (Utilities.isAppIsInBackground(getApplicationContext()) || PrefsCache.getInstance(getApplicationContext()).getBoolean(AppConstants.keyIsBackground)) {
                    if (message.equalsIgnoreCase("New Incoming Ride") || message.equalsIgnoreCase("Custom order assigned")) {
                        launchAcceptRejectScreen();
                    }
                } else {
                    if (message.equalsIgnoreCase("New Incoming Ride")) {
                        if (!preferenceHelper.getString(AppConstants.keyLastSelectedService).equals("FOOD")) {
                            launchAcceptRejectScreen();
                        }
                    }
                }
            }

            // Runs for any non-empty data map, independently of the token check above.
            if (remoteMessage.getData().size() > 0) {
                // The data is copied into a Bundle because CleverTap's getNotificationInfo and
                // createNotification both take a Bundle.
                Bundle extras = new Bundle();
                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    extras.putString(entry.getKey(), entry.getValue());
                }
                NotificationInfo pushNotificationResult = CleverTapAPI.getNotificationInfo(extras);
                if (pushNotificationResult.fromCleverTap) {
                    try {
                        // A notification is stored only when both "nt" (body) and "nm" (title) are
                        // present. The sent time is rendered with Date.toString, parsed back with
                        // the same pattern, and saved as day, short month and year.
                        if (remoteMessage.getData().get("nt") != null && remoteMessage.getData().get("nm") != null) {
                            String titleNotification = "" + remoteMessage.getData().get("nm");
                            long timestamp = remoteMessage.getSentTime();
                            String times = "" + new Date(timestamp);
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat formats = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
                            Date date = formats.parse(times);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
                            String publish_date = "" + simpleDateFormat.format(calendar.getTime());
                            String notification = "" + remoteMessage.getData().get("nt");
                            Notification model = new Notification(titleNotification, publish_date, notification);
                            NotificationManager notificationManager = new NotificationManager(this);
                            notificationManager.addNotification(model);
                        }
                    } catch (Exception e) {
                        // Any failure while storing is swallowed, and CleverTap still renders the
                        // notification below.
                        e.getStackTrace();
                    }
                    CleverTapAPI.createNotification(getApplicationContext(), extras);
                } else if (message != null && !message.equalsIgnoreCase("New incoming Ride") && !message.equalsIgnoreCase("logout") && !message.equalsIgnoreCase("Custom order assigned")) {
                    try {
                        utilities.print("MyFirebaseMsgService", "foreground");
                        String CHANNEL_ID;
                        Intent intent1 = new Intent(this, MainActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent1.putExtra("push", true);
                        // Request code 0 together with FLAG_UPDATE_CURRENT makes every such
                        // notification share one PendingIntent, whose extras are refreshed each
                        // time.
                        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                        NotificationCompat.Builder notificationBuilder;
                        // Below API 26 there are no channels. From API 26 on, the channel is
                        // created through CleverTap's helper with IMPORTANCE_MAX before the
                        // builder uses its id.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            notificationBuilder = new NotificationCompat.Builder(this);
                        } else {
                            CHANNEL_ID = getString(R.string.notification_channel_id);
                            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
                            CleverTapAPI.createNotificationChannel(getApplicationContext(), getString(R.string.notification_channel_id), "Rennevio  Driver", "Rennevio Driver Promotions", android.app.NotificationManager.IMPORTANCE_MAX, true);
                        }
                        notificationBuilder.setContentTitle(getString(R.string.app_name))
                                .setContentText(message)
                                .setAutoCancel(true)
                                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                                .setLights(Color.YELLOW, 3000, 3000)
                                .setSound(android.provider.Settings.System.DEFAULT_NOTIFICATION_URI)
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                                .setPriority(5)
                                .setContentIntent(pendingIntent);
                        notificationBuilder.setSmallIcon(Utilities.getNotificationIcon(notificationBuilder, getApplicationContext()), 1);
                        android.app.NotificationManager notificationManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        // The fixed id 0 means each new notification replaces the previous one
                        // instead of stacking.
                        notificationManager.notify(0, notificationBuilder.build());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            utilities.print("MyFirebaseMsgService", "FCM Notification failed");
        }
    }

    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);
        CleverTapAPI cleverTapAPI = CleverTapAPI.getDefaultInstance(getApplicationContext());
        // The token is sent to CleverTap and stored under keyDeviceToken, where it is available to
        // other code.
        cleverTapAPI.pushFcmRegistrationId(refreshedToken, true);
        PrefsCache.getInstance(getApplicationContext()).putString2(AppConstants.keyDeviceToken, "" + refreshedToken);
    }
}
