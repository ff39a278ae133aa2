/*
 * Hides the OTP screen's hint view as soon as the field holds any text. Nothing shows the hint
 * again, so clearing the field leaves it hidden.
 */
package com.rennevio.driver.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class OtpTextWatcher implements TextWatcher {
    final ActivityLoginOTP activity;
    OtpTextWatcher(ActivityLoginOTP activityLoginOTP) {
        this.activity = activityLoginOTP;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            activity.binding.hintView.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
