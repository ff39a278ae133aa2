/*
 * Shows the password step of sign-in. onCreate inflates the layout, builds a
 * DaggerPasswordComponent to get the view model, and hands the binding to it; the view model then
 * owns input handling and the login call. Back navigation, from the hardware key or the toolbar
 * home item, clears the stored password and returns to PhoneActivity. The presenter and view model
 * reach back into this activity's viewModel field and inherited preferences, so the field must be
 * injected before any click reaches them.
 */
package com.rennevio.driver.activity.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.BaseActivity;
import com.rennevio.driver.activity.password.di.DaggerPasswordComponent;
import com.rennevio.driver.activity.password.di.PasswordModule;
import com.rennevio.driver.activity.password.viewmodel.PasswordViewModel;
import com.rennevio.driver.activity.phone.PhoneActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.PasswordBinding;
import com.rennevio.driver.helper.LocaleHelper;

public class PasswordActivity extends BaseActivity {

    private PasswordBinding binding;
    /**
     * Public so that DaggerPasswordComponent, in another package, can assign it and
     * PasswordPresenter can call the view model through the activity.
     */
    public PasswordViewModel viewModel;

    /**
     * A flags value of 0 adds nothing. A non-activity context needs FLAG_ACTIVITY_NEW_TASK in
     * flags, because Android will not start an activity from such a context without it.
     */
    public static void start(Context context, int flags) {
        Intent intent = new Intent(context, PasswordActivity.class);
        if (flags != 0)
            intent.addFlags(flags);

        context.startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with the locale from LocaleHelper before any resource is read, so
        // strings load in that locale.
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(base));
    }

    @Override
    public void onBackPressed() {
        // Stores an empty password so a password typed here does not outlive the screen. CLEAR_TOP
        // reuses a PhoneActivity already in the back stack instead of stacking a new one.
        preferences.putString2(AppConstants.keyPassword, "");
        PhoneActivity.start(PasswordActivity.this, Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PasswordActivity.this, R.layout.activity_password);

        DaggerPasswordComponent.PasswordComponentBuilder builder = DaggerPasswordComponent.builder();
        builder.setAppComponent(BaseAppController.getInstance().getAppComponent());
        builder.setModule(new PasswordModule(this));
        ((DaggerPasswordComponent) builder.build()).injectActivity(PasswordActivity.this);
        binding.setLifecycleOwner(this);
        binding.setPasswordModel(viewModel);
        // bindLayout needs the finished binding, so it runs after injection and after the
        // lifecycle owner is set.
        viewModel.bindLayout(binding);

        setupToolbar("", true, true);
        setRootLayout(binding.coordinatorLayout);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Returns true for every item, so all menu items count as handled, including ones with no
        // case.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-attaches the no-internet snackbar listener to this screen's root on every resume.
        noInternetSnackBar.setListener(binding.coordinatorLayout, null);
    }
}
