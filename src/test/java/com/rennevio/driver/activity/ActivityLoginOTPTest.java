/*
 * Signs the bike driver in from a device id built from nanoTime, so the server sees an unknown
 * device and the app asks for a code. The test reads the codes the backend issued under
 * "device:101" and asks for a resend. It checks that the resend brings a different code and hides
 * the resend control until 15 seconds of looper time have passed. The first code is then refused
 * with a message, and the second one opens MainActivity.
 */
package com.rennevio.driver.activity;

import android.app.Application;
import android.view.View;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.Session;
import com.rennevio.driver.activity.password.PasswordActivity;
import com.rennevio.driver.databinding.EditAmountBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.rennevio.driver.activity.ProfileSteps.binding;
import static com.rennevio.driver.activity.OnboardingSteps.next;
import static com.rennevio.driver.activity.OnboardingSteps.shownMessage;
import static com.rennevio.driver.activity.password.PasswordActivityTest.openFromPhone;
import static com.rennevio.driver.activity.password.PasswordActivityTest.typePassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** A sign-in from a new device asks for the code the server sent; a new code can be asked for after the wait. */
@RunWith(AppTestRunner.class)
public class ActivityLoginOTPTest {

    @Test
    public void newDeviceIsVerifiedByCodeAfterAResend() {
        Application app = Host.prepare();
        PasswordActivity password = openFromPhone(app, Session.BIKE_DRIVER, "device-" + System.nanoTime());
        typePassword(password, Session.PASSWORD);
        // next(app) takes the intent that the password screen started, so the code screen opens
        // with the extras the app itself put there.
        ActivityLoginOTP activity = Robolectric.buildActivity(ActivityLoginOTP.class, next(app)).setup().get();
        EditAmountBinding binding = binding(activity);
        String first = AppTestRunner.backend.otp("device:101");

        binding.primaryButton.performClick();
        // The resend control hides only once the new code has been requested, so the second code
        // is read after this wait.
        Await.until(() -> binding.resendView.getVisibility() == View.GONE);
        String second = AppTestRunner.backend.otp("device:101");
        assertNotEquals(first, second);
        // Moving the main looper's clock on by 15 seconds runs the countdown's delayed work
        // without any real waiting.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, binding.resendView.getVisibility());

        // After a resend the old code must be refused, so only the latest code is valid.
        binding.amountInput.setText(first);
        binding.secondaryButton.performClick();
        Await.until(() -> "The verification code is not correct.".equals(shownMessage(activity)));
        binding.amountInput.setText(second);
        binding.secondaryButton.performClick();
        // Once verified, the app leaves the code screen for MainActivity, and hintView being GONE
        // shows that no error hint is left behind.
        assertEquals(MainActivity.class.getName(), next(app).getComponent().getClassName());
        assertEquals(View.GONE, binding.hintView.getVisibility());
    }
}
