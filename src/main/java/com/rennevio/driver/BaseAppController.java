/*
 * Starts the app process: it installs the crash handler and lifecycle observer, seeds the remote
 * config defaults before fetching, and sets up the support portal. The lazily built AppComponent
 * is both the injector DaggerApplication uses and the graph that screens read services from. The
 * alert player, vibrator and timer are shared through static fields and torn down together by
 * resetRequestState. Static getters expose the single instance once onCreate has begun.
 */
package com.rennevio.driver;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Vibrator;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.di.component.DaggerAppComponent;
import com.rennevio.driver.fcm.ForceUpdateChecker;
import com.rennevio.driver.utilities.DriverLifeCycleObserver;
import com.rennevio.driver.utilities.UncaughtExceptionHandler;
import com.zoho.deskportalsdk.DeskConfig;
import com.zoho.deskportalsdk.ZohoDeskPortalSDK;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * The application. It builds the app graph once and keeps the ride-request alert (tone, vibration
 * and countdown) shared by the request screens, the support portal and the remote config.
 */
public class BaseAppController extends DaggerApplication {

    private static BaseAppController instance;

    /**
     * The three parts of a ride request alert; resetRequestState stops, releases and nulls each
     * one.
     */
    public static MediaPlayer alertPlayer;
    public static Vibrator vibrator;
    public static CountDownTimer countDownTimer;

    /**
     * The support portal; deskPortal is the same object under a second name.
     */
    public static ZohoDeskPortalSDK deskPortalSDK;
    public static ZohoDeskPortalSDK deskPortal;

    public FirebaseRemoteConfig remoteConfig;

    private AppComponent appComponent;
    private boolean activityVisible = false;

    @Override
    public void onCreate() {
        // Set before super.onCreate, so getInstance and getAppContext already work while
        // DaggerApplication injects the app.
        instance = this;
        // DaggerApplication.onCreate injects this application through applicationInjector().
        super.onCreate();
        // Runs after injection; every thread without a handler of its own reports uncaught
        // exceptions here.
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionHandler(this));
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DriverLifeCycleObserver(this));

        remoteConfig = FirebaseRemoteConfig.getInstance();
        Map<String, Object> defaults = new HashMap<>();
        defaults.put(ForceUpdateChecker.KEY_UPDATE_ENABLED, false);
        // Letters and hyphens are stripped from the version name, so "2.4.1-beta" becomes "2.4.1".
        defaults.put(ForceUpdateChecker.KEY_CURRENT_VERSION, getAppVersion().replaceAll("[a-zA-Z]|-", ""));
        defaults.put(ForceUpdateChecker.KEY_UPDATE_URL, "https://play.google.com/store/apps/details?id=" + getPackageName());
        remoteConfig.setDefaultsAsync(defaults);
        // Not awaited; until fetched values are activated, reads return the defaults set above.
        remoteConfig.fetchAndActivate();

        deskPortalSDK = ZohoDeskPortalSDK.getInstance(this);
        deskPortal = deskPortalSDK;
        DeskConfig deskConfig = new DeskConfig.Builder()
                .showHelpCenter(false)
                .showCommunity(false)
                .showNavDrawer(false).build();
        deskPortalSDK.initDesk(getResources().getInteger(R.integer.ORG_ID), getString(R.string.APP_ID_RIDES_DRIVER),
                ZohoDeskPortalSDK.DataCenter.US, deskConfig);
    }

    public static BaseAppController getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    /**
     * Built on first use; every caller shares the one graph.
     */
    public AppComponent getAppComponent() {
        // onCreate reaches this first through applicationInjector, so later callers get the same
        // graph that injected the app.
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder().application(this).build();
        }
        return appComponent;
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return getAppComponent();
    }

    /**
     * The "message" of a JSON error body, or its "error" when that is text; "" when there is none.
     */
    public static String getErrorMessage(String json) {
        // For example, {"message":"Bad"} gives "Bad", while {"error":{"code":1}} gives "" because
        // that error is not text. Malformed JSON also gives "".
        try {
            JSONObject body = new JSONObject(json);
            if (body.has("message")) {
                return body.optString("message", "");
            }
            // When both keys are present, message wins over error.
            if (body.opt("error") instanceof String) {
                return body.getString("error");
            }
        } catch (JSONException e) {
            return "";
        }
        return "";
    }

    public static String extractMessage(String json) {
        return getErrorMessage(json);
    }

    public void activityResumed() {
        activityVisible = true;
    }

    /**
     * True when the device looks rooted: a test-keys build or an su binary in a usual place.
     */
    public boolean getAcceptFlag() {
        // Build.TAGS can be null, hence the check; a test-keys tag alone is enough to return true.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        String[] suPaths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
                "/data/local/su"};
        // Stops at the first path that exists; if none is found, the result is false.
        for (String path : suPaths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public String getAppVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Ends a pending ride request's alert: stops the tone, the vibration and the countdown.
     */
    public void resetRequestState() {
        // Each part is checked and cleared on its own, so a partial alert such as a lone timer is
        // handled, and a repeated call does nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
        if (alertPlayer != null) {
            // stop() is called only while playing, but release() always runs; nulling the field
            // keeps later code from touching the released player.
            if (alertPlayer.isPlaying()) {
                alertPlayer.stop();
            }
            alertPlayer.release();
            alertPlayer = null;
        }
    }
}
