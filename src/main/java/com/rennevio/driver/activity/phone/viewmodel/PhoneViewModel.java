/*
 * Holds the phone screen's input state and turns clicks and server replies into navigation and
 * view changes. The constructor builds its own PhoneComponentImpl to obtain a presenter. setupView
 * must then supply the binding before any click or reply touches the views, and it also starts SMS
 * retrieval. The next and resend buttons call submitPhone, which hands the number to the
 * presenter; the presenter calls back showProgress, hideProgress and one of the two response
 * handlers. saveNumberEnabled is the shared switch that tells handleSendResponse whether a reply
 * answers a first send or a resend.
 */
package com.rennevio.driver.activity.phone.viewmodel;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.RegisterActivity;
import com.rennevio.driver.activity.password.PasswordActivity;
import com.rennevio.driver.activity.phone.PhoneActivity;
import com.rennevio.driver.activity.phone.di.PhoneComponentImpl;
import com.rennevio.driver.activity.phone.di.PhoneModule;
import com.rennevio.driver.broadcastreceiver.MySMSBroadcastReceiver;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.PhoneBinding;
import com.rennevio.driver.helper.CustomDialog;
import com.rennevio.driver.utilities.CustomAlertDialog;
import com.rennevio.driver.utilities.Utilities;
import com.rennevio.driver.utilities.Validator;

public class PhoneViewModel extends ViewModel {

    /**
     * Set through PhoneViewModelInjector during construction; null until injectViewModel runs.
     */
    PhonePresenter presenter;

    private PhoneActivity activity;
    private PhoneBinding binding;
    private CustomDialog progressDialog;

    public MutableLiveData<String> phoneNumber;
    public MutableLiveData<String> otpCode;
    public LiveData<Boolean> isPhoneValid;
    public MySMSBroadcastReceiver smsReceiver;
    /**
     * True for a first send from the next button and false after a resend; it keeps its last value
     * until the other button is pressed.
     */
    private boolean saveNumberEnabled = true;
    public boolean permissionSettingsOpened = false;
    public boolean pendingAction = false;

    public PhoneViewModel(PhoneActivity activity) {
        phoneNumber = new MutableLiveData<>();
        otpCode = new MutableLiveData<>();
        // Recomputed from each new phone number with the PHONE validator; it only updates while
        // something observes it.
        isPhoneValid = Transformations.map(phoneNumber, input -> {
            Validator.ValidationType type = Validator.ValidationType.PHONE;
            return type.isValid(input);
        });
        this.activity = activity;
        PhoneComponentImpl.PhoneComponentBuilder builder = PhoneComponentImpl.builder();
        builder.setAppComponent(BaseAppController.getInstance().getAppComponent());
        builder.setPhoneModule(new PhoneModule(activity));
        ((PhoneComponentImpl) builder.build()).injectViewModel(this);
    }

    private void submitPhone() {
        if (Validator.ValidationType.PHONE.isValid(phoneNumber.getValue())) {
            presenter.requestOtp(phoneNumber.getValue());
            // The preference write happens right after the request is subscribed, before any reply
            // arrives; a resend leaves the stored number as it was.
            if (this.saveNumberEnabled)
            activity.preferences.putString(AppConstants.keyRegisterMobileNo, phoneNumber.getValue());
        } else {
            activity.showSnackbarResource(R.string.wrong_number);
        }
    }

