/*
 * Runs the app's launch sequence. It gathers device identifiers, waits for permissions, the
 * location service and high-accuracy location mode, fetches the advertising ID, and then sends a
 * handshake request whose response fills shared preferences before routing to the next screen.
 * Control moves through callbacks: onCreate binds the location service or calls onLocationGranted,
 * which requests permissions, and the permission and location-settings callbacks lead to
 * checkLocationMode. That method starts deep-link capture and fetchAdvertisingId, and the
 * advertising-ID result triggers requestHandShake, which reloads zones through ZoneCallback or
 * navigates directly. State is shared mainly through the preferences store and the single
 * alertDialog that every prompt reuses.
 */
package com.rennevio.driver.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.AppHelper;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.earnings.EarningsActivity;
import com.rennevio.driver.activity.paymenthistory.PaymentHistoryActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.ActivitySplashBinding;
import com.rennevio.driver.fcm.ForceUpdateChecker;
import com.rennevio.driver.helper.ApiUrls;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.model.HandShakeErrorResponse;
import com.rennevio.driver.model.HandShakeResponse;
import com.rennevio.driver.model.Notification;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.sql.NotificationManager;
import com.rennevio.driver.sql.ZoneManeger;
import com.rennevio.driver.utilities.CustomAlertDialog;
import com.rennevio.driver.utilities.Utilities;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launch screen that also acts as the force-update listener. Every dialog it shows goes through
 * the one alertDialog field, so a new prompt reconfigures the same dialog and is only shown when
 * it is not already on screen.
 */
