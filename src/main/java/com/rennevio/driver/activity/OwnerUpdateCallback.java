/*
 * Handles the reply to an owner information update. Success toasts a confirmation, and if data
 * came back it either opens the profile editor (registration flow) or hands the data back to the
 * calling screen. The outcomes are: a 401 logs out, a 413 shows a short toast, a 422 toasts the
 * parsed error text, and other codes and network failures toast a generic message.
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
import com.rennevio.driver.model.OwnerInfoResponse;
import com.rennevio.driver.retrofit.ApiCallback;
import com.rennevio.driver.utilities.Utilities;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for OwnerInformationActivity's owner information update.
 *
 */
class OwnerUpdateCallback extends ApiCallback<OwnerInfoResponse> {
    final OwnerInformationActivity activity;

    OwnerUpdateCallback(OwnerInformationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Call<OwnerInfoResponse> call, Throwable t) {
        hidePDialog();
        String message = t.getMessage();
        Toast.makeText(activity, activity.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(@NonNull Call<OwnerInfoResponse> call, @NonNull Response<OwnerInfoResponse> response) {
        hidePDialog();
        if (response.isSuccessful()) {
            // The confirmation is shown before the data check, so it appears even when no data
            // returns and the screen stays open.
            Toast.makeText(activity, activity.getString(R.string.owner_information_updated_successfully), Toast.LENGTH_SHORT).show();
            assert response.body() != null;
            if (response.body().getData() != null){
                // When this screen was opened from registration, the flow continues to the profile
                // editor with the true flag and this screen is finished. Otherwise the updated
                // owner is returned as a result.
                if (activity.ownerType.equals(AppConstants.keyFromRegistration)) {
                    EditProfileActivity.launch(activity, true, AppConstants.keyFromRegistration);
                    activity.finish();
                } else {
                    Intent returnIntent = new Intent();
                    // The caller reads the updated owner from the result intent under the "data"
                    // key.
                    returnIntent.putExtra("data", response.body().getData());
                    activity.setResult(Activity.RESULT_OK, returnIntent);
                    // setResult comes before closing so the RESULT_OK intent reaches the calling
                    // screen.
                    activity.onBackPressed();
                }
            }

        } else if (response.code() == 401) {
            Utilities.logOutAndCloseApp(activity);
        } else if (response.code() == 413) {
            Toast.makeText(activity, "Request entity too large", Toast.LENGTH_SHORT).show();

        } else if (response.code() == 422) {
            try {
                Gson gson = new Gson();
                assert response.errorBody() != null;
                ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                // Concatenating with an empty string makes a null error text appear as the word
                // null instead of throwing.
                Toast.makeText(activity, "" + errorResponse.getError(), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(activity, activity.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        } else if (response.code() == 500) {
            Toast.makeText(activity, activity.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }
}
