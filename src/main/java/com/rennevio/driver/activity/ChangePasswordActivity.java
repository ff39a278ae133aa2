/*
 * Hosts the change-password screen. It inflates the activity_change_password layout and builds a
 * Dagger component from the app component plus a ChangePasswordModule that holds this activity.
 * That component injects presenter, which is then bound to the layout binding and released again
 * in onDestroy.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.changepassword.di.ChangePasswordModule;
import com.rennevio.driver.activity.changepassword.di.DaggerChangePasswordComponent;
import com.rennevio.driver.activity.changepassword.presenter.ChangePasswordViewModel;
import com.rennevio.driver.databinding.LoginFormBaseBinding;
import com.rennevio.driver.helper.LocaleHelper;

import javax.inject.Inject;

public class ChangePasswordActivity extends BaseActivity {
    public LoginFormBaseBinding binding;

    @Inject
    public ChangePasswordViewModel presenter;

    /**
     * With shouldClearTask set, the flags clear the current task so this screen starts as the only
     * activity of a new task.
     */
    public static void start(Activity activity, boolean shouldClearTask) {
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        if (shouldClearTask)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter.bind and setRootLayout both read binding, so the layout is inflated before
        // either runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        ((DaggerChangePasswordComponent) DaggerChangePasswordComponent.builder().appComponent(BaseAppController.getInstance().getAppComponent())
                .changePasswordModule(new ChangePasswordModule(this))
                .build())
                .injectViewModel(this);
        // Data-binding expressions in the layout follow this activity's lifecycle from here on.
        binding.setLifecycleOwner(this);
        presenter.bind(binding);
        setupToolbar(getResources().getString(R.string.change_password_title), true, true);
        setRootLayout(binding.coordinatorLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The snackbar is anchored to the coordinator layout on every resume, with no retry
        // action.
        noInternetSnackBar.setListener(binding.coordinatorLayout, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
