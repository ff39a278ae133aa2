/*
 * Hosts the two-stage password reset screen: first a phone number is sent to request a code, then
 * the code and a new password are sent. onCreate builds the Dagger component, which assigns
 * viewModel, and only then calls viewModel.bind, because bind and the back, menu, hash and destroy
 * handlers all read that field. The view model registers an SMS receiver on the application
 * context; onHashReady and onDestroy both unregister it and null the shared field, so it is
 * released at most once. Back and toolbar handling read viewModel.isOtpStage, and in the code
 * stage the screen restarts itself at the phone stage.
 */
package com.rennevio.driver.activity.forgetPassword;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.BaseActivity;
import com.rennevio.driver.activity.forgetPassword.di.DaggerForgetPasswordComponent;
import com.rennevio.driver.activity.forgetPassword.di.ForgetPasswordModule;
import com.rennevio.driver.activity.forgetPassword.mvp.ForgetPasswordViewModel;
import com.rennevio.driver.activity.password.PasswordActivity;
import com.rennevio.driver.activity.phone.PhoneActivity;
import com.rennevio.driver.broadcastreceiver.HashResultListener;
import com.rennevio.driver.databinding.ForgetPasswordBinding;
import com.rennevio.driver.helper.LocaleHelper;

public class ForgetPasswordActivity extends BaseActivity implements HashResultListener {

  /**
   * Starts this screen from activity; a flags value of 0 adds no flags, and null extras are
   * skipped.
   */
  public static void start(Activity activity, int flags, Bundle extras) {
    Intent intent = new Intent(activity, ForgetPasswordActivity.class);
    if (flags != 0) intent.addFlags(flags);
    if (extras != null) intent.putExtras(extras);
    activity.startActivity(intent);
  }

  /**
   * The context is wrapped by LocaleHelper before super sees it, so the resources this activity
   * loads come from the wrapped context.
   */
  @Override protected void attachBaseContext(Context base) {
    super.attachBaseContext(LocaleHelper.applyDefaultLocale(base));
  }

  /**
   * Reached through HashResultListener, since bind makes this activity the receiver's listener;
   * code is placed in codeInput.
   */
  @Override public void onHashReady(String code) {
    if (viewModel.smsReceiver != null) {
      // The receiver was registered on the application context
      getApplicationContext().unregisterReceiver(viewModel.smsReceiver);
      // Nulling the field stops onDestroy from unregistering the same receiver a second time,
      // which Android rejects with an IllegalArgumentException.
      viewModel.smsReceiver = null;
    }
    binding.codeInput.setText(code);
  }

  @Override public void onHashFinished() {

  }

  /**
   * Assigned by the component's injectActivity during onCreate; the presenter reaches the view
   * model through this field.
   */
  public ForgetPasswordViewModel viewModel;
  private ForgetPasswordBinding binding;

  @Override public void onBackPressed() {
    Bundle bundle = getIntent().getExtras();
    // In the code stage the screen finishes and starts a fresh copy of itself with no extras,
    // which builds a new view model with isOtpStage false.
    if (viewModel.isOtpStage) {
      finish();
      start(this, 0, null);
      return;
    } else if (bundle != null && bundle.getBoolean("isFromMailActivity")) {
      PhoneActivity.start(this,
          Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
    } else {
      PasswordActivity.start(this,
          Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    finish();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding =
        DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
    DaggerForgetPasswordComponent.ForgetPasswordComponentBuilder builder =
        DaggerForgetPasswordComponent.builder();
    builder.appComponent(BaseAppController.getInstance().getAppComponent());
    builder.module(new ForgetPasswordModule(this));
    // build returns the interface type, which declares no methods, so the cast is needed to reach
    // injectActivity.
    DaggerForgetPasswordComponent component = (DaggerForgetPasswordComponent) builder.build();
    // Must run before bind below, because this call is what assigns viewModel.
    component.injectActivity(this);
    binding.setLifecycleOwner(this);
    viewModel.bind(binding);

    setupToolbar("", true, true);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (viewModel.smsReceiver != null) {
      getApplicationContext().unregisterReceiver(viewModel.smsReceiver);
      viewModel.smsReceiver = null;
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // In the code stage every item, home or not, restarts the screen; returning true marks each
    // item as handled.
    if (viewModel.isOtpStage) {
      finish();
      start(this, 0, null);
    } else if (item.getItemId() == android.R.id.home) {
      PasswordActivity.start(this,
          Intent.FLAG_ACTIVITY_CLEAR_TOP);
      finish();
    }
    return true;
  }

  @Override protected void onResume() {
    super.onResume();
    noInternetSnackBar.setListener(binding.rootLayout, null);
  }
}
