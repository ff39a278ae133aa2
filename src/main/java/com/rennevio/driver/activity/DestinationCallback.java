/*
 * Handles the server reply to a destination request from DestinationActivity, hiding the progress
 * dialog on every outcome. On success it empties the selected locations, reloads destinations,
 * rebuilds the list adapter, resets the address form and toasts the server message. A 412 reply
 * toasts the error text parsed from its body. Other codes and network failures only hide the
 * dialog.
 */
package com.rennevio.driver.activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.rennevio.driver.R;
import com.rennevio.driver.adapter.DestinationAdapter;
import com.rennevio.driver.model.DefaultMessageResponse;
import com.rennevio.driver.model.ErrorResponse;
import com.rennevio.driver.retrofit.ApiCallback;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

class DestinationCallback extends ApiCallback<DefaultMessageResponse> {
    final DestinationActivity destinationActivity;

    DestinationCallback(DestinationActivity destinationActivity, Context context) {
        super(context);
        this.destinationActivity = destinationActivity;
    }

    @Override
    public void onFailure(@NonNull Call<DefaultMessageResponse> call, @NonNull Throwable error) {
        hidePDialog();
    }

    @Override
    public void onResponse(@NonNull Call<DefaultMessageResponse> call, @NonNull Response<DefaultMessageResponse> response) {
        hidePDialog();
        if (response.isSuccessful()) {
            // selectedLocations is cleared and loadDestinations is called before a new
            // DestinationAdapter is built over that same list and set on the list view.
            this.destinationActivity.selectedLocations.clear();
            this.destinationActivity.loadDestinations();
            DestinationActivity destinationActivity = this.destinationActivity;
            destinationActivity.adapter = new DestinationAdapter(destinationActivity.selectedLocations);
            this.destinationActivity.binding.destinationList.setAdapter(this.destinationActivity.adapter);
            // Puts the address form back to its empty state: default label, details hidden, input
            // cleared.
            this.destinationActivity.binding.addressLabel.setText(this.destinationActivity.getResources().getString(R.string.set_address));
            this.destinationActivity.binding.addressDetails.setVisibility(View.GONE);
            this.destinationActivity.binding.addressInput.setText("");
            DefaultMessageResponse defaultMessageResponse = response.body();
            Toast.makeText(this.destinationActivity, defaultMessageResponse.getMessage(), Toast.LENGTH_SHORT).show();
        } else if (response.code() == 412) {
            try {
                // The 412 body is read as JSON into ErrorResponse; an IOException while reading it
                // is only printed, and no toast appears.
                ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                Toast.makeText(this.destinationActivity, errorResponse.getError(), Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