public class SplashScreen extends BaseActivity implements ForceUpdateChecker.UpdateListener {
    /**
     * Created in onCreate before any other method can use it, and set to null only in onDestroy
     * when it was showing at that point.
     */
    CustomAlertDialog alertDialog;
    /**
     * Holds ANDROID_ID on SDK below 29, or the placeholder text when reading it throws. The
     * handshake sends deviceUdid instead, which fetchAdvertisingId fills.
     */
    String udid;
    /**
     * Starts empty and is filled from the stored token or, asynchronously, from the Firebase
     * instance ID. A handshake sent before that listener fires carries whatever value is here at
     * the time.
     */
    String fcmToken = "";
    /**
     * subscriberId starts as a single space and keeps it when the subscriber ID can't be read,
     * because of SDK 29 or higher, a non-GSM phone, a missing permission or a null result. That
     * value is then sent in the handshake.
     */
    String subscriberId = " ", deviceModel, deviceManufacturer, networkOperator;
    int screenHeight, screenWidth;
    Context context;
    ZoneManeger zoneManager;
    String logTag = "SplashActivity";
    private ActivitySplashBinding binding;
    /**
     * Server zone version from the latest successful handshake, compared with the stored version
     * to decide whether zones must be reloaded.
     */
    String zoneVersion = "";
    /**
     * Passed to requestRequiredPermissions and updated through setLocationRequested. It is reset
     * to false when permissions are denied or granted, so the next onStart asks again.
     */
    private boolean locationRequested = false;
    /**
     * Assigned in onCreate and again in readPhoneInfo. onRequestPermissionsResult checks it for
     * null before reading the subscriber ID.
     */
    TelephonyManager telephonyManager;

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped with the default locale before the framework attaches it, so
        // every resource string loaded later in this activity resolves in that locale.
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(base));
    }

    @Override
    public void onForceUpdate(String apkUrl) {
        // Called by ForceUpdateChecker, which is built in onCreate with this activity as its
        // listener. The update button opens apkUrl with ACTION_VIEW as a new task. The negative
        // button finishes the splash, so the app cannot continue on the old version from here.
        alertDialog.setTitle(getResources().getString(R.string.new_version_available));
        alertDialog.setCancelable(false);
        alertDialog.setMessage(getResources().getString(R.string.update_to_continue));
        alertDialog.setPositveButton(getResources().getString(R.string.update), view -> {
            alertDialog.dismiss();
            Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl));
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(in);
        });
        alertDialog.setNegativeButton(getResources().getString(R.string.no_thanks), view -> finish());
        if (alertDialog != null) {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        }
    }

    @Override
    public void showToast(String message) {
        // Short toast used by this activity as the listener's message callback.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionDenied() {
        // Clearing locationRequested makes the next onStart request permissions again. The
        // dialog's "permission" key sends the user to this app's settings page.
        super.onPermissionDenied();
        locationRequested = false;
        showMessageDialog(getString(R.string.phone_permission_message), getResources().getString(R.string.go_to_setting), "permission");
    }

    private void handleDynamicLink() {
        // The tag is cleared before the asynchronous lookup, so a tag left over from an earlier
        // launch cannot route this one. The listener writes its result later, and navigateNext
        // reads whatever is stored when the handshake finishes.
        preferences.putString(AppConstants.keyDeeplinkTag, "");
        Task<PendingDynamicLinkData> dynamicLink = FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent());

        // A null result means the app was not opened from a dynamic link. In that case
        // keyFromDeeplink is cleared, which makes navigateNext go to MainActivity.
        dynamicLink.addOnSuccessListener(this, pendingDynamicLinkData -> {
            // Get deep link from result (may be null if no link is found)
            Uri deepLink = null;
            if (pendingDynamicLinkData != null) {
                deepLink = pendingDynamicLinkData.getLink();
                preferences.putString(AppConstants.keyFromDeeplink, AppConstants.keyDeeplink);
            } else {
                preferences.putString(AppConstants.keyFromDeeplink, "");
            }

            // Handle the deep link
            if (deepLink != null) {
                // Each check is a substring match on the full link, and the first match wins. A
                // link containing both the history and earnings keys is tagged as history. A link
                // matching none of the keys leaves the tag empty while keyFromDeeplink stays set.
                Uri https = Uri.parse(deepLink.toString());
                if (https.toString().contains(AppConstants.keyNotification)) {
                    preferences.putString(AppConstants.keyDeeplinkTag, AppConstants.keyNotification);
                } else if (https.toString().contains(AppConstants.keyHistory)) {
                    preferences.putString(AppConstants.keyDeeplinkTag, AppConstants.keyHistory);
                } else if (https.toString().contains(AppConstants.keyEarnings)) {
                    preferences.putString(AppConstants.keyDeeplinkTag, AppConstants.keyEarnings);
                } else if (https.toString().contains(AppConstants.keySummary)) {
                    preferences.putString(AppConstants.keyDeeplinkTag, AppConstants.keySummary);
                } else if (https.toString().contains(AppConstants.keyPayment)) {
                    preferences.putString(AppConstants.keyDeeplinkTag, AppConstants.keyPayment);
                } else if (https.toString().contains(AppConstants.keyShare)) {
                    preferences.putString(AppConstants.keyDeeplinkTag, AppConstants.keyShare);
                } else if (https.toString().contains(AppConstants.keyQuest)) {
                    preferences.putString(AppConstants.keyDeeplinkTag, AppConstants.keyQuest);
                } else if (https.toString().contains(AppConstants.keyDocuments)) {
                    preferences.putString(AppConstants.keyDeeplinkTag, AppConstants.keyDocuments);
                } else if (https.toString().contains(AppConstants.keyHelp)) {
                    preferences.putString(AppConstants.keyDeeplinkTag, AppConstants.keyHelp);
                } else if (https.toString().contains(AppConstants.keyTerms)) {
                    preferences.putString(AppConstants.keyDeeplinkTag, AppConstants.keyTerms);
                } else if (https.toString().contains(AppConstants.keySignout)) {
                    preferences.putString(AppConstants.keyDeeplinkTag, AppConstants.keySignout);
                }
            }
        });

        // Failures are ignored, so keyFromDeeplink keeps the value it had before this call.
        dynamicLink.addOnFailureListener(this, e -> {
        });
    }

    private void proceedAfterPermission() {
        // Nothing happens unless AppHelper.isNetworkAvailable(this) is true. Once it is, this reuses a bound service or
        // binds one first.
        if (AppHelper.isNetworkAvailable(this)) {
            if (isServiceBound()) {
                onLocationGranted();
            } else {
                bindLocationService();
            }
        }
    }


    private void readPhoneInfo() {
        // Subscriber ID reads are limited to SDK below 29 and GSM phones, and the method returns
        // early without READ_PHONE_STATE. The network operator name is still stored in
        // networkOperator on every SDK below 29, before the permission check.
        if (Build.VERSION.SDK_INT < 29) {
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            networkOperator = telephonyManager.getNetworkOperatorName();
            // Replaces the thread policy with one that permits all operations, so StrictMode
            // reports nothing on this thread from here on.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // A null subscriber ID keeps the previous value, the initial single space, which
                // is still written to preferences below.
                if (telephonyManager.getSubscriberId() != null) {
                    subscriberId = telephonyManager.getSubscriberId();
                }
                preferences.putString(AppConstants.prefSubscriberId, subscriberId);
                int phoneType = telephonyManager.getPhoneType();
            }
        }
    }

    /**
     * Collects the identifiers that the handshake sends: ANDROID_ID, the push token and the IMEI.
     * It is called from both onCreate and onStart, so the stored values are refreshed each time
     * the activity becomes visible.
     */
    public void fetchDeviceIds() {
        if (Build.VERSION.SDK_INT < 29) {
            try {
                udid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                preferences.putString(AppConstants.deviceUdid, udid);
            } catch (Exception e) {
                udid = "COULD NOT GET UDID";
                e.printStackTrace();
            }
        }

        try {
            // With a stored token, that token is pushed to CleverTap at once. Otherwise a new
            // token is requested from Firebase, and CleverTap, fcmToken and the stored
            // keyDeviceToken are all updated in the success listener.
            if (!preferences.getString(AppConstants.keyDeviceToken).equals("")
                    && preferences.getString(AppConstants.keyDeviceToken) != null) {
                fcmToken = preferences.getString(AppConstants.keyDeviceToken);
                CleverTapAPI clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(getApplicationContext());
                clevertapDefaultInstance.pushFcmRegistrationId(fcmToken, true);
            } else {
                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnSuccessListener(this, instanceIdResult -> {
                            String mToken = instanceIdResult.getToken();
                            CleverTapAPI clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(getApplicationContext());
                            clevertapDefaultInstance.pushFcmRegistrationId(mToken, true);
                            fcmToken = "" + mToken;
                            preferences.putString(AppConstants.keyDeviceToken, "" + mToken);
                        });
            }

        } catch (Exception e) {
            // Only a synchronous exception gets here. A failed asynchronous token task never calls
            // this catch, and fcmToken keeps its earlier value.
            fcmToken = "COULD NOT GET FCM TOKEN";
            String message = "Failed to complete token refresh" + e;
        }

        if (Build.VERSION.SDK_INT < 29) {
            try {
                TelephonyManager mngr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                String imeiId = null;
                // From API 26 the IMEI comes from getImei, which needs READ_PHONE_STATE; without
                // it the method returns and nothing is stored. Below 26 getDeviceId is used. Any
                // exception, such as a SecurityException, is swallowed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    imeiId = mngr.getImei();
                    preferences.putString(AppConstants.keyDeviceImeiId, imeiId);
                } else {
                    imeiId = mngr.getDeviceId();
                    preferences.putString(AppConstants.keyDeviceImeiId, imeiId);
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Path for a user who is not logged in. It marks the session as logged out by storing the
     * False string resource and opens LanguageActivity in a new task that clears this one.
     */
    public void proceedToLanguage() {
        // isEmulator can only be true once a handshake has stored the emulator flag, so this check
        // follows requestHandShake.
        if (isEmulator()) {
            Toast.makeText(this, "We do not accept emulator", Toast.LENGTH_SHORT).show();
            finishAffinity();
        } else {
            binding.progressBar.setProgress(100);
            preferences.putString(AppConstants.keyLoggedIn, getString(R.string.False));
            LanguageActivity.launch(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
        }
    }

    /**
     * Routes a logged-in driver after the handshake. Provider status new, onboarding or banned,
     * compared without case, goes to profile editing. Otherwise a stored deep-link tag picks the
     * screen, and with no deep link MainActivity opens.
     */
    public void navigateNext() {
        String status = preferences.getString(AppConstants.prefProviderStatus);

        if (isEmulator()) {
            Toast.makeText(this, "We do not accept emulator", Toast.LENGTH_SHORT).show();
            finishAffinity();
        } else if ("new".equalsIgnoreCase(status) ||
                "onboarding".equalsIgnoreCase(status) ||
                "banned".equalsIgnoreCase(status)) {
            EditProfileActivity.launch(this, true, "splash");
            finish();
        } else {
            binding.progressBar.setProgress(100);
            // keyFromDeeplink equals keyDeeplink only when handleDynamicLink's success listener
            // found a link during this launch.
            if (preferences.getString(AppConstants.keyFromDeeplink).equals(AppConstants.keyDeeplink)) {
                if (preferences.getString(AppConstants.keyDeeplinkTag).equals(AppConstants.keyNotification)) {
                    NotificationActivity.launch(this, true);
                } else if (preferences.getString(AppConstants.keyDeeplinkTag).equals(AppConstants.keyHistory)) {
                    HistoryActivity.start(this, true, "", "", "");
                } else if (preferences.getString(AppConstants.keyDeeplinkTag).equals(AppConstants.keyEarnings)) {
                    EarningsActivity.start(this, true);
                } else if (preferences.getString(AppConstants.keyDeeplinkTag).equals(AppConstants.keyPayment)) {
                    PaymentHistoryActivity.start(this, true);
                } else if (preferences.getString(AppConstants.keyDeeplinkTag).equals(AppConstants.keyShare)) {
                    ReferralActivity.startReferral(this, true);
                } else if (preferences.getString(AppConstants.keyDeeplinkTag).equals(AppConstants.keyQuest)) {
                    ActivityQuest.start(this, true);
                } else if (preferences.getString(AppConstants.keyDeeplinkTag).equals(AppConstants.keyHelp)) {
                    HelpActivity.start(this, true);
                } else if (preferences.getString(AppConstants.keyDeeplinkTag).equals(AppConstants.keyTerms)) {
                    Uri webpage = Uri.parse(ApiUrls.termsUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(intent);
                } else if (preferences.getString(AppConstants.keyDeeplinkTag).equals(AppConstants.keySignout)) {
                    // After logging out, the deep-link flag is cleared before the splash is
                    // restarted. Without that, the restarted splash would read the same signout
                    // tag and log out again.
                    Utilities.logOutAndCloseApp(this);
                    preferences.putString(AppConstants.keyFromDeeplink, "");
                    startActivity(new Intent(this, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK));
                } else {
                    // Tags with no branch here, such as the summary and documents tags set by
                    // handleDynamicLink, clear the flag and re-enter this method. On the second
                    // pass the else branch below opens MainActivity.
                    preferences.putString(AppConstants.keyFromDeeplink, "");
                    navigateNext();
                }
                finish();
            } else {
                MainActivity.launch(this, Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
                finish();
            }
        }
    }

    public boolean isEmulator() {
        // Emulator checks only apply when the prefEmulator flag, copied from the handshake's
        // isEnableEmulator, is true. With the flag false this always returns false, whatever the
        // build properties say. With it true, any one of the fingerprint, model, manufacturer,
        // brand/device or product matches is enough.
        return preferences.getBoolean(AppConstants.prefEmulator) && (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) || "google_sdk".equals(Build.PRODUCT));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the store page opened from the 422 update dialog in requestHandShake.
        // Returning from it with RESULT_CANCELED closes the splash instead of letting the launch
        // go on with the old version.
        if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        context = this;
        alertDialog = new CustomAlertDialog(context);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Utilities.fireBasePageEventLog(mFirebaseAnalytics, logTag);

        zoneManager = new ZoneManeger(getApplicationContext());

        // The value comes from keyFakeGpsTime. With nothing stored it defaults to 11, which passes
        // the greater-than-10 check below. Otherwise it is whatever Utilities.getRemainingDate
        // returns for the stored time and now, parsed as an int. A value of 10 or less shows the
        // try-later dialog and never binds the location service.
        int fakeGpsBlockDay;
        if (preferences.getString(AppConstants.keyFakeGpsTime).equals(""))
            fakeGpsBlockDay = 11;
        else
            fakeGpsBlockDay = Integer.parseInt(Utilities.getRemainingDate(preferences.getString(AppConstants.keyFakeGpsTime), Calendar.getInstance().getTime().toString()));

        // These window flags let the splash appear over the lock screen and keep the display on
        // while the launch sequence runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Without the phone state permission the rest of this setup is skipped
        deviceSetup:
        {
            if (fakeGpsBlockDay > 10) {
                preferences.putString(AppConstants.keyFromWhere, "splashscreen");
                //Facebook Analatics
                AppEventsLogger.newLogger(this).logEvent(AppEventsConstants.EVENT_NAME_ACTIVATED_APP);

                // Progress is 10 here, 50 when the handshake is sent and 100 just before
                // navigation.
                binding.progressBar.setProgress(10);
                // keyAccuracyCheck is reset on every launch and set to true only when the user is
                // sent to location settings from a high-accuracy prompt.
                preferences.putBoolean(AppConstants.keyAccuracyCheck, false);
                // Device IDs and the force-update check start before the phone-state check below,
                // so they run even when the labeled block is left early.
                fetchDeviceIds();
                ForceUpdateChecker.Builder appUpdateBuilder = new ForceUpdateChecker.Builder(this);
                appUpdateBuilder.setListener(this);
                appUpdateBuilder.build();
                deviceModel = Build.MODEL;
                deviceManufacturer = Build.MANUFACTURER;
                Display display = getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                screenWidth = size.x;
                screenHeight = size.y;
                preferences.putString(AppConstants.keyDeviceScreenSize, screenWidth + "x" + screenHeight);
                telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                networkOperator = telephonyManager.getNetworkOperatorName();
                if (Build.VERSION.SDK_INT < 29) {
                    int phoneType = telephonyManager.getPhoneType();
                    if (phoneType == TelephonyManager.PHONE_TYPE_GSM) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Leaving the labeled block also skips the offline flag, the
                            // StrictMode change, the logo and the notification trimming below.
                            // Service binding after the block still runs.
                            break deviceSetup;
                        }
                        subscriberId = telephonyManager.getSubscriberId();
                        preferences.putString(AppConstants.prefSubscriberId, subscriberId);
                        phoneType = telephonyManager.getPhoneType();
                    }
                }

                // The offline flag is set to "1" on each launch that passes the block checks.
                preferences.putString(AppConstants.keyOfflineFlag, "1");

                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                readPhoneInfo();

                binding.splashLogo.setImageResource(R.drawable.ic_rennevio_sobar_white_logo);
            } else {
                alertDialog.setTitle("");
                alertDialog.setCancelable(false);
                alertDialog.setMessage("Please try again after sometime");
                alertDialog.setPositveButton(getResources().getString(R.string.close_app), view -> {
                    alertDialog.dismiss();
                    finishAffinity();
                });
                alertDialog.setNegativeButton(AppConstants.valueDontHave, view -> alertDialog.dismiss());
                // The negative button only dismisses the dialog. Because fakeGpsBlockDay is 10 or
                // less, the service binding below is skipped and the splash stays idle until the
                // app is closed.
                if (alertDialog != null && !alertDialog.isShowing()) {
                    alertDialog.show();
                }
            }
            try {
                NotificationManager notificationManager = new NotificationManager(this);
                // A copy of the stored notifications is taken before the table is dropped, so the
                // rows can be written back.
                List<Notification> notification = new ArrayList<>(notificationManager.getNotification());

                // Only an exact count of 5 triggers this. The table is recreated and the rows are
                // added in reverse order: entries a, b, c, d, e are written back as e, d, c, b, a.
                // Any failure is caught and ignored.
                if (notification.size() == 5) {
                    notificationManager.dropTable();
                    for (int i = notification.size() - 1; i >= 0; i--) {
                        notificationManager.addNotification(notification.get(i));
                    }
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
        }

        // Runs on every path above except the try-later dialog, including the break out of
        // deviceSetup, and starts the permission and handshake flow.
        if (fakeGpsBlockDay > 10) {
            if (isServiceBound()) {
                onLocationGranted();
            } else {
                bindLocationService();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only when showing. If it isn't, the field is kept as it is.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // grantResults index 0 is read as the phone-state result and index 1 as fine location,
        // matching the order in which request code 1 asks for them.
        if (requestCode == 1 && grantResults.length > 0) {
            boolean mGranted_read_phone = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean mGranted_fine_location = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            // If either permission is denied, the settings dialog opens. The "permission" key
            // sends the user to this app's details page.
            if (!(mGranted_read_phone && mGranted_fine_location)) {
                showMessageDialog(getString(R.string.phone_permission_message), getResources().getString(R.string.go_to_setting), "permission");
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED && AppHelper.isNetworkAvailable(this)) {
                // Once both permissions are granted, the subscriber ID is read again, since
                // readPhoneInfo may have returned early before the permission existed.
                // checkLocationMode then continues the launch sequence.
                if (Build.VERSION.SDK_INT < 29 && telephonyManager != null
                        && telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                    subscriberId = telephonyManager.getSubscriberId();
                    preferences.putString(AppConstants.prefSubscriberId, subscriberId);
                    int phoneType = telephonyManager.getPhoneType();
                }
                checkLocationMode();
            }
        }
        // The superclass is called on every path, including the denied one and any other request
        // code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(logTag, "onResume() called");

        // The retry handler is only attached while AppHelper.isNetworkAvailable(this) is false. Otherwise any earlier
        // handler is cleared with null.
        if (AppHelper.isNetworkAvailable(this)) {
            noInternetSnackBar.setListener(binding.coordinatorLayout, null);
        } else {
            noInternetSnackBar.setListener(binding.coordinatorLayout, () -> proceedAfterPermission());
        }
    }

    @Override
    protected void onStart() {
        // Permissions are requested each time the activity becomes visible, which also covers
        // coming back from the settings screens opened by the dialogs here.
        super.onStart();
        requestRequiredPermissions(locationRequested);
        fetchDeviceIds();
    }

    /**
     * Needs high-accuracy location mode before the launch continues. Any other mode shows a prompt
     * to open location settings, and "don't have" finishes the activity. In high accuracy, or when
     * the setting can't be read, the deep link is captured and the advertising ID is fetched. For
     * a user who is not logged in, the provider zone table is dropped first and zones are marked
     * unavailable.
     */
    public void checkLocationMode() {
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        try {
            locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            if (locationMode != Settings.Secure.LOCATION_MODE_HIGH_ACCURACY) {
                alertDialog.setTitle("");
                alertDialog.setCancelable(false);
                alertDialog.setMessage(getResources().getString(R.string.high_accuracy));
                alertDialog.setPositveButton(getResources().getString(R.string.update), view -> {
                    alertDialog.dismiss();
                    preferences.putBoolean(AppConstants.keyAccuracyCheck, true);
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                });
                alertDialog.setNegativeButton(AppConstants.valueDontHave, view -> finish());
                if (alertDialog != null && !alertDialog.isShowing()) {
                    alertDialog.show();
                }
            } else {
                preferences.putBoolean(AppConstants.keyAccuracyCheck, false);
                // The logged-in state is the stored string compared, ignoring case, with the True
                // string resource. Any other or missing value takes the not-logged-in branch.
                if (preferences.getString(AppConstants.keyLoggedIn).equalsIgnoreCase(getResources().getString(R.string.True))) {
                    handleDynamicLink();
                    fetchAdvertisingId(true);
                } else {
                    zoneManager.dropProviderZoneTable();
                    preferences.putBoolean(AppConstants.keyProviderZoneAvailable, false);
                    handleDynamicLink();
                    fetchAdvertisingId(false);
                }
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            if (preferences.getString(AppConstants.keyLoggedIn).equalsIgnoreCase(getResources().getString(R.string.True))) {
                handleDynamicLink();
                fetchAdvertisingId(true);
            } else {
                zoneManager.dropProviderZoneTable();
                preferences.putBoolean(AppConstants.keyProviderZoneAvailable, false);
                handleDynamicLink();
                fetchAdvertisingId(false);
            }
        }
    }

    /**
     * A flag of 0 adds no intent flags. Any other value is added as given, so several flags can be
     * combined with bitwise OR before the call.
     */
    public static void launchSplash(Activity activity, int flag) {
        Intent intent = new Intent(activity, SplashScreen.class);
        if (flag != 0) {
            intent.addFlags(flag);
        }
        activity.startActivity(intent);
    }

    /**
     * Sends the handshake unless Utilities.isProxy reports a proxy. In that case a dialog offers
     * only to close the app or dismiss, and no request is made. On success the response is stored
     * in preferences and either zones are reloaded or navigation runs, with isLogged choosing
     * navigateNext or proceedToLanguage.
     */
    public void requestHandShake(boolean isLogged) {
        if (Utilities.isProxy(this)) {
            alertDialog.setTitle(getResources().getString(R.string.internet_error));
            alertDialog.setCancelable(false);
            alertDialog.setMessage(getResources().getString(R.string.proxy_internet));
            alertDialog.setPositveButton(getResources().getString(R.string.close_app), view -> {
                alertDialog.dismiss();
                finish();
            });
            alertDialog.setNegativeButton(AppConstants.valueDontHave, view -> alertDialog.dismiss());
            if (alertDialog != null && !alertDialog.isShowing()) {
                alertDialog.show();
            }
        } else {
            binding.progressBar.setProgress(50);

            RideApiInterface apiService = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);
            // The platform name and a fixed version string are sent with the device fields
            // collected earlier. The stored handshake hash is sent when present and an empty
            // string when not, so the server can compare it with the hash it returns.
            apiService.getHandShakeResponse("android", "3.0.2", deviceUdid, networkOperator, deviceManufacturer, deviceModel, screenWidth + "x" + screenHeight, fcmToken,
                    preferences.getString(AppConstants.keyHandshakeHash).equals("") ? "" : preferences.getString(AppConstants.keyHandshakeHash), subscriberId, deviceAdsId, deviceImeiId).enqueue(new Callback<HandShakeResponse>() {
                @Override
                public void onResponse(@NonNull Call<HandShakeResponse> call, @NonNull Response<HandShakeResponse> response) {
                    if (response.isSuccessful()) {
                        HandShakeResponse paymentCollectionResponse = response.body();
                        boolean isNeedToLoadZone = false;
                        Gson gson = new GsonBuilder().setPrettyPrinting().create();
                        String prettyJson = gson.toJson(response.body());
                        HandShakeResponse.Data data = paymentCollectionResponse.getData();
                        // A successful response with null data stores nothing and leaves
                        // isNeedToLoadZone false, so the method goes straight to navigation.
                        if (data != null) {
                            Log.e(logTag, "\n-> isDebug: false\n" +
                                    "-> package: " + getPackageName() + "\n" +
                                    "-> matched package:" + getPackageName().equals("com.rennevio.driver") + "\n" +
                                    "-> start package:" + getPackageName().startsWith("com.rennevio") + "\n" +
                                    "-> end package:" + getPackageName().endsWith(".driver"));
                            // Setup continues when the package name starts with the expected
                            // prefix and ends with ".driver", or when the server allows app
                            // clones. Otherwise the process exits.
                            if ((getPackageName().startsWith("com.rennevio") && getPackageName().endsWith(".driver")) || paymentCollectionResponse.getData().isAppCloneEnable()) {
                                // The whole response is saved as JSON under keyHandshake. The
                                // fields below are copied one by one into preferences for other
                                // screens. Nested objects such as the welcome texts and the
                                // verified-logo block are read without null checks, so a response
                                // missing one throws inside this callback.
                                preferences.putString(AppConstants.keyHandshake, new Gson().toJson(paymentCollectionResponse));
                                List<HandShakeResponse.Data.Cities> data2 = paymentCollectionResponse.getData().getCities();
                                List<HandShakeResponse.Data.Cities> list = new ArrayList<>(data2);
                                preferences.putString(AppConstants.keyCities, new Gson().toJson(list));
                                preferences.putBoolean(AppConstants.keyIsFrozen, paymentCollectionResponse.getData().isFrozen());
                                preferences.putString(AppConstants.keyHandshakeHash, paymentCollectionResponse.getData().getHash());
                                preferences.putString(AppConstants.keyIsFrozenText, paymentCollectionResponse.getData().getFrozenText());
                                preferences.putString(AppConstants.keyIsFrozenTextBn, paymentCollectionResponse.getData().getFrozenTextBn());
                                preferences.putString(AppConstants.keyInactiveAccountText, paymentCollectionResponse.getData().getInactiveAccountMessage());
                                preferences.putString(AppConstants.keyInactiveAccountTextBn, paymentCollectionResponse.getData().getInactiveAccountMessageBn());
                                preferences.putDouble(AppConstants.keyDistanceCalculationThreshold, paymentCollectionResponse.getData().getDistanceThreshold());
                                preferences.putDouble(AppConstants.keyDistanceCalculationSpeedLimit, paymentCollectionResponse.getData().getSpeedLimit());
                                preferences.putBoolean(AppConstants.keyIsRunningInSocket, paymentCollectionResponse.getData().isUseWebsocket());
                                preferences.putString(AppConstants.keyReferralTnc, paymentCollectionResponse.getData().getReferralTnc());
                                preferences.putString(AppConstants.keyReferralTncBn, paymentCollectionResponse.getData().getReferralTncBn());
                                preferences.putString(AppConstants.keyReferralScreenText, paymentCollectionResponse.getData().getReferralScreenText());
                                preferences.putString(AppConstants.keyReferralScreenTextBn, paymentCollectionResponse.getData().getReferralScreenTextBn());
                                preferences.putString(AppConstants.keyReferralSmsText, paymentCollectionResponse.getData().getReferralSmsText());
                                preferences.putString(AppConstants.keyBicycleId, paymentCollectionResponse.getData().getBiCycleServiceId());
                                // The poll duration arrives as a string and is parsed here. A
                                // non-numeric value throws NumberFormatException, which stops the
                                // rest of this callback.
                                preferences.putInt(AppConstants.prefPollDuration, Integer.parseInt(paymentCollectionResponse.getData().getPollDuration()));
                                preferences.putBoolean(AppConstants.keySecuredWebSocket, paymentCollectionResponse.getData().isWebsocketSecured());
                                preferences.putBoolean(AppConstants.keyIsReferralEnabled, paymentCollectionResponse.getData().isReferralEnabled());
                                preferences.putFloat(AppConstants.keyDocumentImageQuality, (float) paymentCollectionResponse.getData().getImageQuality());
                                preferences.putBoolean(AppConstants.keyIsPaymentMethodVisible, paymentCollectionResponse.getData().isPaymentModeVisible());
                                preferences.putBoolean(AppConstants.keyIsPreferredLocation, paymentCollectionResponse.getData().isPreferredLocation());
                                preferences.putBoolean(AppConstants.prefGpsFaker, paymentCollectionResponse.getData().isEnableGpsFaker());
                                preferences.putBoolean(AppConstants.prefProxy, paymentCollectionResponse.getData().isEnableProxy());
                                // This flag turns on the emulator check in isEmulator, which
                                // navigateNext and proceedToLanguage run next.
                                preferences.putBoolean(AppConstants.prefEmulator, paymentCollectionResponse.getData().isEnableEmulator());
                                preferences.putString(AppConstants.prefWelcomeEarn, paymentCollectionResponse.getData().getWelcomeEarn());
                                preferences.putString(AppConstants.prefWelcomeDrive, paymentCollectionResponse.getData().getWelcomeDrive());
                                preferences.putString(AppConstants.prefWelcome, paymentCollectionResponse.getData().getWelcomeNew());
                                preferences.putString(AppConstants.prefWelcomeFour, paymentCollectionResponse.getData().getImage4());
                                preferences.putString(AppConstants.blankThird, paymentCollectionResponse.getData().getSos());
                                preferences.putString(AppConstants.keyCurrency, paymentCollectionResponse.getData().getCurrency());
                                preferences.putInt(AppConstants.keyEmqxListenerCount, paymentCollectionResponse.getData().getEmoxListenerCount());
                                preferences.putInt(AppConstants.prefRefreshTokenDays, paymentCollectionResponse.getData().getRefreshTokenCallInDays());
                                preferences.putString(AppConstants.prefWelcomeToRennevioEn, paymentCollectionResponse.getData().getWelcomeTextEn().getWelcometoshohoz());
                                preferences.putString(AppConstants.blankFirst, paymentCollectionResponse.getData().getWelcomeTextBn().getWelcometoshohoz());
                                preferences.putString(AppConstants.prefEnjoyFredomEn, paymentCollectionResponse.getData().getWelcomeTextEn().getEnjoyfreedom());
                                preferences.putString(AppConstants.prefEnjoyFredomBn, paymentCollectionResponse.getData().getWelcomeTextBn().getEnjoyfreedom());
                                preferences.putString(AppConstants.prefGetStartedEn, paymentCollectionResponse.getData().getWelcomeTextEn().getGetstarted());
                                preferences.putString(AppConstants.prefGetStartedBn, paymentCollectionResponse.getData().getWelcomeTextBn().getGetstarted());
                                preferences.putString(AppConstants.prefDriveEn, paymentCollectionResponse.getData().getWelcomeDriveTextEn().getDrive());
                                preferences.putString(AppConstants.prefDriveBn, paymentCollectionResponse.getData().getWelcomeDriveTextBn().getDrive());
                                preferences.putString(AppConstants.prefBeYourBossEn, paymentCollectionResponse.getData().getWelcomeDriveTextEn().getBeyourboss());
                                preferences.putString(AppConstants.prefBeYourBossBn, paymentCollectionResponse.getData().getWelcomeDriveTextBn().getBeyourboss());
                                preferences.putString(AppConstants.prefSetYourOwnTimeEn, paymentCollectionResponse.getData().getWelcomeDriveTextEn().getSetyourowntime());
                                preferences.putString(AppConstants.prefSetYourOwnTimeBn, paymentCollectionResponse.getData().getWelcomeDriveTextBn().getSetyourowntime());
                                preferences.putString(AppConstants.prefEarnEn, paymentCollectionResponse.getData().getWelcomeEarnTextEn().getEarn());
                                preferences.putString(AppConstants.prefEarnBn, paymentCollectionResponse.getData().getWelcomeEarnTextBn().getEarn());
                                preferences.putString(AppConstants.prefGetPaidWellEn, paymentCollectionResponse.getData().getWelcomeEarnTextEn().getGetpaidwell());
                                preferences.putString(AppConstants.prefGetPaidWellBn, paymentCollectionResponse.getData().getWelcomeEarnTextBn().getGetpaidwell());
                                preferences.putString(AppConstants.prefMakeMoneyEverydayEn, paymentCollectionResponse.getData().getWelcomeEarnTextEn().getMakemoneyeveryday());
                                preferences.putString(AppConstants.prefMakeMoneyEverydayBn, paymentCollectionResponse.getData().getWelcomeEarnTextBn().getMakemoneyeveryday());
                                preferences.putString(AppConstants.prefDeliveryEn, paymentCollectionResponse.getData().getImage4TextEn().getDeliver());
                                preferences.putString(AppConstants.prefDeliveryBn, paymentCollectionResponse.getData().getImage4TextBn().getDeliver());
                                preferences.putString(AppConstants.prefProudToDeliverEn, paymentCollectionResponse.getData().getImage4TextEn().getProudtodeliver());
                                preferences.putString(AppConstants.prefProudToDeliverBn, paymentCollectionResponse.getData().getImage4TextBn().getProudtodeliver());
                                preferences.putBoolean(AppConstants.prefMonthlyEarning, paymentCollectionResponse.getData().isMonthlyEarning());

                                preferences.putString(AppConstants.keyBrtaVerifiedLogo, paymentCollectionResponse.getData().getBrtaVerified().getLogo());
                                preferences.putString(AppConstants.keyBrtaVerifiedMessageEn, paymentCollectionResponse.getData().getBrtaVerified().getMessageEn());
                                preferences.putString(AppConstants.keyBrtaVerifiedMessageBn, paymentCollectionResponse.getData().getBrtaVerified().getMessageBn());


                                zoneVersion = paymentCollectionResponse.getData().getZoneVersion();
                                preferences.getDouble(AppConstants.keyDistanceCalculationThreshold);
                                preferences.getDouble(AppConstants.keyDistanceCalculationSpeedLimit);
                                preferences.getString(AppConstants.keyZoneVersionNo);

                                // Zones are reloaded when no version is stored or the server's
                                // version differs. With stored "5" and server "6", the new version
                                // is saved and isNeedToLoadZone becomes true. With both "6", the
                                // cached zones are kept.
                                if (preferences.getString(AppConstants.keyZoneVersionNo).equals("") ||
                                        !zoneVersion.equals(preferences.getString(AppConstants.keyZoneVersionNo))) {
                                    preferences.putString(AppConstants.keyZoneVersionNo, paymentCollectionResponse.getData().getZoneVersion());
                                    isNeedToLoadZone = true;
                                    preferences.getString(AppConstants.keyZoneVersionNo);
                                }

                            } else {
                                Log.e(logTag, "Condition matched :D \n" +
                                        "isDebug: false\n" +
                                        "package: " + getPackageName() + "\n" +
                                        "AppClone: " + paymentCollectionResponse.getData().isAppCloneEnable());
                                System.exit(0);
                            }
                        }


                        if (isNeedToLoadZone) {
                            // The old zone table is dropped before the download, and ZoneCallback
                            // receives isLogged so it can continue the same navigation once zones
                            // arrive.
                            new ZoneManeger(SplashScreen.this).dropZoneTable();
                            RideApiInterface apiService = RetrofitClients.getProxyRetrofit().create(
                                    RideApiInterface.class);
                            apiService.getAllZone().enqueue(new ZoneCallback(SplashScreen.this, isLogged
                            ));

                        } else {
                            if (isLogged)
                                navigateNext();
                            else
                                proceedToLanguage();
                        }


                    } else if (response.code() == 422) {
                        try {
                            // A 422 body is parsed as a handshake error. Only error code 1601 is
                            // handled, as a required update whose messages are joined one per
                            // line. Any other code, or a null error, leaves the splash with no
                            // dialog.
                            HandShakeErrorResponse error = new Gson().fromJson(new String(response.errorBody().bytes(), Charset.forName("UTF-8")), HandShakeErrorResponse.class);
                            if (error.getError() != null) {
                                if (error.getError().getCode() == 1601) {
                                    String app_url = getPackageName();
                                    StringBuilder stringBuilder = new StringBuilder();
                                    for (String message : error.getError().getMessages()) {
                                        stringBuilder.append(message).append("\n");
                                    }

                                    alertDialog.setTitle(getResources().getString(R.string.new_version_available));
                                    alertDialog.setCancelable(false);
                                    alertDialog.setMessage(stringBuilder.toString());
                                    alertDialog.setPositveButton(getResources().getString(R.string.update), view -> {
                                        alertDialog.dismiss();
                                        try {
                                            // The store app is tried first through the market URI.
                                            // If no activity handles it, the web store page opens
                                            // instead. Both use request code 1, so
                                            // onActivityResult can finish the splash on cancel.
                                            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_url)), 1);

                                        } catch (ActivityNotFoundException anfe) {
                                            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app_url)), 1);
                                        }
                                    });
                                    alertDialog.setNegativeButton(getResources().getString(R.string.close_app), view -> {
                                        finish();
                                    });
                                    if (alertDialog != null) {
                                        if (!alertDialog.isShowing()) {
                                            alertDialog.show();
                                        }
                                    }
                                }
                            }


                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else {
                        // Any other HTTP status shows a dialog whose keyError action recreates the
                        // activity and retries the whole launch sequence.
                        showMessageDialog(getResources().getString(R.string.something_went_wrong), getResources().getString(R.string.try_again), AppConstants.keyError);

                    }
                }

                @Override
                public void onFailure(@NonNull Call<HandShakeResponse> call, @NonNull Throwable t) {
                    // On a network failure only a message is shown. Nothing retries automatically,
                    // and the progress bar stays at 50.
                    String message = getResources().getString(R.string.something_went_wrong);
                    binding.getRoot();
                    showToast2(message);
                }
            });
        }
    }

    @Override
    protected void onLocationSettingsDenied() {
        // Called when the location-settings request isn't satisfied. The keyHighAccuracy key makes
        // the dialog set keyAccuracyCheck and open location settings.
        Log.d(logTag, "onLocationSettingsDialogRequestNotSatisfied() called");
        showMessageDialog(getResources().getString(R.string.GPS_disable_msg), getResources().getString(R.string.go_to_setting), AppConstants.keyHighAccuracy);
    }

    @Override
    public void onPermissionsGranted() {
        // The subscriber ID is read once permissions are granted, then the bound tracking service
        // checks location settings, which comes back through onLocationSettingsResponse. If
        // trackService is null, that step is skipped.
        super.onPermissionsGranted();
        locationRequested = false;
        readPhoneInfo();
        if (trackService != null) trackService.checkLocationSettings();
    }

    @Override
    public void onLocationGranted() {
        // Reached from onCreate or proceedAfterPermission once the location service is ready.
        // Permissions are requested only when the network is available.
        super.onLocationGranted();
        if (AppHelper.isNetworkAvailable(this)) {
            requestRequiredPermissions(locationRequested);
        }
    }

    @Override
    protected void setLocationRequested(boolean locationRequestStatus) {
        // Lets the superclass record whether location was already requested; onStart and
        // onLocationGranted pass this value back in.
        this.locationRequested = locationRequestStatus;
    }

    @Override
    protected void onLocationSettingsResponse(LocationSettingsResponse response) {
        super.onLocationSettingsResponse(response);

        // Location settings are satisfied at this point, so the launch continues with the
        // location-mode check.
        checkLocationMode();

    }

    /**
     * Reads the advertising ID on RxJava's computation scheduler, since AdvertisingIdClient
     * blocks, and handles the result on the main thread. Success stores the ID, fills deviceUdid
     * when it is empty and sends the handshake with isLogin. An error only shows a toast for I/O
     * and Play services exceptions; any other error type shows nothing, and no handshake follows
     * in either case.
     */
    public void fetchAdvertisingId(boolean isLogin) {

        Callable<String> callable = () -> {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(SplashScreen.this);
            String id = adInfo.getId();
            return id;
        };

        io.reactivex.internal.functions.ObjectHelper.requireNonNull(callable, "supplier is null");
        new io.reactivex.internal.operators.observable.ObservableFromCallable<>(callable).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                preferences.putString(AppConstants.keyDeviceAdsId, value);
                deviceAdsId = value;
                // deviceUdid is derived only when empty, so an existing value is kept. On SDK 29
                // and above it becomes "ads_id_" plus the advertising ID: for an ID "abc" the
                // stored value is "ads_id_abc".
                if (TextUtils.isEmpty(deviceUdid)) {
                    try {
                        if (Build.VERSION.SDK_INT < 29) {
                            deviceUdid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                        } else {
                            deviceUdid = "ads_id_" + value;
                        }
                        preferences.putString(AppConstants.deviceUdid, deviceUdid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The handshake is sent only from here, so it waits for the advertising ID.
                requestHandShake(isLogin);

            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof IOException) {
                    Toast.makeText(SplashScreen.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                } else if (e instanceof GooglePlayServicesAvailabilityException) {
                    Toast.makeText(SplashScreen.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                } else if (e instanceof GooglePlayServicesNotAvailableException) {
                    Toast.makeText(SplashScreen.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Shared prompt whose action depends on keyFor. keyError recreates the activity,
     * keyHighAccuracy sets keyAccuracyCheck and opens location settings, keyFakeGps closes the
     * whole task and "permission" opens this app's settings page. Any other key just dismisses.
     * The negative button always dismisses. Unlike the other prompts here, it calls show without
     * first checking isShowing.
     */
    public void showMessageDialog(String msg, String actionText, String keyFor) {

        alertDialog.setTitle("");
        alertDialog.setCancelable(false);
        alertDialog.setMessage(msg);
        alertDialog.setPositveButton(actionText, view -> {
            alertDialog.dismiss();
            if (keyFor.equals(AppConstants.keyError)) {
                recreate();
            } else if (keyFor.equals(AppConstants.keyHighAccuracy)) {
                preferences.putBoolean(AppConstants.keyAccuracyCheck, true);
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            } else if (keyFor.equals(AppConstants.keyFakeGps)) {
                finishAffinity();
            } else if (keyFor.equals("permission")) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        alertDialog.setNegativeButton(AppConstants.valueDontHave, view -> alertDialog.dismiss());
        alertDialog.show();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
