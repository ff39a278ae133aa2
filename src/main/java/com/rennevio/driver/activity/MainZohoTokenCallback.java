/*
 * Handles the reply to MainActivity's request for the driver's support-desk token. A 200 reply
 * with a body and a non-null token writes the token to the activity's preferences, then resets the
 * desk user for the driver department. Any other reply tries to read a message from the error body
 * and maps the status code to a snackbar, or logs out on 401. A transport failure always shows the
 * generic error text.
 */
package com.rennevio.driver.activity;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.rennevio.driver.model.ErrorResponse;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.model.ZohoUserToken;
import com.rennevio.driver.utilities.Utilities;
import com.rennevio.driver.zoho.DepartmentFlavor;
import com.rennevio.driver.zoho.ZohoSupportManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the driver's Zoho token. On success it stores the token and resets the desk user for
 * RIDE_DRIVER.
 */
class MainZohoTokenCallback implements Callback<ZohoUserToken> {

    /**
     * Supplies the preferences, string lookups, snackbars and logout used by both callbacks.
     */
    final MainActivity activity;

    MainZohoTokenCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onFailure(@NonNull Call<ZohoUserToken> call, Throwable t) {
        activity.showSnackbar(activity.getString(R.string.something_went_wrong));
    }

    @Override public void onResponse(@NonNull Call<ZohoUserToken> call, @NonNull Response<ZohoUserToken> response) {
        // Both checks must pass. For example, a 204 lands in the error branch: reading its error
        // body throws, the catch leaves errorMsg null, and the generic text is shown.
        if (response.isSuccessful() && response.code() == 200) {
            // A 200 with no body does nothing at all: no storage, no reset and no message.
            if (response.body() != null) {
                ZohoUserToken zohoUserToken = response.body();
                // A null token leaves the stored token and the desk user unchanged.
                if (zohoUserToken.getZohoDriverToken() != null) {
                    activity.preferences.putString(AppConstants.prefZohoTokenForDriver, zohoUserToken.getZohoDriverToken());
                    // The reset runs only after the new token has been stored.
                    ZohoSupportManager.getInstance().resetDeskUser(DepartmentFlavor.RIDE_DRIVER);
                }
            }
        } else {
            String errorMsg = null;

            // Read or parse failures are ignored, so errorMsg stays null.
            try {
                Gson gson = new Gson();
                ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                errorMsg = errorResponse.getMessage();
            } catch (Exception ignorable) {
            }
            // Same mapping as the logout reply. The parsed message is shown for 400, 403, 405,
            // 413, 422 and 500. A 401 logs out, and 503 shows the server-down text. Anything else,
            // or a missing message, shows the generic text.
            if ((response.code() == 400 || response.code() == 405 || response.code() == 403 || response.code() == 413)
                    && errorMsg != null) {
                activity.showSnackbar(errorMsg);
            } else if (response.code() == 401) {
                // This branch is the only one that does not need a parsed message.
                Utilities.logOutAndCloseApp(activity);
            } else if (response.code() == 422 && errorMsg != null) {
                activity.showSnackbar(errorMsg);
            } else if (response.code() == 503 && errorMsg != null) {
                // The 503 branch still requires a parsed message even though it shows fixed text,
                // so a 503 with an unreadable body falls through to the generic text.
                activity.showSnackbar(activity.getString(R.string.server_down));
            } else if (response.code() == 500 && errorMsg != null) {
                activity.showSnackbar(errorMsg);
            } else  {
                activity.showSnackbar(activity.getString(R.string.something_went_wrong));

            }
        }
    }
}
