// Stand-in for the Facebook SDK's AppEventsLogger: Facebook's servers cannot be reached, so the
// events logged are kept in memory (the queue the real logger would flush).
package com.facebook.appevents;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {
    private static final List<String> EVENTS = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        synchronized (EVENTS) {
            EVENTS.add(eventName);
        }
    }
}
