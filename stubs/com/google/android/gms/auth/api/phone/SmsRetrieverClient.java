// Stand-in for Play services' SmsRetrieverClient: startSmsRetriever() waits up to five minutes for
// the next SMS the device receives (android.provider.Telephony.SMS_RECEIVED) and hands its text to
// the app in an SmsRetriever.SMS_RETRIEVED_ACTION broadcast with Status SUCCESS, or, if none comes,
// sends that broadcast with Status TIMEOUT. (Play services also demand the app's hash in the text;
// this host has no signing certificate to take it from, so every message is handed on.)
package com.google.android.gms.auth.api.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class SmsRetrieverClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    private static final Api<Api.ApiOptions.NoOptions> API = new Api<>("SmsRetriever.API");
    private static final long TIMEOUT_MILLIS = 5 * 60 * 1000L;

    protected SmsRetrieverClient(Context context) {
        super(context, API, null);
    }

    public Task<Void> startSmsRetriever() {
        new Retrieval(getApplicationContext()).start();
        return Tasks.forResult(null);
    }

    /** One wait for an SMS: ends with the first message received or with the time-out. */
    private static final class Retrieval extends BroadcastReceiver implements Runnable {
        private final Context context;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private boolean done;

        Retrieval(Context context) {
            this.context = context;
        }

        void start() {
            // Play services need no SMS permission, but this waits on the system SMS broadcast,
            // which reaches only apps holding RECEIVE_SMS; without that permission every wait ends
            // in TIMEOUT.
            IntentFilter filter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(this, filter);
            }
            handler.postDelayed(this, TIMEOUT_MILLIS);
        }

        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            StringBuilder text = new StringBuilder();
            for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                if (message != null && message.getMessageBody() != null) {
                    text.append(message.getMessageBody());
                }
            }
            finish(new Status(CommonStatusCodes.SUCCESS), text.toString());
        }

        @Override
        public void run() {
            finish(new Status(CommonStatusCodes.TIMEOUT), null);
        }

        private void finish(Status status, String message) {
            if (done) {
                return;
            }
            done = true;
            handler.removeCallbacks(this);
            context.unregisterReceiver(this);
            Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
            retrieved.setPackage(context.getPackageName());
            retrieved.putExtra(SmsRetriever.EXTRA_STATUS, status);
            if (message != null) {
                retrieved.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
            }
            context.sendBroadcast(retrieved);
        }
    }
}
