/*
 * Reads three Firebase Remote Config values and, when the required flag is on and the configured
 * version string differs from the installed versionName with its letters and hyphens removed,
 * passes the configured store URL to the listener. The Builder collects a context and an optional
 * listener, and build() runs the check right away before returning the checker, so any callback
 * happens during build(). Values come from whatever Remote Config data is currently active,
 * because nothing here fetches or activates new values.
 */
package com.rennevio.driver.fcm;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class ForceUpdateChecker {

    /**
     * Remote Config parameter names; they must match the keys defined in the Remote Config project
     * exactly.
     */
    public static final String KEY_UPDATE_ENABLED = "force_update_required_provider";
    public static final String KEY_CURRENT_VERSION = "force_update_current_version_provider";
    public static final String KEY_UPDATE_URL = "force_update_store_url_provider";

    private Context context;
    private UpdateListener listener;

    ForceUpdateChecker(Context context, UpdateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Versions are compared as plain strings, not by order, so "1.2" against "1.2.0" counts as
     * different, and an installed version newer than the configured one also triggers the
     * callback.
     */
    public void checkForUpdate() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        boolean updateRequired = remoteConfig.getBoolean(KEY_UPDATE_ENABLED);
        if (updateRequired) {
            String currentVersion = remoteConfig.getString(KEY_CURRENT_VERSION);
            String appVersion = getAppVersion(context);
            String updateUrl = remoteConfig.getString(KEY_UPDATE_URL);

            if (!TextUtils.equals(currentVersion, appVersion)) { // force update required.
                if (listener != null) listener.onForceUpdate(updateUrl);
            }
        }
    }

    /**
     * For example, a versionName of "2.3.1-beta" becomes "2.3.1". If the package lookup throws,
     * the result stays "", which then differs from any non-empty configured version.
     */
    private String getAppVersion(Context context) {
        String result = "";

        try {
            result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            result = result.replaceAll("[a-zA-Z]|-", "");
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
        }

        return result;
    }

    /**
     * Receives the KEY_UPDATE_URL value exactly as read, which may be an empty string.
     */
    public interface UpdateListener {
        void onForceUpdate(String updateUrl);
    }

    public static class Builder {
        private Context context;
        private UpdateListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Optional. Without a listener the check still runs, but its result is dropped.
         */
        public Builder setListener(UpdateListener listener) {
            this.listener = listener;
            return this;
        }

        public ForceUpdateChecker build() {
            ForceUpdateChecker checker = new ForceUpdateChecker(context, listener);
            checker.checkForUpdate();
            return checker;
        }
    }
}
