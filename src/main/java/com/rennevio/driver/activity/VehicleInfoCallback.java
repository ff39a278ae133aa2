/*
 * Handles the response to a vehicle-information fetch for VehicleInformationActivity. On success
 * with a non-null data payload, it passes the data to the activity's populate method; a null
 * payload leaves the screen unchanged. Failures are reported by status code, and a 401 logs out
 * and closes the app.
 */
package com.rennevio.driver.activity;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.rennevio.driver.R;
import com.rennevio.driver.model.ErrorResponse;
import com.rennevio.driver.model.VehicleInfoResponse;
import com.rennevio.driver.retrofit.ApiCallback;
import com.rennevio.driver.utilities.Utilities;

import retrofit2.Call;
import retrofit2.Response;

class VehicleInfoCallback extends ApiCallback<VehicleInfoResponse> {

    final VehicleInformationActivity activity;

    VehicleInfoCallback(VehicleInformationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * A network failure only hides the dialog, and the user sees no message.
     */
    @Override public void onFailure(@NonNull Call<VehicleInfoResponse> call, Throwable t) {
        hidePDialog();
        String message = t.getMessage();
    }

    @Override public void onResponse(@NonNull Call<VehicleInfoResponse> call, @NonNull Response<VehicleInfoResponse> response) {
        hidePDialog();
        if (response.isSuccessful()) {
            if (response.body().getData() != null) {
                VehicleInformationActivity.populateVehicleInfo(activity, response.body().getData());
            }
        } else if (response.code() == 401) {
            Utilities.logOutAndCloseApp(activity);
        } else if (response.code() == 413) {
            Toast.makeText(activity, "Request entity too large", Toast.LENGTH_SHORT).show();
        } else if (response.code() == 422) {
            try {
                Gson gson = new Gson();
                // The 422 body is parsed for its error field, and if reading or parsing throws,
                // the generic snackbar is shown. A body that parses to null also makes getError
                // throw, so it lands in the same catch.
                ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                Toast.makeText(activity, "" + errorResponse.getError(), Toast.LENGTH_SHORT).show();
            } catch (Exception ignored) {
                activity.showSnackbar(activity.getResources().getString(R.string.something_went_wrong));
            }
        } else if (response.code() == 500) {
            // A 500 and every other unmatched code get the same generic snackbar.
            activity.showSnackbar(activity.getResources().getString(R.string.something_went_wrong));
        } else {
            activity.showSnackbar(activity.getResources().getString(R.string.something_went_wrong));
        }
    }
}
