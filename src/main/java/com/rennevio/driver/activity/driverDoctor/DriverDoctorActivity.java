/*
 * Hosts the driver checkup screen. On creation it builds its own dependency graph, hands the bound
 * layout to the injected DriverDoctorController, and then forwards lifecycle and permission
 * callbacks to that controller. Every later callback uses viewModel without a null check, so
 * injection in onCreate must finish before any of them runs.
 */
package com.rennevio.driver.activity.driverDoctor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.BaseActivity;
import com.rennevio.driver.activity.driverDoctor.di.DaggerDoctorComponent;
import com.rennevio.driver.activity.driverDoctor.di.DoctorModule;
import com.rennevio.driver.activity.driverDoctor.flow.DriverDoctorController;
import com.rennevio.driver.databinding.ListDialogBinding;
import com.rennevio.driver.helper.LocaleHelper;

public class DriverDoctorActivity extends BaseActivity {
    /**
     * Set by DaggerDoctorComponent.injectActivity. It is public so the component and
     * DoctorPresenter can read it straight from the activity.
     */
    public DriverDoctorController viewModel;

    ListDialogBinding binding;

    /**
     * Opens this screen from another activity. With clearTop, the combined flags clear the
     * existing task so this activity starts as the root of a new one.
     */
    public static void start(Activity activity, boolean clearTop) {
        Intent starter = new Intent(activity, DriverDoctorActivity.class);

        if (clearTop) {
            starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        activity.startActivity(starter);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before the activity uses it, so resources resolve under the
        // locale chosen by LocaleHelper.
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }

    @Override
    public void onBackPressed() {
        finish();

        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.driver_doctor_activity);

        // Injection runs on a fresh start or whenever viewModel is still unset. The builder
        // returns the bare DoctorComponent type, which declares nothing, so the cast is needed to
        // reach injectActivity.
        if (savedInstanceState == null || viewModel == null) {
            ((DaggerDoctorComponent) DaggerDoctorComponent.builder()
                    .appComponent(BaseAppController.getInstance().getAppComponent())
                    .module(new DoctorModule(this))
                    .build())
                    .injectActivity(this);
        }

        // bind the layout to the controller
        viewModel.bindView(this.binding);

        // setup toolbar title
        super.setupToolbar(getString(R.string.device_doctor), true, true);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the controller can close its map dialog while the
        // activity is still alive.
        viewModel.dismissMapDialog();

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The controller's onStop is driven from onPause, so its stop work runs each time the
        // screen leaves the foreground.
        viewModel.onStop();

        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 999 is handled; results for any other code are ignored.
        if (requestCode != 999) {
            return;
        }

        // An empty grantResults array counts as not granted.
        boolean enabled = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

        viewModel.onLocationPermissionResult(enabled);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The controller is registered with the default EventBus on every resume, after
        // super.onResume and before the controller's own onResume.
        org.greenrobot.eventbus.EventBus.getDefault().register(viewModel);

        viewModel.onResume();

        noInternetSnackBar.setListener(binding.rootLayout, null);
    }
}
