/*
 * Shows a maintenance screen with a single button, after first stopping the location service
 * tagged by AppConstants.tagLocationService. The button's click handler does nothing.
 */
package com.rennevio.driver.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.SingleButtonBinding;
import com.rennevio.driver.utilities.Utilities;

public class SysMaintenanceActivity extends BaseActivity {
    SingleButtonBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stopped before the layout is shown, with this class's simple name passed as the caller
        // label.
        Utilities.processStopLocationService(this, AppConstants.tagLocationService, SysMaintenanceActivity.class.getSimpleName());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sys_maintenance);
        View view = binding.getRoot();
        setContentView(view);
        binding.button.setOnClickListener(v -> {
        });
    }
}
