/*
 * Handles the server's reply to a logout request from MainActivity. A 200 response tears the
 * session down locally: it stops the location service and signs out of the provider named in the
 * login-by preference. It then disconnects the socket, wipes the preferences, restarts at the
 * splash screen in a fresh task and drops the notification table. Error responses are mapped by
 * status code to a snackbar message, and a 401 forces a full logout and app close.
 */
package com.rennevio.driver.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.facebook.login.LoginManager;
import com.facebook.login.AppHelper;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.rennevio.driver.model.ErrorResponse;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.location.SocketServiceImpl;
import com.rennevio.driver.retrofit.ApiCallback;
import com.rennevio.driver.sql.NotificationManager;
import com.rennevio.driver.utilities.Utilities;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

class LogoutResponseCallback extends ApiCallback<ResponseBody> {
    final MainActivity activity;

    LogoutResponseCallback(MainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * The snackbar is shown only when AppHelper.isNetworkAvailable(activity) returns true. The progress dialog is hidden
     * either way.
     */
    @Override public void onFailure(@NonNull Call<ResponseBody> call, Throwable t) {
        hidePDialog();
        if (!AppHelper.isNetworkAvailable(activity)) {
            return;
        }
        activity.showSnackbar(activity.getString(R.string.something_went_wrong));
    }

    @Override public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        hidePDialog();
        String errorMsg = null;
        // isSuccessful covers 200-299, but the extra check sends other 2xx codes such as 204 to
        // the error branch. There they end in the generic message.
        if (response.isSuccessful() && response.code() == 200) {

            activity.binding.drawerLayout.closeDrawers();
            Utilities.processStopLocationService(activity, AppConstants.tagLocationService, "800");

            if (activity.preferences.getString(AppConstants.keyLoginBy).equals("facebook")) {
                LoginManager.getInstance().logOut();
            }

            if (activity.preferences.getString(AppConstants.keyLoginBy).equals("google")) {
                // Builds a new client with email-requesting sign-in options and connects it.
                // GoogleConnectionCallbacks then performs the actual Google and Firebase sign-out
                // once the connection is made.
                GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
                optionsBuilder.requestEmail();
                GoogleSignInOptions signInOptions = optionsBuilder.build();
                GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(activity);
                clientBuilder.addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions);
                activity.googleApiClient = clientBuilder.build();
                activity.googleApiClient.connect();
                activity.googleApiClient.registerConnectionCallbacks(new GoogleConnectionCallbacks(activity));
            }

            // The Account Kit session is closed and its token blanked only when a non-empty token
            // is stored.
            if (!activity.preferences.getString(AppConstants.keyAccountKitToken).equalsIgnoreCase("")) {
                String accountKitToken = activity.preferences.getString(AppConstants.keyAccountKitToken);
                com.facebook.accountkit.AccountKit.logOut();
                activity.preferences.putString(AppConstants.keyAccountKitToken, "");
            }

            ((SocketServiceImpl) SocketServiceImpl.getInstance()).disconnect();

            activity.preferences.putString(AppConstants.keyCurrentStatus, "");
            activity.preferences.putString(AppConstants.keyLoggedIn, activity.getString(R.string.False));
            activity.preferences.putString(AppConstants.keyEmail, "");
            // Keep these values across the logout wipe of the preferences
            String zoneVersion = activity.preferences.getString(AppConstants.keyZoneVersionNo);
            String subscriberId = activity.preferences.getString(AppConstants.prefSubscriberId);
            String cities = activity.preferences.getString(AppConstants.keyCities);
            boolean isPreferredLocation = activity.preferences.getBoolean(AppConstants.keyIsPreferredLocation);
            boolean isReferralEnabled = activity.preferences.getBoolean(AppConstants.keyIsReferralEnabled);
            // Only the values read just above survive clear(), so any new setting that must
            // outlive logout has to be read before this line and written back after it.
            activity.preferences.clear();
            activity.preferences.putString(AppConstants.keyCities,cities);
            activity.preferences.putBoolean(AppConstants.keyIsPreferredLocation,isPreferredLocation);
            activity.preferences.putString(AppConstants.prefSubscriberId,subscriberId);
            activity.preferences.putString(AppConstants.keyZoneVersionNo, zoneVersion);
            activity.preferences.putBoolean(AppConstants.keyIsReferralEnabled, isReferralEnabled);
            // The new-task and clear-task flags empty the back stack, so Back cannot return into
            // the logged-out session.
            SplashScreen.launchSplash(activity, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            new NotificationManager(activity).dropTable();
            activity.finishAffinity();
        } else {
            try {
                Gson gson = new Gson();
                // If parsing fails, including on an empty or non-JSON error body, errorMsg stays
                // null. That sends most codes below to the generic message.
                ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                errorMsg = errorResponse.getMessage();
            } catch (Exception ignored) {
            }
            // Codes 400, 403, 405, 413, 422 and 500 show the server's own message, and 401 ignores
            // the body and logs out. A 503 shows a fixed server-down string but still needs a
            // parsed message to reach it, so a 503 with an unparsable body ends in the generic
            // text.
            if ((response.code() == 400 || response.code() == 405 || response.code() == 403 || response.code() == 413)
                    && errorMsg != null) {
                activity.showSnackbar(errorMsg);
            } else if (response.code() == 401) {
                Utilities.logOutAndCloseApp(activity);
            } else if (response.code() == 422 && errorMsg != null) {
                activity.showSnackbar(errorMsg);
            } else if (response.code() == 503 && errorMsg != null) {
                activity.showSnackbar(activity.getString(R.string.server_down));
            } else if (response.code() == 500 && errorMsg != null) {
                activity.showSnackbar(errorMsg);
            } else  {
                activity.showSnackbar(activity.getString(R.string.something_went_wrong));

            }
        }
    }
}
