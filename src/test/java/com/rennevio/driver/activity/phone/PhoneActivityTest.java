/*
 * Tests phone entry: open builds the screen and submit types a number and taps next. A fresh
 * number reveals the second container for the code. An SMS with the backend's code fills the code
 * field by itself, and confirming goes to registration. After the screen is destroyed, no
 * MySMSBroadcastReceiver is left registered. A short number is refused with a message and starts
 * nothing, while a known driver's number goes to the password screen and is saved.
 */
package com.rennevio.driver.activity.phone;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.activity.RegisterActivity;
import com.rennevio.driver.activity.password.PasswordActivity;
import com.rennevio.driver.broadcastreceiver.MySMSBroadcastReceiver;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.PhoneBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import static com.rennevio.driver.activity.OnboardingSteps.binding;
import static com.rennevio.driver.activity.OnboardingSteps.freshMobile;
import static com.rennevio.driver.activity.OnboardingSteps.next;
import static com.rennevio.driver.activity.OnboardingSteps.receiveSms;
import static com.rennevio.driver.activity.OnboardingSteps.shownMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Enter the phone number; the SMS code is read by itself; a new number goes on to registration. */
@RunWith(AppTestRunner.class)
public class PhoneActivityTest {

    /**
     * Returns the controller rather than the activity, so a test can run the later lifecycle steps
     * itself.
     */
    private static ActivityController<PhoneActivity> open(Application app) {
        return Robolectric.buildActivity(PhoneActivity.class,
                new Intent(app, PhoneActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).setup();
    }

    private static PhoneBinding submit(PhoneActivity activity, String mobile) {
        PhoneBinding binding = binding(activity);
        binding.codeInput.setText(mobile);
        binding.nextButton.performClick();
        return binding;
    }

    @Test
    public void newNumberIsVerifiedBySmsAndOpensRegistration() {
        Application app = Host.prepare();
        ActivityController<PhoneActivity> controller = open(app);
        String mobile = freshMobile();
        PhoneBinding binding = submit(controller.get(), mobile);
        // Checking the number is a server round trip, so the code stage is awaited rather than
        // asserted right after the click.
        Await.until(() -> binding.secondContainer.getVisibility() == View.VISIBLE);

        receiveSms(app, "Your verification code is " + AppTestRunner.backend.otp(mobile));
        // The screen reads the code out of the SMS text and puts it in phoneInput without any
        // typing.
        assertEquals(AppTestRunner.backend.otp(mobile), binding.phoneInput.getText().toString());
        // Clicking cancelButton is what starts registration in this flow.
        binding.cancelButton.performClick();

        assertEquals(RegisterActivity.class.getName(), next(app).getComponent().getClassName());
        // The full shutdown runs before the receivers are inspected, and any
        // MySMSBroadcastReceiver still registered fails the loop.
        controller.pause().stop().destroy();
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            assertFalse(wrapper.getBroadcastReceiver() instanceof MySMSBroadcastReceiver);
        }
    }

    @Test
    public void knownNumberGoesToPasswordAndInvalidNumberIsRefused() {
        Application app = Host.prepare();
        PhoneActivity activity = open(app).get();
        // A seven-digit number is refused with wrong_number at once, before any screen starts.
        submit(activity, "0171100");
        assertEquals(activity.getString(R.string.wrong_number), shownMessage(activity));
        assertNull(shadowOf(app).getNextStartedActivity());

        submit(activity, Session.BIKE_DRIVER);
        assertEquals(PasswordActivity.class.getName(), next(app).getComponent().getClassName());
        // The accepted number is saved in the screen's preferences under keyEmail.
        assertEquals(Session.BIKE_DRIVER, activity.preferences.getString(AppConstants.keyEmail));
    }
}
