/*
 * Receives the top-earners API result for a TopEarnersFragment and fills that fragment's list with
 * the daily top earners. The fragment enqueues the request and passes itself in; this callback
 * then writes straight into the fragment's package-visible adapter and recyclerView fields. Both
 * the response and the failure path first call the inherited hidePDialog.
 */
package com.rennevio.driver.dashboard;

import android.content.Context;

import androidx.annotation.NonNull;

import com.rennevio.driver.adapter.TopEarnersAdapter;
import com.rennevio.driver.model.TopEarnsModel;
import com.rennevio.driver.retrofit.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

class TopEarnersCallback extends ApiCallback<TopEarnsModel> {

    final TopEarnersFragment fragment;

    TopEarnersCallback(TopEarnersFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<TopEarnsModel> call, @NonNull Response<TopEarnsModel> response) {
        hidePDialog();
        // Only a successful response with a body and a non-null daily list replaces the adapter;
        // anything else leaves the list as it was.
        if (response.isSuccessful()) {
            if (response.body() != null) {
                TopEarnsModel topEarnsModel = response.body();
                response.body().toString();
                if (topEarnsModel.getDailyTopEarner() != null) {
                    // Each success builds a fresh adapter rather than updating the old one.
                    fragment.adapter = new TopEarnersAdapter(fragment.getContext(), topEarnsModel.getDailyTopEarner());
                    fragment.recyclerView.setAdapter(fragment.adapter);
                }

            }
        } else {
            response.errorBody().toString();
        }
    }

    @Override
    public void onFailure(@NonNull Call<TopEarnsModel> call, @NonNull Throwable t) {
        hidePDialog();
        t.toString();

    }
}
