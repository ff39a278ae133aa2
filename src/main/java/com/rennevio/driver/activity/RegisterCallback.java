/*
 * Completes registration from RegisterActivity. A successful reply's user record is written into
 * the activity's preference store field by field: access token, id, profile, status, service type,
 * currency, avatar, login time and logged-in flag. The personal-information screen then starts as
 * a new task, and the registration screen finishes. A failed reply shows a message chosen by HTTP
 * status. The progress dialog is hidden first on every path.
 */
package com.rennevio.driver.activity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.google.gson.Gson;
import com.rennevio.driver.model.ErrorResponse;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.model.SignInResponseModel;
import com.rennevio.driver.retrofit.ApiCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

class RegisterCallback extends ApiCallback<SignInResponseModel> {
    final RegisterActivity activity;

    RegisterCallback(RegisterActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Call<SignInResponseModel> call, @NonNull Throwable t) {
        hidePDialog();
        // Only a timeout is shown to the user; other failure types end once the dialog is closed.
        if (t instanceof NoConnectionError) {
        } else if (t instanceof NetworkError) {
        } else if (t instanceof TimeoutError) {
            activity.displayMessage(activity.getResources().getString(R.string.connection_timeout));
        }

        t.getMessage();
    }

    @Override
    public void onResponse(@NonNull final Call<SignInResponseModel> call, @NonNull Response<SignInResponseModel> response) {
        hidePDialog();

        if (response.isSuccessful()) {
            if (response.body() != null) {
                activity.displayMessage(activity.getString(R.string.registration_sucessfully));
                SignInResponseModel model = response.body();
                // Analytics calls are wrapped so any exception they throw is printed and cannot
                // skip the preference writes that follow.
                try {
                    activity.cleverTap.cleverTapLoginEvent(model.getMobile());
                    activity.cleverTap.userProfile(model.getMobile(),model.getAvatar());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Model values are passed to putString2 as they come, with no null checks, except
                // for currency and avatar below.
                activity.preferences.putString2(AppConstants.keyAccessToken, model.getAccessToken());
                activity.preferences.putString2(AppConstants.blankSecond, model.getId());


                activity.preferences.putString2(AppConstants.keyFirstName, model.getFirstName());
                activity.preferences.putString2(AppConstants.keyLastName, model.getLastName());
                activity.preferences.putString2(AppConstants.keyGender, model.getGender());
                activity.preferences.putString2(AppConstants.keyMobile, model.getMobile());

                // The same status value is written under three keys: the literal
                // "approval_status", the driver-control key and the provider-status key.
                activity.preferences.putString2("approval_status", model.getStatus());
                activity.preferences.putString2(AppConstants.keyReferralCode, model.getReferral_code());
                activity.preferences.putString2(AppConstants.prefDriverControlStatus, model.getStatus());
                // String.valueOf turns the service type id into text, e.g. 3 becomes "3".
                activity.preferences.putString2(AppConstants.keyServiceTypeId, String.valueOf(model.getService_type_id()));
                activity.preferences.putString2(AppConstants.keyService, model.getService_type_name());
                activity.preferences.putString2(AppConstants.prefProviderStatus, model.getStatus());

                // A null or empty currency falls back to "$", so the currency key is set on every
                // successful registration.
                if (model.getCurrency() == null || model.getCurrency().equalsIgnoreCase("")) {
                    activity.preferences.putString2(AppConstants.keyCurrency, "$");
                } else {
                    activity.preferences.putString2(AppConstants.keyCurrency, model.getCurrency());
                }
                if (model.getAvatar() != null) {
                    activity.preferences.putString2(AppConstants.keyDriverProfileImage, model.getAvatar());
                    model.getAvatar();
                } else {
                    activity.preferences.putString2(AppConstants.keyDriverProfileImage, "?");
                }
                String name = (model.getFirstName() + " " + model.getLastName());
                activity.preferences.putString2(AppConstants.keyDriverName, name);
                // The login time is formatted as yyyy-MM-dd HH:mm:ss with Locale.ENGLISH, so
                // digits stay ASCII whatever the device language; the device's default time zone
                // is used.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                Date date = new Date();
                String strDate = dateFormat.format(date);
                activity.preferences.putString2(AppConstants.keyTokenTime, strDate);
                // The logged-in flag stores the localized R.string.True text, so any reader must
                // compare it against the same resource.
                activity.preferences.putString2(AppConstants.keyLoginBy, "manual");
                activity.preferences.putString2(AppConstants.keyLoggedIn, activity.getString(R.string.True));

                // Opens the personal-information step marked as coming from registration, then
                // finishes this screen so it leaves the back stack.
                PersonalInformationActivity.startNewTask(activity, true, AppConstants.KEY_FROM_REGISTRATION);
                activity.finish();

            }

        } else {
            if (response.errorBody() != null) {
                try {
                    Gson gson = new Gson();
                    // The error body is parsed before the status is checked. A body that cannot be
                    // parsed goes to the catch and shows the generic message, whatever the code.
                    ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                    // 400, 403, 405 and 413 show the server's message, or the generic text if it
                    // is null. 401 and 422 with a message show the invalid-credentials text
                    // instead. 500 with a message shows it. Anything else shows the generic text.
                    if (response.code() == 400 || response.code() == 405 || response.code() == 403 || response.code() == 413) {
                        if (errorResponse.getMessage() != null) {
                            activity.displayMessage(errorResponse.getMessage());
                        } else {
                            activity.displayMessage(activity.getString(R.string.something_went_wrong));
                        }
                    } else if (response.code() == 401 && errorResponse.getMessage() != null) {
                        activity.displayMessage(activity.getString(R.string.invalid_credentials));
                    } else if (response.code() == 422 && errorResponse.getMessage() != null) {
                        activity.displayMessage(activity.getString(R.string.invalid_credentials));
                    } else if (response.code() == 500 && errorResponse.getMessage() != null) {
                        activity.displayMessage(errorResponse.getMessage());
                    } else {
                        activity.displayMessage(activity.getString(R.string.something_went_wrong));
                    }
                } catch (Exception e) {
                    activity.displayMessage(activity.getString(R.string.something_went_wrong));
                }
            }
        }

    }
}
