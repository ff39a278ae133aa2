/*
 * Handles the reply that loads the current account details for EditAccountActivity. A successful
 * reply's data is passed to the activity's static showAccountInfo to fill the screen, and a 401
 * triggers logout. Any other failure shows a generic message, always after the progress dialog is
 * hidden.
 */
package com.rennevio.driver.activity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.rennevio.driver.R;
import com.rennevio.driver.model.EditAccountResponse;
import com.rennevio.driver.retrofit.ApiCallback;
import com.rennevio.driver.utilities.Utilities;

import retrofit2.Call;
import retrofit2.Response;

class EditAccountCallback extends ApiCallback<EditAccountResponse> {
    final EditAccountActivity activity;

    EditAccountCallback(EditAccountActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Call<EditAccountResponse> call, Throwable t) {
        hidePDialog();
        t.getMessage();
        activity.displayMessage(activity.getResources().getString(R.string.something_went_wrong));
    }

    @Override
    public void onResponse(@NonNull final Call<EditAccountResponse> call, @NonNull Response<EditAccountResponse> response) {
        int code = response.code();
        hidePDialog();
        if (response.isSuccessful()) {
            // body() is dereferenced without a null check, so a 2xx reply must include a body; a
            // null data object leaves the screen unchanged.
            if (response.body().getData() != null) {
                EditAccountActivity.showAccountInfo(activity, response.body().getData());
            }
        } else if (code == 401) {
            Utilities.logOutAndCloseApp(activity);
        } else {
            // Covers every non-2xx code except 401, with or without an error body.
            activity.displayMessage(activity.getResources().getString(R.string.something_went_wrong));
        }
    }
}
