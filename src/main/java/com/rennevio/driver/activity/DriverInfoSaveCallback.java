/*
 * Handles the reply after DriverInformationActivity submits driver details, hiding the progress
 * dialog first on every reply or failure. A success shows a confirmation. When data came back, it
 * either continues to VehicleInformationActivity during registration or returns the saved data to
 * the caller and closes the screen. Error codes are handled as in the fetch callback: 401 logs
 * out, 413 shows a fixed text, 422 shows the parsed server error and anything else shows a generic
 * string.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.model.DriverInfoResponse;
import com.rennevio.driver.model.ErrorResponse;
import com.rennevio.driver.retrofit.ApiCallback;
import com.rennevio.driver.utilities.Utilities;

import retrofit2.Call;
import retrofit2.Response;

class DriverInfoSaveCallback extends ApiCallback<DriverInfoResponse> {
    final DriverInformationActivity driverInformationActivity;

    DriverInfoSaveCallback(DriverInformationActivity driverInformationActivity, Context context) {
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
            // The confirmation is shown before the data check, so it appears even when the body
            // has no data and the screen stays open.
            String successMessage = this.driverInformationActivity.getString(R.string.driver_information_updated_successfully);
            this.driverInformationActivity.binding.getRoot();
            this.driverInformationActivity.showMessage(successMessage);
            if (response.body().getData() != null) {
                // requestType separates the two flows: keyFromRegistration moves on to vehicle
                // details and passes the same key to VehicleInformationActivity.start.
                if (this.driverInformationActivity.requestType.equals(AppConstants.keyFromRegistration)) {
                    VehicleInformationActivity.start(driverInformationActivity, AppConstants.keyFromRegistration);
                } else {
                    Intent intent = new Intent();
                    // The saved data goes back under the "data" extra with RESULT_OK; setResult
                    // runs before onBackPressed, so the result is set before the activity leaves.
                    intent.putExtra("data", response.body().getData());
                    driverInformationActivity.setResult(Activity.RESULT_OK, intent);
                    driverInformationActivity.onBackPressed();
                }
            }
        } else if (response.code() == 401) {
            Utilities.logOutAndCloseApp(this.driverInformationActivity);
        } else if (response.code() == 413) {
            this.driverInformationActivity.binding.getRoot();
            this.driverInformationActivity.showMessage("Request entity too large");
        } else if (response.code() == 422) {
            try {
                // A read failure, a null error body or an unmappable body all land in the catch
                // below and show the generic message; a null error field shows as "null".
                ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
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
