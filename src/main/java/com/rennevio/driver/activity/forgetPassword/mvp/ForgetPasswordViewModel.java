/*
 * Holds the reset form's state and drives its two stages. bind wires the layout, starts the SMS
 * retriever, registers the receiver, pre-fills the phone number and installs a refresh tap on the
 * code field; onClick validates the fields for the current stage and calls the presenter. The
 * presenter's replies come back through onOtpReceived, which switches to the code stage and
 * records the provider id, and onResetSuccess, which moves on to PhoneActivity. The activity reads
 * isOtpStage for back and menu handling and releases smsReceiver.
 */
package com.rennevio.driver.activity.forgetPassword.mvp;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.StrictMode;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.MutableLiveData;

import com.facebook.login.AppHelper;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.forgetPassword.ForgetPasswordActivity;
import com.rennevio.driver.activity.forgetPassword.di.DaggerForgetPasswordComponent;
import com.rennevio.driver.activity.forgetPassword.di.ForgetPasswordModule;
import com.rennevio.driver.activity.phone.PhoneActivity;
import com.rennevio.driver.broadcastreceiver.MySMSBroadcastReceiver;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.ForgetPasswordBinding;
import com.rennevio.driver.helper.CustomDialog;
import com.rennevio.driver.utilities.Utilities;
import com.rennevio.driver.utilities.Validator;

public class ForgetPasswordViewModel {

  ForgetPasswordPresenter presenter;
  /**
   * Set to true only in onOtpReceived; nothing here sets it back, so a fresh view model is needed
   * to return to the phone stage.
   */
  public boolean isOtpStage = false;
  public MutableLiveData<String> phoneNumber = new MutableLiveData<>();
  public MutableLiveData<String> otp = new MutableLiveData<>();
  public MutableLiveData<String> password = new MutableLiveData<>();
  public MutableLiveData<String> passwordConfirmation = new MutableLiveData<>();
  /**
   * Public so the activity can unregister it and set it to null once the code arrives or the
   * screen is destroyed.
   */
  public MySMSBroadcastReceiver smsReceiver;
  private ForgetPasswordActivity activity;
  private ForgetPasswordBinding binding;
  private Drawable refreshIcon;
  /**
   * Set from the requestOtp reply and sent as id by resetPassword; null until a code has been
   * received.
   */
  private String providerId;
  /**
   * Only the most recently created dialog is kept, and that is the one hideProgress dismisses.
   */
  private CustomDialog progressDialog;

  public ForgetPasswordViewModel(ForgetPasswordActivity activity) {
    this.activity = activity;
    // Builds its own component rather than reusing the activity's, and takes its presenter from
    // it.
    DaggerForgetPasswordComponent.ForgetPasswordComponentBuilder builder =
        DaggerForgetPasswordComponent.builder();
    builder.appComponent(BaseAppController.getInstance().getAppComponent());
    builder.module(new ForgetPasswordModule(activity));
    DaggerForgetPasswordComponent component = (DaggerForgetPasswordComponent) builder.build();
    component.injectViewModel(this);
  }

