// Stand-in for CleverTap's CleverTapAPI: the CleverTap cloud cannot be reached, so the one instance
// keeps what it is given (the push token, the user's profile, the events) in memory. Push messages
// are read and shown for real: a CleverTap push ("wzrk_pn") with a message ("nm", title "nt",
// channel "wzrk_cid") becomes a notification that opens the app.
package com.clevertap.android.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CleverTapAPI {
    private static CleverTapAPI defaultInstance;

    private final Context context;
    private final Map<String, Object> profile = new HashMap<>();
    private final List<Map<String, Object>> events = new ArrayList<>();
    private String fcmRegistrationId;

    private CleverTapAPI(Context context) {
        this.context = context;
    }

    /**
     * This stub always builds an instance, even without CleverTap account details in the manifest;
     * CleverTap's SDK gives null from getDefaultInstance when those details are missing.
     */
    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new CleverTapAPI(context.getApplicationContext());
        }
        return defaultInstance;
    }

    public synchronized void pushFcmRegistrationId(String fcmId, boolean register) {
        fcmRegistrationId = register ? fcmId : null;
    }

    public synchronized void onUserLogin(Map<String, Object> profile) {
        this.profile.clear();
        this.profile.putAll(profile);
    }

    public synchronized void pushEvent(String eventName, Map<String, Object> eventActions) {
        Map<String, Object> event = eventActions == null ? new HashMap<>() : new HashMap<>(eventActions);
        event.put("evtName", eventName);
        events.add(event);
    }

    public static NotificationInfo getNotificationInfo(Bundle extras) {
        if (extras == null) {
            return new NotificationInfo(false, false);
        }
        boolean fromCleverTap = extras.containsKey("wzrk_pn");
        return new NotificationInfo(fromCleverTap, fromCleverTap && extras.containsKey("nm"));
    }

    public static void createNotification(Context context, Bundle extras) {
        NotificationInfo info = getNotificationInfo(extras);
        String message = info.shouldRender ? extras.getString("nm") : null;
        if (message == null || message.isEmpty()) {
            return;
        }
        String title = extras.getString("nt");
        if (title == null || title.isEmpty()) {
            title = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }
        String channelId = extras.getString("wzrk_cid");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && (channelId == null || manager.getNotificationChannel(channelId) == null)) {
            return;
        }
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.sym_def_app_icon;
        // The tap always opens the app's launch activity with the push extras attached; this stub
        // ignores a "wzrk_dl" deep link and a "wzrk_bp" big picture, which CleverTap's SDK opens
        // and shows.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId == null ? "" : channelId)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true);
        if (launch != null) {
            launch.putExtras(extras);
            builder.setContentIntent(PendingIntent.getActivity(context, (int) System.currentTimeMillis(), launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify((int) (Math.random() * 100), builder.build());
    }

    public static void createNotificationChannel(Context context, String channelId, CharSequence channelName,
            String channelDescription, int importance, boolean showBadge) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setDescription(channelDescription);
        channel.setShowBadge(showBadge);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
    }
}
