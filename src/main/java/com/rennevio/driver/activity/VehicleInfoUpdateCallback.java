/*
 * Handles the reply to VehicleInformationActivity's vehicle update call. The progress dialog is
 * always closed first. On success it shows a toast and, if data came back, either moves on in the
 * registration flow or returns the data to the caller. Error codes map to logout, a fixed size
 * message, the server's validation error or a generic message. The branches read the activity's
 * source and userType, so those fields must be set before the call is made.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.model.ErrorResponse;
import com.rennevio.driver.model.VehicleInfoResponse;
import com.rennevio.driver.retrofit.ApiCallback;
import com.rennevio.driver.utilities.Utilities;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for VehicleInformationActivity's vehicle information update.
 *
 */
class VehicleInfoUpdateCallback extends ApiCallback<VehicleInfoResponse> {
    /**
     * The screen whose fields choose the next step and whose showMessage reports errors.
     */
    final VehicleInformationActivity activity;

    /**
     * The context goes to the ApiCallback base, whose hidePDialog runs at the start of both
     * replies.
     */
    VehicleInfoUpdateCallback(VehicleInformationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * A network failure only closes the progress dialog. The user sees no message.
     */
    @Override
    public void onFailure(@NonNull Call<VehicleInfoResponse> call, Throwable t) {
        hidePDialog();
        String message = t.getMessage();
    }

    @Override
    public void onResponse(@NonNull Call<VehicleInfoResponse> call, @NonNull Response<VehicleInfoResponse> response) {
        hidePDialog();
        // Any 2xx code takes this branch.
        if (response.isSuccessful()) {
            // The success toast appears before the data check, so it shows even when no navigation
            // follows.
            Toast.makeText(activity, activity.getString(R.string.vehicle_information_updated_successfully), Toast.LENGTH_SHORT).show();
            assert response.body() != null;
            // A success with null data shows only the toast and stays on this screen.
            if (response.body().getData() != null){
                // In the registration flow, the app moves to the next onboarding screen. Otherwise
                // the updated data goes back to the caller.
                if (activity.source.equals(AppConstants.keyFromRegistration)) {

                    // userType "1" goes straight to profile editing and finishes this screen.
                    // Other types open owner information and leave this screen on the back stack.
                    if ("1".equals(activity.userType)) {
                        EditProfileActivity.launch(activity, true, AppConstants.keyFromRegistration);
                        activity.finish();

                    } else {
                        OwnerInformationActivity.start(activity, AppConstants.keyFromRegistration);
                    }

                } else {

                    // The caller receives the updated vehicle data under the "data" extra with
                    // RESULT_OK.
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("data", response.body().getData());
                    activity.setResult(Activity.RESULT_OK, returnIntent);
                    // The result is set before the screen closes, so the caller receives the data.
                    activity.onBackPressed();
                }
            }
        } else if (response.code() == 401) {
            // 401 logs the user out and closes the app.
            Utilities.logOutAndCloseApp(activity);
        } else if (response.code() == 413) {
            // The 413 text is a fixed English string, not a resource, so it does not follow the
            // app language.
            Toast.makeText(activity, "Request entity too large", Toast.LENGTH_SHORT).show();

        } else if (response.code() == 422) {
            // A 422 body carries the validation error. Any read or parse failure falls back to the
            // generic message.
            try {
                Gson gson = new Gson();
                assert response.errorBody() != null;
                ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                // Shows the error body's error field, not its message field.
                Toast.makeText(activity, "" + errorResponse.getError(), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                activity.binding.getRoot();
                activity.showMessage(activity.getResources().getString(R.string.something_went_wrong));
            }

        } else if (response.code() == 500) {
            // 500 and every unlisted code show the same generic message.
            activity.binding.getRoot();
            activity.showMessage(activity.getResources().getString(R.string.something_went_wrong));

        } else {
            activity.binding.getRoot();
            activity.showMessage(activity.getResources().getString(R.string.something_went_wrong));
        }
    }
}
