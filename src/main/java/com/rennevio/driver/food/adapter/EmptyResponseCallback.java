/*
 * Retrofit callback for calls that return a raw ResponseBody; neither a response nor a failure
 * leads to any action here.
 */
package com.rennevio.driver.food.adapter;

import androidx.annotation.NonNull;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EmptyResponseCallback implements Callback<ResponseBody> {

    EmptyResponseCallback(FoodRequestsAdapter owner) {
    }

    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        if (response.isSuccessful()) {
        }
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
    }
}
