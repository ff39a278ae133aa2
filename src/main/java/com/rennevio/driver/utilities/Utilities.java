/*
 * Static helpers used by the screens: Firebase event logging, starting and stopping
 * LocationUpdateService, ending a session, building multipart request bodies, turning a picked
 * image into a readable file, date and digit formatting, and device checks for mock locations,
 * proxies and foreground state. Most of them read settings and the access token through PrefsCache
 * on each call, so they see the values stored at that moment. Logout shuts down location updates
 * and the socket before it blanks the stored token. A trip report signs the driver in to Zoho
 * support before it opens a ticket.
 */
package com.rennevio.driver.utilities;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.WelcomeScreenActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.location.SocketServiceImpl;
import com.rennevio.driver.model.zoho.ZohoField;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.services.LocationUpdateService;
import com.rennevio.driver.zoho.AppComponentFlavor;
import com.rennevio.driver.zoho.DepartmentFlavor;
import com.rennevio.driver.zoho.FieldsName;
import com.rennevio.driver.zoho.ZohoSupportManager;
import com.zoho.deskportalsdk.android.network.DeskCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helpers shared by the screens: analytics, the location service, logout, form and file helpers,
 * and the fake-GPS and proxy checks.
 */
public class Utilities {

    /**
     * Log tag for the error and debug lines written by this class.
     */
    private static final String TAG = "Utilities";

    /**
     * String.valueOf turns a null message into the text "null" instead of failing.
     */
    public void print(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /**
     * Logs the standard screen-view event with the page name as its screen-name parameter.
     */
    public static void fireBasePageEventLog(FirebaseAnalytics analytics, String pageName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, pageName);
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public static void fireBaseEventLog(FirebaseAnalytics analytics, String eventName, String providerId) {
        Bundle bundle = new Bundle();
        bundle.putString("provider_id", providerId);
        analytics.logEvent(eventName, bundle);
    }

    /**
     * Same as the overload above with the request id added. Each key is written with putString, so
     * a null argument is kept as a null entry.
     */
    public static void fireBaseEventLog(FirebaseAnalytics analytics, String eventName, String providerId, String requestId) {
        Bundle bundle = new Bundle();
        bundle.putString("provider_id", providerId);
        bundle.putString("request_id", requestId);
        analytics.logEvent(eventName, bundle);
    }

    /**
     * Adds name, mobile and action under fixed keys beside provider_id; callers must use these key
     * names when reading the events back.
     */
    public static void fireBaseEventLog(FirebaseAnalytics analytics, String eventName, String providerId, String name,
                                        String mobile, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("provider_id", providerId);
        bundle.putString("name", name);
        bundle.putString("mobile", mobile);
        bundle.putString("action", action);
        analytics.logEvent(eventName, bundle);
    }

    /**
     * Starts LocationUpdateService (as a foreground service from Android O on). from names the
     * caller in the log.
     */
    public static void processStartLocationService(Context context, String tag, String from) {
        Log.d(tag, "start location service: " + from);
        Intent intent = new Intent(context, LocationUpdateService.class);
        // From Android O a start from the background must go through startForegroundService, which
        // requires LocationUpdateService to call startForeground soon after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(context, intent);
        } else {
            context.startService(intent);
        }
    }

    public static void processStopLocationService(Context context, String tag, String from) {
        Log.d(tag, "stop location service: " + from);
        // stopService stops the service whichever way it was started.
        context.stopService(new Intent(context, LocationUpdateService.class));
    }