    public void hideProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            // Any exception from isShowing or dismiss is caught here and not rethrown.
            e.getStackTrace();
        }
    }

    public void showProgress() {
        // A new dialog is made on each call and replaces the reference, so hideProgress only
        // reaches the latest one.
        progressDialog = new CustomDialog(activity);
        progressDialog.setCanceledOnTouchOutside(false);
        if (!activity.isFinishing()) progressDialog.show();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnResendBtn:
                // Cleared before submitPhone so the stored number is kept and the reply takes the
                // resend branch of handleSendResponse.
                saveNumberEnabled = false;
                submitPhone();
                binding.resendButton.setVisibility(View.GONE);
                break;
            case R.id.btnVarifyPhone:
                // A null code counts as empty, so an untouched field shows the OTP validation
                // message instead of calling the presenter.
                String code = otpCode.getValue() == null ? "" : otpCode.getValue();
                if (code.isEmpty()) {
                    activity.showSnackbarResource(R.string.otp_validation);
                } else {
                    presenter.verifyOtp(code);
                }
                break;
            case R.id.button_next:
                saveNumberEnabled = true;
                submitPhone();
                break;
        }
    }

    public void showAlertDialog(String message, String buttonText, String action) {
        CustomAlertDialog dialog = new CustomAlertDialog(activity);
        dialog.setTitle("");
        dialog.setCancelable(false);
        dialog.setMessage(message);
        dialog.setPositveButton(buttonText, v -> {
            dialog.dismiss();
            // The action key picks one of four outcomes, and any other value just closes the
            // dialog. A null action throws NullPointerException on click, after the dialog is
            // dismissed.
            if (action.equals(AppConstants.keyError)) {
                activity.recreate();
            } else if (action.equals(AppConstants.keyHighAccuracy)) {
                activity.preferences.putBoolean(AppConstants.keyAccuracyCheck, true);
                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            } else if (action.equals(AppConstants.keyFakeGps)) {
                activity.finishAffinity();
            } else if (action.equals("permission")) {
                permissionSettingsOpened = true;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        });
        dialog.setNegativeButton(AppConstants.valueDontHave, new DismissClickListener(dialog));
        dialog.show();
    }

    public void handleVerifyResponse(JsonObject response) {
        try {
            int statusCode = response.get("status_code").getAsInt();
            // Success needs status true with 201, or 202 on its own. Because status is read before
            // the 202 check, both fields must be present. For example, status false with 201 shows
            // the failure snackbar, while 202 with any status opens registration.
            if ((response.get("status").getAsBoolean() && statusCode == 201) || statusCode == 202) {
                RegisterActivity.start(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.finish();
            } else if (statusCode == 203) {
                activity.showMessage(response.get("message").getAsString());
            } else {
                activity.showSnackbarResource(R.string.verfication_failed);
            }
        } catch (Exception e) {
            activity.showSnackbarResource(R.string.verfication_failed);
        }
    }

    public void handleSendResponse(JsonObject response) {
        try {
            int statusCode = response.get("status_code").getAsInt();
            // 202 wins over both send modes and goes straight to registration with
            // FLAG_ACTIVITY_CLEAR_TOP.
            if (statusCode == 202) {
                RegisterActivity.start(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.finish();
            } else if (!saveNumberEnabled) {
                // On a resend the views are already on the code step, so a good reply only re-arms
                // the resend button; for example, status true with 204 shows it again after 15000
                // ms.
                if (response.get("status").getAsBoolean() && (statusCode == 201 || statusCode == 204)) {
                    // The resend button comes back after 15 seconds
                    new android.os.Handler().postDelayed(() -> binding.resendButton.setVisibility(View.VISIBLE), 15000);
                } else {
                    activity.showMessage(response.get("message").getAsString());
                }
            } else {
                String phone = this.phoneNumber.getValue();
                // 203 stores the entered number under both the email and provider mobile keys,
                // then moves to the password screen.
                if (statusCode == 203) {
                    Utilities.hideKeyboard(activity);
                    activity.preferences.putString(AppConstants.keyEmail, phone);
                    activity.preferences.putString(AppConstants.keyProviderMobile, phone);
                    PasswordActivity.start(activity, 0);
                    activity.finish();
                } else if (statusCode == 201 || statusCode == 204) {
                    // 201 or 204 switches from the number container to the code container and
                    // hides cancel; unlike the resend branch, status is not checked here.
                    binding.firstContainer.setVisibility(View.GONE);
                    binding.secondContainer.setVisibility(View.VISIBLE);
                    binding.cancelButton.setVisibility(View.GONE);
                    new android.os.Handler().postDelayed(() -> binding.resendButton.setVisibility(View.VISIBLE), 15000);
                } else {
                    activity.showMessage(response.get("message").getAsString());
                }
            }
        } catch (Exception e) {
            activity.showSnackbarResource(R.string.verfication_failed);
        }
    }

    public void setupView(PhoneBinding binding) {
        // The binding must be stored before any reply or resend click, since those paths write to
        // its views.
        this.binding = binding;
        binding.codeInput.requestFocus();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Utilities.fireBasePageEventLog(firebaseAnalytics, "PhoneActivity");
        smsReceiver = new MySMSBroadcastReceiver();
        smsReceiver.attach(activity);

        // The success and failure listeners are no-ops, so neither outcome of starting retrieval
        // changes any state here.
        Task<Void> task = SmsRetriever.getClient(activity).startSmsRetriever();

        task.addOnSuccessListener(SmsStartListener.INSTANCE);
        task.addOnFailureListener(SmsFailureListener.INSTANCE);

        IntentFilter filter = new IntentFilter();
        filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        activity.getApplicationContext().registerReceiver(smsReceiver, filter);


        // observeForever is not tied to a lifecycle; any non-empty code hides the resend button.
        otpCode.observeForever(s -> {
            if (s.length() > 0) binding.resendButton.setVisibility(View.GONE);
        });
    }
}
