/*
 * Drives the forgotten-password flow end to end against the test backend. A driver is created with
 * one password, the password screen is reached from phone entry, and forgot password is tapped;
 * the reset screen then opens with the number already filled in. Submitting asks the server for a
 * code. Once the view model reports its OTP stage, an SMS with the backend's code is delivered,
 * the new password is typed into both fields and submitted. The test then checks the return to
 * phone entry, and through signIn that only the new password is accepted. A second test checks
 * that an unknown number gets the invalid-number message.
 */
package com.rennevio.driver.activity.forgetPassword;

import android.app.Application;
import android.view.View;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.phone.PhoneActivity;
import com.rennevio.driver.databinding.ForgetPasswordBinding;
import com.rennevio.driver.model.SignInRequestModel;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.rennevio.driver.activity.OnboardingSteps.binding;
import static com.rennevio.driver.activity.OnboardingSteps.freshMobile;
import static com.rennevio.driver.activity.OnboardingSteps.newDriver;
import static com.rennevio.driver.activity.OnboardingSteps.next;
import static com.rennevio.driver.activity.OnboardingSteps.receiveSms;
import static com.rennevio.driver.activity.OnboardingSteps.shownMessage;
import static com.rennevio.driver.activity.password.PasswordActivityTest.openFromPhone;
import static org.junit.Assert.assertEquals;

/** Reset a forgotten password with the code the server sends by SMS. */
@RunWith(AppTestRunner.class)
public class ForgetPasswordActivityTest {

    /**
     * Calls the login endpoint directly through the app's Retrofit client and returns only the
     * HTTP status, so the test can check which password the server accepts without going through
     * any screen.
     */
    private static int signIn(String mobile, String password) throws Exception {
        SignInRequestModel request = new SignInRequestModel();
        request.setMobile(mobile);
        request.setPassword(password);
        return RetrofitClients.getRidesRetrofit().create(RideApiInterface.class)
                .login("XMLHttpRequest", "en", request).execute().code();
    }

    @Test
    public void codeBySmsAndNewPasswordLetTheDriverSignIn() throws Exception {
        Application app = Host.prepare();
        String mobile = freshMobile();
        newDriver(mobile, "first-pass");
        // Opening from phone entry stores the device id and builds the password screen. The click
        // on forgot password only records an intent, and next(app) below hands it to the reset
        // activity that is built.
        openFromPhone(app, mobile, "device-" + mobile).findViewById(R.id.forgetPassword).performClick();
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class, next(app)).setup().get();
        ForgetPasswordBinding binding = binding(activity);
        // The number typed at phone entry arrives in passwordInput, which on this screen holds the
        // mobile.
        assertEquals(mobile, binding.passwordInput.getText().toString());

        binding.submitButton.performClick();
        // The code request is asynchronous, so the SMS is delivered only after the view model has
        // reached its OTP stage; asserting straight after the click would race it.
        Await.until(() -> activity.viewModel.isOtpStage);
        // The code is taken from the test backend under the reset key for this mobile, so the SMS
        // carries exactly the code the server issued.
        receiveSms(app, "Your reset code is " + AppTestRunner.backend.otp("reset:" + mobile));
        // confirmInput and emailInput both take the same new password before the second submit.
        binding.confirmInput.setText("second-pass");
        binding.emailInput.setText("second-pass");
        binding.submitButton.performClick();

        assertEquals(PhoneActivity.class.getName(), next(app).getComponent().getClassName());
        assertEquals("Your password has been reset. Please sign in.", ShadowToast.getTextOfLatestToast());
        // A 200 for the new password and a 422 for the old one prove the server changed it, not
        // only that the screen moved on.
        assertEquals(200, signIn(mobile, "second-pass"));
        assertEquals(422, signIn(mobile, "first-pass"));
    }

    @Test
    public void unknownNumberIsRefused() {
        Application app = Host.prepare();
        // Built with no intent, so nothing is filled in and the test types a number the backend
        // does not know.
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ForgetPasswordBinding binding = binding(activity);
        binding.passwordInput.setText("01799999999");
        binding.submitButton.performClick();
        Await.until(() -> app.getString(R.string.invalid_mobile_number).equals(shownMessage(activity)));
        // The confirm layout is still GONE, so the screen never left its first stage after the
        // refusal.
        assertEquals(View.GONE, binding.confirmLayout.getVisibility());
    }
}
