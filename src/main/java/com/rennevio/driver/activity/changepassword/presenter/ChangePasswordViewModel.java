/*
 * Backs the change-password form by holding the three entered passwords, validating the bound
 * inputs, and showing progress, error and success feedback for the presenter. The constructor
 * builds its own component to receive a presenter, so presenter is set once construction ends.
 * bind must run before submitting or before showing the invalid-password error, since both read
 * binding.
 */
package com.rennevio.driver.activity.changepassword.presenter;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.ChangePasswordActivity;
import com.rennevio.driver.activity.WelcomeScreenActivity;
import com.rennevio.driver.activity.changepassword.di.ChangePasswordModule;
import com.rennevio.driver.activity.changepassword.di.DaggerChangePasswordComponent;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.LoginFormBaseBinding;
import com.rennevio.driver.helper.CustomDialog;
import com.rennevio.driver.utilities.CustomAlertDialog;
import com.rennevio.driver.utilities.Utilities;
import com.rennevio.driver.utilities.Validator;

public class ChangePasswordViewModel {
    /**
     * These values are what gets submitted. binding.setLoginForm exposes them to the layout; they
     * are not read from the input views that the checks inspect.
     */
    public MutableLiveData<String> oldPassword =new MutableLiveData<>();
    public MutableLiveData<String> newPassword =new MutableLiveData<>();
    public MutableLiveData<String> confirmPassword =new MutableLiveData<>();
    private LoginFormBaseBinding binding;
    private ChangePasswordActivity activity;
    ChangePasswordPresenter presenter;
    private CustomDialog progressDialog;

    public ChangePasswordViewModel(ChangePasswordActivity activity) {
        this.activity = activity;
        BaseAppController app=BaseAppController.getInstance();
        ((DaggerChangePasswordComponent) DaggerChangePasswordComponent.builder()
                .appComponent(app.getAppComponent())
                .changePasswordModule(new ChangePasswordModule(activity)).build()).injectPresenter(this);
    }

    public void onDestroy() {
        presenter.onDestroy();
    }

    public void dismissProgress() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e){
            e.getStackTrace();
        }
    }


    public void showSuccessDialog() {
        // The logged-in flag is cleared before the dialog appears, so the stored state changes
        // even if the user never taps OK.
        activity.preferences.putString(AppConstants.keyLoggedIn, activity.getString(R.string.False));
        CustomAlertDialog dialog = new CustomAlertDialog(activity);
        dialog.setTitle("");
        dialog.setCancelable(false);
        dialog.setMessage(activity.getString(R.string.password_update_msg));
        // OK restarts at the welcome screen in a fresh task that clears this one, then finishes
        // this activity; the other button only closes the dialog.
        dialog.setPositveButton(activity.getString(R.string.ok), view -> {
            dialog.dismiss();
            WelcomeScreenActivity.start(activity, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.finish();
        });
        dialog.setNegativeButton(AppConstants.valueDontHave, new DismissClickListener(dialog));
        dialog.show();
    }

    /**
     * Each call makes a new dialog and drops any earlier reference, so only the latest one can be
     * dismissed; it is not shown if the activity is finishing.
     */
    public void showProgress() {
        progressDialog = new CustomDialog(activity);
        progressDialog.setCanceledOnTouchOutside(false);
        if (!activity.isFinishing())
            progressDialog.show();
    }

    public void onSubmitNewPassword(View v) {
        // passwordInput is checked with the current-password messages, phoneInput with the
        // new-password ones and emailInput with the confirmation. The last two checks require
        // phoneInput to differ from passwordInput and to match emailInput. A failing check's
        // message goes to a snackbar; otherwise the presenter receives the three LiveData values.
        new Validator(
                new Validator.Check(binding.passwordInput, R.string.please_enter_current_pass),
                new Validator.Check(binding.passwordInput, Validator.T.PASSWORD_LENGTH, R.string.password_validation3),
                new Validator.Check(binding.phoneInput, R.string.please_enter_new_pass),
                new Validator.Check(binding.phoneInput, Validator.T.PASSWORD_LENGTH, R.string.password_validation1),
                new Validator.Check(binding.emailInput, R.string.please_enter_confirm_pass),
                new Validator.Check(R.string.new_password_validation, Validator.T.IS_NOT_MATCH,  binding.phoneInput, binding.passwordInput),
                new Validator.Check(R.string.different_passwords, Validator.T.IS_MATCH,  binding.phoneInput, binding.emailInput)
        ).validate((integer, check) -> this.activity.showSnackbarResource(check.errorMsgRes), () -> {
            presenter.submitPasswordChange(newPassword.getValue(), confirmPassword.getValue(), oldPassword.getValue());
        });
    }

    /**
     * Marks the error on inputLayout and moves focus to passwordInput, the field the
     * current-password checks use.
     */
    void showInvalidCurrentPassword() {
        binding.inputLayout.setError(activity.getString(R.string.invalid_current_password));
        binding.passwordInput.requestFocus();
    }

    public void bind(LoginFormBaseBinding binding) {
        this.binding = binding;
        Utilities.fireBasePageEventLog(FirebaseAnalytics.getInstance(activity), "ChangePasswordView");
        binding.setLoginForm(this);
    }
}