  public void onResetSuccess(JsonObject response) {
    // Gson's get returns null for an absent key, so a reply without message makes getAsString
    // throw before any navigation.
    activity.showToast(response.get("message").getAsString());
    // CLEAR_TOP together with finish leaves PhoneActivity on top after a successful reset.
    PhoneActivity.start(activity,
        Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
    activity.finish();
  }

  public void hideProgress() {
    try {
      // Dismisses only a dialog that is showing, so with no dialog, or one that showProgress never
      // showed, nothing happens; any exception is caught and not rethrown.
      if (progressDialog != null && progressDialog.isShowing()) {
        progressDialog.dismiss();
      }
    } catch (Exception e) {
      e.getStackTrace();
    }
  }

  public void showProgress() {
    // A new dialog is made on each call; outside taps cannot close it, and it is not shown while
    // the activity is finishing.
    progressDialog = new CustomDialog(activity);
    progressDialog.setCanceledOnTouchOutside(false);
    if (!activity.isFinishing()) {
      progressDialog.show();
    }
  }

  public void onClick(View view) {

    Validator validator = new Validator(new Validator.Check[0]);

    // The phone stage checks passwordInput twice: first that it is not empty, then the PHONE
    // format.
    if (!isOtpStage) {
      validator.addChecks(new Validator.Check[] {
          new Validator.Check(binding.passwordInput, R.string.phone_number_enter),
          new Validator.Check(binding.passwordInput, Validator.T.PHONE,
              R.string.phone_validation)});
    } else {
      // The code stage requires codeInput, a non-empty confirmInput that passes PASSWORD_LENGTH, a
      // non-empty emailInput, and matching text in confirmInput and emailInput.
      validator.addChecks(new Validator.Check[] {
          new Validator.Check(binding.codeInput, R.string.otp_validation),
          new Validator.Check(binding.confirmInput, R.string.please_enter_new_pass),
          new Validator.Check(binding.confirmInput, Validator.T.PASSWORD_LENGTH,
              R.string.password_validation1),
          new Validator.Check(binding.emailInput, R.string.please_enter_confirm_pass),
          new Validator.Check(R.string.confirm_password_validation, Validator.T.IS_MATCH,
              new EditText[] {binding.confirmInput, binding.emailInput})});
    }

    // The callback sends phoneNumber in the phone stage, and in the code stage sends providerId
    // with the password, confirmation and otp values.
    validator.validate(() -> {
      if (!isOtpStage) {
        presenter.requestOtp(phoneNumber.getValue());
      } else {
        presenter.resetPassword(providerId, password.getValue(), passwordConfirmation.getValue(),
            otp.getValue());
      }
    });
  }

  public void onOtpReceived(JsonObject response) {
    isOtpStage = true;
    binding.setResetMode(true);
    // Reads reply.provider.id; a missing key throws, and the presenter's try block catches it.
    providerId = response.get("provider").getAsJsonObject().get("id").getAsString();
    // The number field is made unfocusable and unclickable, so it cannot change once a code has
    // been sent.
    binding.passwordInput.setFocusable(false);
    binding.passwordInput.setFocusableInTouchMode(false);
    binding.passwordInput.setClickable(false);
    binding.codeInput.performClick();

    // Show the refresh icon again after 15 seconds
    new Handler().postDelayed(() -> {
      binding.codeInput.setCompoundDrawablesWithIntrinsicBounds(null, null, refreshIcon, null);
    }, 15000);
  }

  public void bind(ForgetPasswordBinding binding) {
    this.binding = binding;
    Utilities.fireBasePageEventLog(FirebaseAnalytics.getInstance(activity), "ForgetPasswordView");
    // The receiver reports to the activity, whose onHashReady fills codeInput and unregisters it.
    smsReceiver = new MySMSBroadcastReceiver();
    smsReceiver.setListener(activity);

    // Success and failure of the start are both ignored, and the receiver below is registered
    // either way.
    Task<Void> task = SmsRetriever.getClient(activity).startSmsRetriever();
    task.addOnSuccessListener(IgnoreSuccessListener.INSTANCE);
    task.addOnFailureListener(IgnoreFailureListener.INSTANCE);

    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
    // Registered on the application context, which is why the activity unregisters through
    // getApplicationContext; the permission argument limits delivery to senders that hold that
    // permission.
    activity.getApplicationContext().registerReceiver(smsReceiver, intentFilter,
        "com.google.android.gms.auth.api.phone.permission.SEND", null);

    StrictMode.ThreadPolicy threadPolicy =
        new StrictMode.ThreadPolicy.Builder().permitAll().build();
    // permitAll lifts every StrictMode check on the calling thread.
    StrictMode.setThreadPolicy(threadPolicy);

    // The phone field starts with the value stored under AppConstants.keyEmail.
    this.phoneNumber.setValue(activity.preferences.getString(AppConstants.keyEmail));

    // isOtpStage is false for a new view model, so the layout starts in the phone stage.
    binding.setResetMode(isOtpStage);
    binding.setViewModel(this);
    refreshIcon = AppCompatResources.getDrawable(activity, R.drawable.ic_refresh);
    binding.codeInput.setCompoundDrawablesWithIntrinsicBounds(null, null, refreshIcon, null);
    // Tapping the refresh icon on the code field requests a new code
    binding.codeInput.setOnTouchListener((v, event) -> {
      // Index 2 of getCompoundDrawables is the right-hand drawable, since the array order is left,
      // top, right, bottom.
      final int DRAWABLE_RIGHT = 2;
      Drawable drawableRight = binding.codeInput.getCompoundDrawables()[DRAWABLE_RIGHT];
      if (drawableRight != null && event.getAction() == MotionEvent.ACTION_UP) {
        // For example, with getRight() at 1000 and a 48-pixel-wide icon, a release at raw x 952 or
        // more counts as a tap on the icon.
        if (event.getRawX() >= (binding.codeInput.getRight() - drawableRight.getBounds()
            .width())) {
          // When AppHelper.isNetworkAvailable(activity) is false, no request is made and the touch is not consumed.
          if (!AppHelper.isNetworkAvailable(activity)) {
            return false;
          }
          // Removing the icon stops repeat taps until it is restored 15 seconds later.
          binding.codeInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
          new Handler().postDelayed(() -> {
            binding.codeInput.setCompoundDrawablesWithIntrinsicBounds(null, null, refreshIcon, null);
          }, 15000);
          // Resends the code request using the current phoneNumber value.
          presenter.requestOtp(phoneNumber.getValue());
          return true;
        }
      }
      // Returning false leaves every other touch to the EditText's own handling.
      return false;
    });
  }
}
