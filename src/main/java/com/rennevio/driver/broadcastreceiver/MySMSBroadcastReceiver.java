/*
 * Takes the SMS Retriever broadcast and turns it into listener calls. attach or setListener stores
 * one listener. onReceive drops foreign actions, missing extras and missing status, then on
 * success pulls the code out of the message with CODE_PATTERN. A timeout tells the listener the
 * wait is over. Any other status code is ignored.
 */
package com.rennevio.driver.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the verification SMS from the SMS Retriever and hands the code in it (the first run of
 * 4 to 8 digits) to the listener. A timeout ends the wait with onHashFinished.
 */
public class MySMSBroadcastReceiver extends BroadcastReceiver {

    /**
     * find() returns the first run of 4 to 8 digits and takes as many digits as it can. "Code
     * 123456" gives "123456", "1234567890" gives "12345678", and a message with only "123" gives
     * no match and no callback.
     */
    private static final Pattern CODE_PATTERN = Pattern.compile("\\d{4,8}");
    /**
     * Only one listener is held, and a later attach replaces it. While it is null, broadcasts are
     * dropped and never queued.
     */
    private HashResultListener listener;

    public void attach(HashResultListener listener) {
        this.listener = listener;
    }

    public void setListener(HashResultListener listener) {
        attach(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // This check runs before the extras are touched, so a broadcast with another action, or
        // one with no listener, costs nothing.
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || listener == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        // A successful SMS with no matching digits, or a null message, calls neither method, so
        // the listener keeps waiting.
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                if (message != null) {
                    Matcher matcher = CODE_PATTERN.matcher(message);
                    if (matcher.find()) {
                        listener.onHashReady(matcher.group());
                    }
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                listener.onHashFinished();
                break;
        }
    }
}
