/*
 * Handles the reply to a profile-update request started from EditAccountActivity. On success it
 * copies the returned name, gender and avatar into the activity's preference store. It then hands
 * the model back to the launching screen as an activity result and finishes. On failure it shows a
 * snackbar or logs the user out. Every path first calls the inherited hidePDialog, so the progress
 * dialog closes whatever the outcome.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.google.gson.Gson;
import com.rennevio.driver.model.ErrorResponse;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.model.AccountInfoModel;
import com.rennevio.driver.model.AccountInfoResponse;
import com.rennevio.driver.retrofit.ApiCallback;
import com.rennevio.driver.utilities.Utilities;

import retrofit2.Call;
import retrofit2.Response;

class AccountInfoCallback extends ApiCallback<AccountInfoResponse> {
    /**
     * Screen whose preferences, binding and result this callback writes to; it is held directly,
     * so the activity stays reachable until the call completes.
     */
    final EditAccountActivity activity;

    AccountInfoCallback(EditAccountActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Call<AccountInfoResponse> call, @NonNull Throwable t) {
        // Runs before any branch so the dialog closes even for failures that show no message.
        hidePDialog();
        if (t instanceof NoConnectionError) {
        } else if (t instanceof NetworkError) {
        } else if (t instanceof TimeoutError) {
            // Only a timeout gives visible feedback; any other failure ends once the dialog is
            // closed.
            String message = activity.getResources().getString(R.string.connection_timeout);
            activity.binding.getRoot();
            activity.showSnackbar(message);
        }

        t.getMessage();
    }

    @Override
    public void onResponse(@NonNull final Call<AccountInfoResponse> call, @NonNull Response<AccountInfoResponse> response) {
        hidePDialog();

        if (response.isSuccessful()) {
            if (response.body() != null) {


                // getData() is dereferenced without a null check, so a successful body must carry
                // a data object.
                AccountInfoModel model = response.body().getData();
                activity.displayMessage(activity.getString(R.string.profile_updated_successfuly));

                activity.prefManager.putString2(AppConstants.keyFirstName, model.getFirstName());
                activity.prefManager.putString2(AppConstants.keyLastName, model.getLastName());
                activity.prefManager.putString2(AppConstants.keyGender, model.getGender());

                // A missing avatar is stored as the placeholder "?", so on this path the
                // profile-image key is written in both cases.
                if (model.getAvatar() != null) {
                    activity.prefManager.putString2(AppConstants.keyDriverProfileImage, model.getAvatar());
                } else {
                    activity.prefManager.putString2(AppConstants.keyDriverProfileImage, "?");
                }
                // The two parts are joined with one space, e.g. first name "A" and last name "B"
                // give "A B". A null part becomes the text "null" through string concatenation.
                String name = (model.getFirstName() + " " + model.getLastName());
                activity.prefManager.putString2(AppConstants.keyDriverName, name);
                // The model goes back under the "data" extra with RESULT_OK, so the caller can
                // read the updated profile; putExtra requires the model to be Parcelable or
                // Serializable.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("data", model);
                activity.setResult(Activity.RESULT_OK, returnIntent);
                activity.finish();
            }

        } else {
            if (response.errorBody() != null) {
                try {
                    // Only 400, 405 and 500 bodies are parsed for a server message, and 401 hands
                    // off to logout; any other code with an error body shows nothing.
                    if (response.code() == 400 || response.code() == 405 || response.code() == 500) {
                        Gson gson = new Gson();
                        // string() reads the error stream, so the body can be consumed only once.
                        // A parse failure, or a null result followed by getMessage(), lands in the
                        // catch below and shows the generic message.
                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        if (errorResponse.getMessage() != null) {
                            String message = errorResponse.getMessage();
                            activity.binding.getRoot();
                            activity.showSnackbar(message);
                        } else {
                            String message = activity.getString(R.string.something_went_wrong);
                            activity.binding.getRoot();
                            activity.showSnackbar(message);
                        }
                    } else if (response.code() == 401) {
                        Utilities.logOutAndCloseApp(activity);
                    }

                } catch (Exception e) {
                    String message = activity.getString(R.string.something_went_wrong);
                    activity.binding.getRoot();
                    activity.showSnackbar(message);
                }
            }
        }

    }
}