    /**
     * Ends the session after the server refused the token: stops location updates and the socket,
     * clears the token and the logged-in flag, and opens the welcome screen as the only task.
     */
    public static void logOutAndCloseApp(Activity activity) {
        // The service and the socket are stopped first; after that the token and the logged-in
        // flag are overwritten.
        processStopLocationService(activity, AppConstants.tagLocationService, "logOutAndCloseApp");
        ((SocketServiceImpl) SocketServiceImpl.getInstance()).disconnect();
        PrefsCache preferences = PrefsCache.getInstance(activity);
        // The token is overwritten with an empty string rather than removed. The logged-in flag is
        // set to the text of R.string.False, so readers must compare against that resource.
        preferences.putString2(AppConstants.keyAccessToken, "");
        preferences.putString2(AppConstants.keyLoggedIn, activity.getString(R.string.False));
        // NEW_TASK with CLEAR_TASK makes the welcome screen the root of a fresh task, and
        // finishAffinity closes the activities still open under this one.
        WelcomeScreenActivity.start(activity, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.finishAffinity();
    }

    /**
     * Replaces the content fragment of the hosting activity without adding a back-stack entry.
     */
    public static void launchFragmentWithoutKeepingInBackStack(Context context, Fragment fragment) {
        ((FragmentActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, fragment)
                .commit();
    }

    /**
     * Plain-text part for a multipart form field.
     */
    public static RequestBody getRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * File part, sent with a multipart/form-data media type.
     */
    public static RequestBody getRequestBody(File file) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), file);
    }

    /**
     * The file path behind a picked image. When the provider gives no readable path, the content is
     * copied to the cache folder and that copy's path is returned.
     */
    public static String getRealPath(Context context, Uri uri) {
        // A file: URI already carries its path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // getColumnIndex returns -1 when the provider has no DATA column, which leaves
                // path null.
                path = index >= 0 ? cursor.getString(index) : null;
            }
            cursor.close();
        }
        // A path is used only if the file exists and can be read; otherwise the content is copied
        // below.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        // The timestamp keeps each copy's name distinct; the copies stay in the cache folder.
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int read;
            while (in != null && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.e(TAG, "getRealPath: " + e);
            // On a copy error the path from the query, which may be null, is returned instead.
            return path;
        }
        return copy.getPath();
    }

    /**
     * Index of value in the list, or 0 (the list's hint row) when it is absent.
     */
    public static int getPositionFromList(List<String> list, String value) {
        // For ["Select", "A", "B"], "B" gives 2, and "C" gives 0, the first row.
        int position = list.indexOf(value);
        return position < 0 ? 0 : position;
    }

    /**
     * "2024-05-01" (or a date-time starting with it) becomes "01 May, 2024"; other text is returned
     * as it is.
     */
    public static String getDateForQuest(String date) {
        try {
            // parse reads only the leading yyyy-MM-dd, so "2024-05-01 10:30:00" is accepted too.
            // The month name in the output follows the device locale.
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
            return new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(parsed);
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /**
     * Whole days from the stored time to now, both in Date.toString() form, as text.
     */
    public static String getRemainingDate(String storedDate, String nowDate) {
        // The pattern matches Date.toString() written in an English locale.
        SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
        try {
            long difference = format.parse(nowDate).getTime() - format.parse(storedDate).getTime();
            // Integer division rounds toward zero. For example, stored Mon Jan 01 10:00 and now
            // Tue Jan 02 22:00 are 36 hours apart, giving "1". A stored time after now gives a
            // negative count.
            return String.valueOf(difference / (24 * 60 * 60 * 1000L));
        } catch (ParseException e) {
            Log.e(TAG, "getRemainingDate: " + e);
            return "0";
        }
    }

    public static Point getDisplaySize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * The white logo tinted with the brand colour from Lollipop on, the launcher icon before.
     */
    public static int getNotificationIcon(NotificationCompat.Builder builder, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The tint is set on the builder passed in; the caller still has to set the returned
            // id as the small icon.
            builder.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
            return R.drawable.ic_rennevio_sobar_white_logo;
        }
        return R.mipmap.ic_launcher;
    }

    /**
     * The driver's first and last name from the preferences.
     */
    public static String getUserName() {
        PrefsCache preferences = PrefsCache.getInstance(BaseAppController.getAppContext());
        // trim drops the joining space when one part is empty, so "Ana" and "" give "Ana".
        return (preferences.getString(AppConstants.keyFirstName) + " " + preferences.getString(AppConstants.keyLastName)).trim();
    }

    public static boolean isEmptyOrNull(String value) {
        // A string of white space alone also counts as empty.
        return value == null || value.trim().isEmpty();
    }

    public static boolean isEmptyOrNull(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNullOrEmpty(EditText editText) {
        // Same trimmed test, applied to an EditText's content.
        return editText.getText() == null || TextUtils.isEmpty(editText.getText().toString().trim());
    }

    public static boolean isValidEmail(String email) {
        // matches() needs the whole string to fit Android's email pattern; a valid address with
        // text around it fails.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isMockLocation(Location location, Context context) {
        // A null location counts as real.
        return location != null && location.isFromMockProvider();
    }

    /**
     * True when the system setting that allows mock locations is on.
     */
    public static boolean isMockLocationEnabled(Context context) {
        // Only the setting value "1" counts as enabled; a missing setting or any other value gives
        // false.
        return "1".equals(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION));
    }

    /**
     * True when the server has turned the proxy check on and the device routes HTTP through a
     * proxy.
     */
    public static boolean isProxy(Context context) {
        // The proxy check runs only when the prefProxy flag is stored as true.
        if (!PrefsCache.getInstance(context).getBoolean(AppConstants.prefProxy)) {
            return false;
        }
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        // Both host and port must be set, and a port of "-1" counts as no proxy.
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(port) && !"-1".equals(port);
    }

    /**
     * True when no process of this app is in the foreground.
     */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // When the process list is unavailable, the app is treated as in the background.
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only processes at foreground importance count, and one of their packages must be
            // this app's package.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && process.pkgList != null) {
                for (String packageName : process.pkgList) {
                    if (packageName.equals(context.getPackageName())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static boolean checkGooglePlayService(Context context) {
        // Any status other than SUCCESS, including one that asks for an update, gives false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // When nothing has focus, a new View supplies the window token.
            view = new View(activity);
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Reports that a mock location was caught for this driver. The answer is not used.
     */
    public static void reportFakeGPSAPICall(Context context, String providerId) {
        // The token is read on each call. The first argument is sent as "XMLHttpRequest", and the
        // token is prefixed with "Bearer ".
        String token = PrefsCache.getInstance(context).getString(AppConstants.keyAccessToken);
        RetrofitClients.getRidesRetrofit().create(RideApiInterface.class)
                .reportFakeGPSAPI("XMLHttpRequest", "Bearer " + token, providerId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        // Only the status code is logged; nothing else reads the result.
                        Log.d(TAG, "fake gps reported: " + response.code());
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        Log.e(TAG, "fake gps report failed: " + t);
                    }
                });
    }

    public static void shareText(Context context, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser takes the subject as its title.
        context.startActivity(Intent.createChooser(intent, subject));
    }

    /**
     * Asks whether to report an issue with the trip; on yes, opens a new support ticket whose
     * subject is the booking id.
     */
    public static void showReportPopUp(Context context, Activity activity, String bookingId) {
        // The dialog is built on the activity; its texts come from context.
        CustomAlertDialog dialog = new CustomAlertDialog(activity);
        dialog.setTitle(context.getString(R.string.zoho_submit_tickets_title));
        dialog.setMessage(context.getString(R.string.zoho_submit_tickets_subtitle));
        dialog.setPositveButton(context.getString(R.string.yes), view -> {
            dialog.dismiss();
            // The dialog closes before the Zoho sign-in starts.
            openTripTicket(activity, bookingId);
        });
        dialog.setNegativeButton(context.getString(R.string.cancel), view -> dialog.dismiss());
        dialog.show();
    }

    private static void openTripTicket(Activity activity, String bookingId) {
        // Fills in the ticket's subject with the booking id, then opens the new-ticket screen;
        // both paths below run this same Runnable.
        Runnable openTicket = () -> {
            ZohoSupportManager.getInstance().prefillTicketFields(AppComponentFlavor.HISTORY, DepartmentFlavor.RIDE_DRIVER,
                    new ZohoField(FieldsName.SUBJECT.getValue(), false, bookingId));
            BaseAppController.deskPortalSDK.startNewTicket(activity);
        };
        // After a successful sign-in the ticket opens on the UI thread. When the history action is
        // dispatched, it opens on the thread that called it. A sign-in failure shows a toast.
        ZohoSupportManager.getInstance().signInAndDispatch(AppComponentFlavor.HISTORY, DepartmentFlavor.RIDE_DRIVER,
                new DeskCallback.DeskSetUserCallback() {
                    @Override
                    public void onUserSetSuccess() {
                        activity.runOnUiThread(openTicket);
                    }

                    @Override
                    public void onException(DeskCallback.DeskException e) {
                        activity.runOnUiThread(() -> Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show());
                    }
                },
                new ZohoSupportManager.ZohoActionListener() {
                    @Override
                    public void onProfileUpdate() {
                    }

                    @Override
                    public void onLeftDrawerAction() {
                    }

                    @Override
                    public void onHistoryAction() {
                        openTicket.run();
                    }
                });
    }

    public static boolean isZohoProfileUpdated() {
        // Reads the flag that setZohoProfileUpdated writes.
        return PrefsCache.getInstance(BaseAppController.getAppContext()).getBoolean(AppConstants.prefZohoProfileUpdated);
    }

    public static void setZohoProfileUpdated() {
        PrefsCache.getInstance(BaseAppController.getAppContext()).putBoolean(AppConstants.prefZohoProfileUpdated, true);
    }

    /**
     * Writes the digits in Bangla when the app language is Bangla.
     */
    public static String translatedNumber(Context context, String number) {
        // A null number, or any app language other than Bangla, returns the text unchanged.
        if (number == null || !LocaleHelper.isBangla(context)) {
            return number;
        }
        char[] digits = number.toCharArray();
        for (int i = 0; i < digits.length; i++) {
            if (digits[i] >= '0' && digits[i] <= '9') {
                digits[i] = (char) ('\u09E6' + (digits[i] - '0'));
            }
        }
        return new String(digits);
    }
}
