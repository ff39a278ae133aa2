/*
 * Handles the reply to the support-desk token request from HelpActivity. A 200 reply with a token
 * stores it in preferences and resets the desk user for the driver department on the support
 * manager singleton. Other replies show a toast chosen by status code, and a 401 logs the user
 * out. A network failure shows the generic message.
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

class ZohoTokenCallback implements Callback<ZohoUserToken> {
    final HelpActivity activity;

    ZohoTokenCallback(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Call<ZohoUserToken> call, Throwable t) {
        activity.showToast(activity.getString(R.string.something_went_wrong));
    }

    @Override
    public void onResponse(@NonNull Call<ZohoUserToken> call, @NonNull Response<ZohoUserToken> response) {
        // Only exactly 200 counts as success. Another 2xx code takes the error branch, where the
        // error-body parse fails and the generic message is shown.
        if (response.isSuccessful() && response.code() == 200) {
            if (response.body() != null) {
                ZohoUserToken userToken = response.body();
                // Without a token nothing is stored and no message is shown.
                if (userToken.getZohoDriverToken() != null) {
                    activity.preferences.putString2(AppConstants.prefZohoTokenForDriver, userToken.getZohoDriverToken());
                    ZohoSupportManager.getInstance().resetDeskUser(DepartmentFlavor.RIDE_DRIVER);
                }
            }
        } else {

            // Any parse failure, including a null error body, is swallowed and leaves msg null,
            // which sends most codes to the generic message.
            String msg = null;
            try {
                msg = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class).getMessage();
            } catch (Exception ex) {
            }

            // 401 logs out whether or not a message was parsed. For 503 the parsed text only gates
            // the branch, and the fixed server-down string is shown instead.
            if ((response.code() == 400 || response.code() == 405 || response.code() == 403 || response.code() == 413)
                    && msg != null) {
                activity.showToast(msg);
            } else if (response.code() == 401) {
                Utilities.logOutAndCloseApp(activity);
            } else if (response.code() == 422 && msg != null) {
                activity.showToast(msg);
            } else if (response.code() == 503 && msg != null) {
                activity.showToast(activity.getString(R.string.server_down));
            } else if (response.code() == 500 && msg != null) {
                activity.showToast(msg);
            } else {
                activity.showToast(activity.getString(R.string.something_went_wrong));
            }
        }
    }
}
