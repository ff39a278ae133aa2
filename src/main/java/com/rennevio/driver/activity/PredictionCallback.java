/*
 * Fills DestinationActivity's area list with place predictions. A response is used only if it is
 * successful, its status equals "OK" ignoring case and its data list is non-empty. The list is
 * then stored on the activity, wrapped in a new AreaAddressAdapter and set on binding.areaList.
 * Every other response shows the area-not-found toast, while a transport failure only hides the
 * progress dialog.
 */
package com.rennevio.driver.activity;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.rennevio.driver.R;
import com.rennevio.driver.adapter.AreaAddressAdapter;
import com.rennevio.driver.model.AreaPredictions;
import com.rennevio.driver.retrofit.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

class PredictionCallback extends ApiCallback<AreaPredictions> {

    final DestinationActivity activity;

    PredictionCallback(DestinationActivity activity,
                              Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<AreaPredictions> call,
                           @NonNull Response<AreaPredictions> response) {
        hidePDialog();
        if (response.isSuccessful() &&
                response.body().getStatus().equalsIgnoreCase("OK") &&
                response.body().getData().size() > 0) {
            activity.predictions = response.body().getData();
            activity.areaAdapter = new AreaAddressAdapter(response.body().getData());
            activity.binding.areaList.setAdapter(activity.areaAdapter);
            activity.areaAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.area_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(@NonNull Call<AreaPredictions> call, @NonNull Throwable t) {
        hidePDialog();
    }
}
