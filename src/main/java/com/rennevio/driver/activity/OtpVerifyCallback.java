/*
 * Handles the reply to an OTP send request from the login OTP screen. When a successful reply
 * carries a non-empty message, the resend view is hidden and the message is toasted. Every
 * successful reply with a body schedules the resend view to become visible again after 15000 ms.
 * An error body is parsed with Gson and its error text toasted, and a network failure only closes
 * the dialog.
 */
package com.rennevio.driver.activity;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.rennevio.driver.model.ErrorResponse;
import com.rennevio.driver.model.VerificationModel;
import com.rennevio.driver.retrofit.ApiCallback;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for an otp request from ActivityLoginOTP; hides the resend view for 15 seconds.
 */
class OtpVerifyCallback extends ApiCallback<VerificationModel> {
    final ActivityLoginOTP otpActivity;

    OtpVerifyCallback(ActivityLoginOTP otpActivity, Context context) {
        super(context);
        this.otpActivity = otpActivity;
    }

    @Override
    public void onFailure(@NonNull Call<VerificationModel> call, @NonNull Throwable t) {
        hidePDialog();
        String message = t.toString();
    }

    @Override
    public void onResponse(@NonNull Call<VerificationModel> call, @NonNull Response<VerificationModel> response) {
        hidePDialog();
        if (response.isSuccessful()) {
            if (response.body() != null) {
                VerificationModel res = response.body();
                String results = response.body().toString();
                if (res.getMessage() != null && !res.getMessage().equals("")) {
                    otpActivity.binding.resendView.setVisibility(View.GONE);
                    Toast.makeText(otpActivity, res.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // new Handler() binds to the calling thread's looper; Retrofit delivers Android
                // callbacks on the main thread, so the view is changed on the UI thread 15 seconds
                // later while the lambda keeps the activity referenced.
                new Handler().postDelayed(() -> otpActivity.binding.resendView.setVisibility(View.VISIBLE), 15000);
            }

        } else {
            // Starts as null so that a read or parse failure skips the toast instead of showing
            // anything.
            ErrorResponse errorResponse = null;
            try {
                Gson gson = new Gson();
                errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
            } catch (IOException | JsonParseException e) {
                // handle failure to read error
                e.printStackTrace();
            }
            if (errorResponse != null) {
                Toast.makeText(otpActivity.context, errorResponse.getError(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
