/*
 * Handles the reply to the driver-information load for DriverInformationActivity, hiding the
 * progress dialog first in both onResponse and onFailure. A successful reply that has data goes to
 * the static populateDriverInfo. Error codes map to a logout (401), a fixed text (413), the
 * server's parsed error (422) or a generic string resource. A network failure shows nothing to the
 * user.
 */
package com.rennevio.driver.activity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.rennevio.driver.R;
import com.rennevio.driver.model.DriverInfoResponse;
import com.rennevio.driver.model.ErrorResponse;
import com.rennevio.driver.retrofit.ApiCallback;
import com.rennevio.driver.utilities.Utilities;

import retrofit2.Call;
import retrofit2.Response;

class DriverInfoFetchCallback extends ApiCallback<DriverInfoResponse> {
    final DriverInformationActivity driverInformationActivity;

    DriverInfoFetchCallback(DriverInformationActivity driverInformationActivity, Context context) {
        super(context);
        this.driverInformationActivity = driverInformationActivity;
    }

    @Override
    public void onFailure(@NonNull Call<DriverInfoResponse> call, Throwable error) {
        hidePDialog();
        error.getMessage();
    }

    @Override
    public void onResponse(@NonNull Call<DriverInfoResponse> call, @NonNull Response<DriverInfoResponse> response) {
        hidePDialog();
        if (response.isSuccessful()) {
            // A successful reply whose data is null leaves the screen untouched.
            if (response.body().getData() != null) {
                DriverInformationActivity.populateDriverInfo(this.driverInformationActivity, response.body().getData());
            }
        } else if (response.code() == 401) {
            // An HTTP 401 (unauthorized) logs the driver out and closes the app instead of showing
            // a message.
            Utilities.logOutAndCloseApp(this.driverInformationActivity);
        } else if (response.code() == 413) {
            this.driverInformationActivity.binding.getRoot();
            this.driverInformationActivity.showMessage("Request entity too large");
        } else if (response.code() == 422) {
            try {
                ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                // Concatenating with "" keeps the message a String even when getError returns
                // null, which then shows as the text "null".
                String message = "" + errorResponse.getError();
                this.driverInformationActivity.binding.getRoot();
                this.driverInformationActivity.showMessage(message);
            } catch (Exception e) {
                String message = this.driverInformationActivity.getResources().getString(R.string.something_went_wrong);
                this.driverInformationActivity.binding.getRoot();
                this.driverInformationActivity.showMessage(message);
            }
        } else if (response.code() == 500) {
            String message = this.driverInformationActivity.getResources().getString(R.string.something_went_wrong);
            this.driverInformationActivity.binding.getRoot();
            this.driverInformationActivity.showMessage(message);
        } else {
            String message = this.driverInformationActivity.getResources().getString(R.string.something_went_wrong);
            this.driverInformationActivity.binding.getRoot();
            this.driverInformationActivity.showMessage(message);
        }
    }
}
