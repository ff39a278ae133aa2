/*
 * Handles the reply to setting a destination from DestinationActivity. On success it shows the
 * server's message, relabels the destination button with the reset text, shows destinationInfoView
 * and empties the search field. A 412 shows the error field parsed from the error body. Every
 * other code, and any transport failure, only hides the progress dialog.
 */
package com.rennevio.driver.activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.rennevio.driver.R;
import com.rennevio.driver.model.DefaultMessageResponse;
import com.rennevio.driver.model.ErrorResponse;
import com.rennevio.driver.retrofit.ApiCallback;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

class SetAddressCallback extends ApiCallback<DefaultMessageResponse> {
    final DestinationActivity activity;


    SetAddressCallback(DestinationActivity activity,
                              Context context){
        super(context);
        this.activity = activity;
       }


    @Override
    public void onResponse(@NonNull Call<DefaultMessageResponse> call,
                           @NonNull Response<DefaultMessageResponse> response) {
        hidePDialog();
        if (response.isSuccessful()) {
            Toast.makeText(activity, response.body().getMessage(),
                    Toast.LENGTH_SHORT).show();
            activity.binding.destinationButton.setText(activity.getResources().getString(R.string.reset_destination));
            activity.binding.destinationInfoView.setVisibility(View.VISIBLE);
            activity.binding.searchInput.setText("");
        } else if (response.code() == 412) {
            try {
                Gson gson = new Gson();
                ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                Toast.makeText(activity, errorResponse.getError(), Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<DefaultMessageResponse> call, @NonNull Throwable t) {
        hidePDialog();
    }
}
