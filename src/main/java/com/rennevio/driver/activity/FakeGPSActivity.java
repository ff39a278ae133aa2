/*
 * Screen that reports a stored value through the fake-GPS report call when one is saved, logs a
 * page event and then waits for the driver. Confirming saves the current time, restarts the splash
 * screen and closes this task's activities. Back closes them as well.
 */
package com.rennevio.driver.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.SingleButtonBinding2;
import com.rennevio.driver.utilities.Utilities;

import java.util.Calendar;

public class FakeGPSActivity extends BaseActivity implements View.OnClickListener
{
    private SingleButtonBinding2 binding;

    @Override
    public void onBackPressed() {
        // Closes every activity in this task's affinity, so back cannot return to the screen
        // underneath.
        finishAffinity();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_ok:
                // The time is stored with Date.toString(), so anything reading it must parse that
                // format.
                preferences.putString(AppConstants.keyFakeGpsTime, Calendar.getInstance().getTime().toString());
                SplashScreen.launchSplash(FakeGPSActivity.this, 0);
                finishAffinity();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fake_gps);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Utilities.fireBasePageEventLog(firebaseAnalytics, "FakeGPSActivity");
        if (!preferences.getString(AppConstants.blankSecond).equals(""))
            Utilities.reportFakeGPSAPICall(FakeGPSActivity.this, preferences.getString(AppConstants.blankSecond));
        binding.actionButton.setOnClickListener(this);
    }
}
