/*
 * Receives the top-trips API result for a TopTripsFragment and fills that fragment's list with the
 * daily top trips. The callback writes straight into the fragment's package-visible adapter and
 * recyclerView fields. Both outcomes first call the inherited hidePDialog, so it runs whether the
 * call succeeds or fails.
 */
package com.rennevio.driver.dashboard;

import android.content.Context;

import androidx.annotation.NonNull;

import com.rennevio.driver.adapter.TopTripsAdapter;
import com.rennevio.driver.model.TopTripsModel;
import com.rennevio.driver.retrofit.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

class TopTripsCallback extends ApiCallback<TopTripsModel> {

    final TopTripsFragment fragment;

    TopTripsCallback(TopTripsFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<TopTripsModel> call, @NonNull Response<TopTripsModel> response) {
        hidePDialog();
        if (response != null) {
            // Only a successful response with a body replaces the adapter; an unsuccessful one
            // leaves the list unchanged.
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    TopTripsModel topTripsModel = response.body();
                    // Each success builds a new adapter from the daily top trips and swaps it in.
                    fragment.adapter = new TopTripsAdapter(fragment.getContext(), topTripsModel.getDailyTopTrips());
                    fragment.recyclerView.setAdapter(fragment.adapter);
                }
            } else {
                response.errorBody().toString();
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<TopTripsModel> call, @NonNull Throwable t) {
        hidePDialog();
        t.toString();

    }
}
