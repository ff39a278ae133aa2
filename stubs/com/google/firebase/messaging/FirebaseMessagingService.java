// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a service that takes messaging
// intents ("com.google.firebase.MESSAGING_EVENT" or "com.google.android.c2dm.intent.RECEIVE": a
// message in the extras; "com.google.firebase.messaging.NEW_TOKEN": a token in "token") and, as
// the real one, hands them to onMessageReceived / onNewToken on a background thread, one at a time.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final int onStartCommand(final Intent intent, int flags, final int startId) {
        executor.execute(() -> {
            if (intent != null) {
                String action = intent.getAction();
                if ("com.google.firebase.messaging.NEW_TOKEN".equals(action)) {
                    onNewToken(intent.getStringExtra("token"));
                } else if ("com.google.firebase.MESSAGING_EVENT".equals(action)
                        || "com.google.android.c2dm.intent.RECEIVE".equals(action)) {
                    // Every MESSAGING_EVENT is treated as a message here, whatever its
                    // message_type; the real service sends the deleted-messages, send-event and
                    // send-error types to onDeletedMessages, onMessageSent and onSendError
                    // instead.
                    onMessageReceived(new RemoteMessage(intent.getExtras()));
                }
            }
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
