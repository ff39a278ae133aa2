/*
 * Hosts the phone number screen. onCreate sets the data-bound layout, builds the phone dependency
 * component to inject the view model, binds the view model and lets it set up the view. The view
 * model carries state that the activity reads and writes: an SMS receiver, a pending-action flag
 * and a settings-opened flag. When a hash arrives, the receiver is unregistered and cleared before
 * the hash fills the phone field. onDestroy repeats that cleanup if the receiver is still set.
 * Permissions are requested on every start, passing along the pending-action flag.
 */
package com.rennevio.driver.activity.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.BaseActivity;
import com.rennevio.driver.activity.WelcomeScreenActivity;
import com.rennevio.driver.activity.phone.di.PhoneComponentImpl;
import com.rennevio.driver.activity.phone.di.PhoneModule;
import com.rennevio.driver.activity.phone.viewmodel.PhoneViewModel;
import com.rennevio.driver.broadcastreceiver.HashResultListener;
import com.rennevio.driver.databinding.PhoneBinding;
import com.rennevio.driver.helper.LocaleHelper;

public class PhoneActivity extends BaseActivity implements HashResultListener {
    public PhoneViewModel viewModel;
    private PhoneBinding binding;

    /**
     * A flags value of 0 adds no flags, and a null bundle adds no extras.
     */
    public static void start(Activity activity, int flags, Bundle bundle)
    {
        Intent intent = new Intent(activity, PhoneActivity.class);
        if (flags !=0 )
        {
            intent.addFlags(flags);
        }

        if (bundle!=null)
        {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context context) {
        // The default locale is applied to the context before it is attached, so this activity's
        // resources use it.
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(context));
    }

    @Override
    public void onHashReady(String hash) {
        // Clearing the field after unregistering means the receiver is unregistered at most once,
        // even when onDestroy runs later; Android throws if an unregistered receiver is
        // unregistered again.
        if (viewModel.smsReceiver != null){
            getApplicationContext().unregisterReceiver(viewModel.smsReceiver);
            viewModel.smsReceiver = null;
        }
        binding.phoneInput.setText(hash);
    }

    @Override
    public void onHashFinished() {
    }

    @Override
    protected void setLocationRequested(boolean hasPendingAction) {
        this.viewModel.pendingAction = hasPendingAction;
    }
    
    @Override
    public void onPermissionsGranted() {
        super.onPermissionsGranted();
    }
    
    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
        // Clearing the flag means the next onStart passes false when requesting permissions.
        viewModel.pendingAction = false;
        viewModel.showAlertDialog(getString(R.string.phone_permission_message),
            getResources().getString(R.string.go_to_setting), "permission");
    }
    
    @Override
    public void onBackPressed() {
        // New task plus clear task makes the welcome screen the only activity left, so back does
        // not return here.
        WelcomeScreenActivity.start(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.finish();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //setting main layout
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_phone);
        binding.setLifecycleOwner(this);
        
        //building Dagger Component
        PhoneComponentImpl.PhoneComponentBuilder builder = PhoneComponentImpl.builder();
        builder.setAppComponent(BaseAppController.getInstance().getAppComponent());
        builder.setPhoneModule(new PhoneModule(this));
        PhoneComponentImpl phoneComponent = (PhoneComponentImpl) builder.build();
        
        //injecting component
        phoneComponent.inject(this);
        
        // The view model exists only after injection, so binding it must follow the inject call.
        binding.setViewModel(this.viewModel);
        this.viewModel.setupView(binding);
        
        //setting toolbar
        setupToolbar("", true, true);

        setRootLayout(binding.rootLayout);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel.smsReceiver != null){
            getApplicationContext().unregisterReceiver(viewModel.smsReceiver);
            viewModel.smsReceiver = null;
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home arrow behaves exactly like the back button.
                onBackPressed();
                break;
        }
        // Every menu item is reported as handled.
        return true;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        
        // Returning to this screen clears the flag.
        if (this.viewModel.permissionSettingsOpened) {
            this.viewModel.permissionSettingsOpened = false;
        }
        // The no-internet snackbar is pointed at this screen's root layout on each resume.
        noInternetSnackBar.setListener(binding.rootLayout, null);
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, including returns from settings, with the stored pending-action
        // flag.
        requestRequiredPermissions(viewModel.pendingAction);
    }
    
    
}
