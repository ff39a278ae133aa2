/*
 * Lets a driver enter the code sent at login and submit it together with the access token,
 * language, device ids, device token, maker and model, or ask for a new code. Both requests send
 * the stored access token behind a "Bearer " prefix and pass the reply to callbacks that hold this
 * activity. Input changes go to OtpTextWatcher. Neither request is sent while offline, and nothing
 * is shown in that case.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.facebook.login.AppHelper;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.EditAmountBinding;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;

/**
 * Verifies a new device with the code the server sent at login (LoginOtpCallback), and asks for
 * the code again on resend (OtpVerifyCallback).
 */
public class ActivityLoginOTP extends BaseActivity {

    EditAmountBinding binding;
    /**
     * The activity itself, kept as a Context.
     */
    Context context;
    private RideApiInterface apiService;

    public static void start(Activity activity, boolean clearTask) {
        Intent intent = new Intent(activity, ActivityLoginOTP.class);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_otp);
        setupToolbar(getString(R.string.lay_verification_code), true, true);
        setRootLayout(binding.coordinator);
        // A service built from the rides client, used by both verify and resend.
        apiService = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);

        binding.amountInput.addTextChangedListener(new OtpTextWatcher(this));
        // secondaryButton is btnVarifyPhone, primaryButton is btnResendBtn.
        binding.secondaryButton.setOnClickListener(v -> verifyCode());
        binding.primaryButton.setOnClickListener(v -> resendCode());
    }

    private void verifyCode() {
        // Null text counts as empty, and surrounding spaces are trimmed, so " 1234 " is sent as
        // "1234".
        String otp = binding.amountInput.getText() == null ? "" : binding.amountInput.getText().toString().trim();
        if (otp.isEmpty()) {
            showSnackbarResource(R.string.otp_validation);
        } else if (AppHelper.isNetworkAvailable(this)) {
            apiService.sendVerificationCode("XMLHttpRequest", "Bearer " + preferences.getString(AppConstants.keyAccessToken),
                    preferences.getString(AppConstants.keyLanguage), deviceUdid, "android",
                    preferences.getString(AppConstants.keyDeviceToken), otp, Build.MANUFACTURER, Build.MODEL)
                    .enqueue(new LoginOtpCallback(this, this));
        }
    }

    private void resendCode() {
        if (AppHelper.isNetworkAvailable(this)) {
            apiService.resendVerificationCode("XMLHttpRequest", "Bearer " + preferences.getString(AppConstants.keyAccessToken))
                    .enqueue(new OtpVerifyCallback(this, this));
        }
    }
}
