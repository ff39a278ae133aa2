/*
 * Handles the server's reply to an OTP login check. A successful reply with a non-empty message
 * stores the logged-in flag and finishes the OTP screen, after opening either the profile editor
 * or the main screen depending on the provider status saved earlier in preferences. An error reply
 * is parsed from its error body with Gson and shown as a toast. The toast uses the first otp
 * message if there is one, then the general error, then a generic string. A network failure only
 * closes the progress dialog.
 */
package com.rennevio.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.model.ErrorResponse;
import com.rennevio.driver.model.VerificationModel;
import com.rennevio.driver.retrofit.ApiCallback;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for ActivityLoginOTP's otp verification; marks the user as logged in and opens the next screen.
 */
class LoginOtpCallback extends ApiCallback<VerificationModel> {
    /**
     * The OTP activity that owns this callback; its preferences, resources and context are used to
     * store state and to start the next screen.
     */
    final ActivityLoginOTP otpActivity;

    LoginOtpCallback(ActivityLoginOTP otpActivity, Context context) {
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
        // The dialog is closed first so that it goes away on every outcome, including replies that
        // lead to no further action.
        hidePDialog();
        if (response.isSuccessful()) {
            if (response.body() != null) {
                VerificationModel res = response.body();
                String results = response.body().toString();
                // A null or empty message leaves the user on the OTP screen with nothing saved.
                if (res.getMessage() != null && !res.getMessage().equals("")) {
                    // The status is read from preferences stored before this call, not from this
                    // response.
                    String prevStatus = otpActivity.preferences.getString(AppConstants.prefProviderStatus);
                    otpActivity.preferences.putString(AppConstants.keyLoggedIn, otpActivity.getString(R.string.True));

                    // The literal is the receiver, so a null status simply falls through to the
                    // main screen, and the match ignores case, so "Onboarding" also opens the
                    // profile editor.
                    if ("new".equalsIgnoreCase(prevStatus) || "onboarding".equalsIgnoreCase(prevStatus) || "banned".equalsIgnoreCase(prevStatus)) {
                        EditProfileActivity.launch(otpActivity, false, "login_otp");
                        otpActivity.finish();
                    } else {
                        Bundle bundle = new Bundle();
                        // Tags the main screen launch with the login-otp source so the opened
                        // screen can tell where it came from.
                        bundle.putString(AppConstants.keySource, AppConstants.sourceLoginOtp);
                        MainActivity.launch(otpActivity, 0, bundle);
                        otpActivity.finish();
                    }
                }
            }

        } else {
            Gson gson = new Gson();
            ErrorResponse errorResponse;
            try {
                // string() consumes the error body, so it is read only once here and parsed
                // directly.
                errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                if (errorResponse != null && errorResponse.getOtp() != null) {
                    // Only the first entry of the otp message list is shown.
                    Toast.makeText(otpActivity.context, errorResponse.getOtp().get(0), Toast.LENGTH_SHORT).show();
                } else if (errorResponse != null && errorResponse.getError() != null) {
                    Toast.makeText(otpActivity.context, errorResponse.getError(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(otpActivity.context, otpActivity.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                // handle failure to read error
                e.printStackTrace();
            }
        }
    }
}
