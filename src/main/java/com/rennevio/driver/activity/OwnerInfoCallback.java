/*
 * Loads owner details for the owner information screen. A successful reply with data is passed to
 * OwnerInformationActivity.showOwnerInfo. A 401 logs the user out and closes the app, and a 413
 * shows a short toast. A 422, any other code or a network failure only closes the dialog.
 */
package com.rennevio.driver.activity;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.rennevio.driver.model.OwnerInfoResponse;
import com.rennevio.driver.retrofit.ApiCallback;
import com.rennevio.driver.utilities.Utilities;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback that loads owner information into OwnerInformationActivity.
 *
 */
class OwnerInfoCallback extends ApiCallback<OwnerInfoResponse> {
    final OwnerInformationActivity activity;

    OwnerInfoCallback(OwnerInformationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Call<OwnerInfoResponse> call, Throwable t) {
        hidePDialog();
        String message = t.getMessage();
    }

    @Override
    public void onResponse(@NonNull Call<OwnerInfoResponse> call, @NonNull Response<OwnerInfoResponse> response) {
        hidePDialog();
        if (response.isSuccessful()) {
            // Assertions run only when enabled, so the explicit null check on the next line is
            // what guards the body here.
            assert response.body() != null;
            if (response.body() != null && response.body().getData() != null){
                OwnerInformationActivity.showOwnerInfo(activity, response.body().getData());
            }
        } else if (response.code() == 401) {
            Utilities.logOutAndCloseApp(activity);
        } else if (response.code() == 413) {
            Toast.makeText(activity, "Request entity too large", Toast.LENGTH_SHORT).show();

        } else if (response.code() != 422) {
            response.code();
        }
    }
}
