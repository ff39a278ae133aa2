/*
 * Lifecycle observer that logs analytics events when the observed lifecycle stops and starts, and
 * cancels all scheduled WorkManager work each time it starts. Both events are logged only when the
 * preference stored under AppConstants.blankSecond is non-empty, and that value is sent with the
 * event. The preferences singleton and the analytics instance are fetched once in the constructor
 * and reused by every callback.
 */
package com.rennevio.driver.utilities;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.work.WorkManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;

public class DriverLifeCycleObserver implements LifecycleObserver {
    private static final String TAG = "DriverLifeCycleObserver";
    private String serviceTypeId;
    private PrefsCache preferenceUtility;
    private Context context;
    private FirebaseAnalytics firebaseAnalytics;


    public DriverLifeCycleObserver(Context context) {
        this.context = context;
        preferenceUtility = PrefsCache.getInstance(this.context);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
        serviceTypeId = preferenceUtility.getString(AppConstants.keyServiceTypeId);
    }

    /**
     * Runs on ON_STOP of whichever lifecycle this observer is registered with.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onDriverBackground() {
        if (!preferenceUtility.getString(AppConstants.blankSecond).isEmpty()) {
            Utilities.fireBaseEventLog(firebaseAnalytics, "driver_got_to_background", preferenceUtility.getString(AppConstants.blankSecond));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onDriverPaused() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onDriverForeground() {

        if (!preferenceUtility.getString(AppConstants.blankSecond).isEmpty()) {
            Utilities.fireBaseEventLog(firebaseAnalytics, "driver_come_to_foreground", preferenceUtility.getString(AppConstants.blankSecond));
        }
        try {
            if (!preferenceUtility.getString(AppConstants.keyDriverStatus).equalsIgnoreCase("offline") && !preferenceUtility.getString(AppConstants.keyAccessToken).equals("")) {
                if (!preferenceUtility.getString(AppConstants.blankSecond).equalsIgnoreCase("")) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs on every start, after logging, and cancels all work enqueued in the app's default
        // WorkManager, including any DriverWorker, whose onStopped then fires if it was running.
        WorkManager.getInstance().cancelAllWork();
    }

}
