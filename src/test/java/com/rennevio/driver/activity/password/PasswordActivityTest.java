/*
 * Tests password sign-in and supplies two helpers that other tests reuse. openFromPhone stores a
 * device id, types a number on phone entry and builds the password screen from the intent that was
 * started. typePassword fills in the password, ticks the terms and submits. A known device with
 * the right password lands on main with the locale extra and the logged-in preferences. A short
 * password is refused at once, a wrong one gets the server's message, and neither starts a screen.
 * The terms link and forgot password each start their own screen.
 */
package com.rennevio.driver.activity.password;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.text.style.ClickableSpan;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.activity.OnboardingSteps;
import com.rennevio.driver.activity.TermAndConditionActivity;
import com.rennevio.driver.activity.forgetPassword.ForgetPasswordActivity;
import com.rennevio.driver.activity.phone.PhoneActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.PasswordBinding;
import com.rennevio.driver.databinding.PhoneBinding;
import com.rennevio.driver.helper.PrefsCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static com.rennevio.driver.activity.OnboardingSteps.binding;
import static com.rennevio.driver.activity.OnboardingSteps.next;
import static com.rennevio.driver.activity.OnboardingSteps.shownMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Sign in with the password on a device the server knows. */
@RunWith(AppTestRunner.class)
public class PasswordActivityTest {

    /** Phone entry with a known number, as the welcome screen opens it; the password screen it opens. */
    public static PasswordActivity openFromPhone(Application app, String mobile, String deviceId) {
        // The device id is stored before any screen is built, so every screen in the flow sees the
        // same value.
        PrefsCache.getInstance(app).putString(AppConstants.deviceUdid, deviceId);
        PhoneActivity phone = Robolectric.buildActivity(PhoneActivity.class, new Intent(app, PhoneActivity.class)).setup().get();
        PhoneBinding phoneBinding = binding(phone);
        phoneBinding.codeInput.setText(mobile);
        phoneBinding.nextButton.performClick();
        // The phone screen only records an intent; building PasswordActivity from next(app) is
        // what actually runs the password screen.
        return Robolectric.buildActivity(PasswordActivity.class, next(app)).setup().get();
    }

    /**
     * Returns the binding so callers can inspect it after the click.
     */
    public static PasswordBinding typePassword(PasswordActivity activity, String password) {
        PasswordBinding binding = binding(activity);
        binding.editText.setText(password);
        // The checkbox is ticked before submitting because the submit button stays GONE until the
        // terms are accepted, as the first test checks.
        binding.checkBox.setChecked(true);
        binding.submitButton.performClick();
        return binding;
    }

    @Test
    public void knownDeviceSignsInAndOpensHome() {
        Application app = Host.prepare();
        PasswordActivity activity = openFromPhone(app, Session.BIKE_DRIVER, Session.KNOWN_DEVICE);
        // no sign-in before the terms are ticked
        assertEquals(View.GONE, OnboardingSteps.<PasswordBinding>binding(activity).submitButton.getVisibility());
        typePassword(activity, Session.PASSWORD);

        // A successful sign-in starts main with keySetLocale under keyLocale rather than a plain
        // launch.
        Intent main = next(app);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(AppConstants.keySetLocale, main.getStringExtra(AppConstants.keyLocale));
        // Sign-in leaves its result in the shared preferences, so the logged-in flag and the
        // stored value are checked there rather than on screen.
        PrefsCache prefs = PrefsCache.getInstance(app);
        assertEquals(app.getString(R.string.True), prefs.getString(AppConstants.keyLoggedIn));
        assertEquals("101", prefs.getString(AppConstants.blankSecond));
    }

    @Test
    public void wrongOrShortPasswordIsRefusedWithTheMessage() {
        Application app = Host.prepare();
        PasswordActivity activity = openFromPhone(app, Session.BIKE_DRIVER, Session.KNOWN_DEVICE);
        // Three characters fail the length check, and the message is shown at once with no wait.
        // The wrong password is long enough to be sent, so the server's message arrives
        // asynchronously and is awaited.
        typePassword(activity, "abc");
        assertEquals(app.getString(R.string.password_size), shownMessage(activity));
        typePassword(activity, "wrong-password");
        Await.until(() -> "These credentials do not match our records.".equals(shownMessage(activity)));
        // Neither refusal started any activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void termsLinkAndForgotPasswordOpenTheirScreens() {
        Application app = Host.prepare();
        PasswordActivity activity = openFromPhone(app, Session.BIKE_DRIVER, Session.KNOWN_DEVICE);
        PasswordBinding binding = binding(activity);
        // The terms link is the first ClickableSpan in the footer text; its onClick is called
        // directly with the footer view.
        Spanned terms = (Spanned) binding.footerText.getText();
        terms.getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(binding.footerText);
        assertEquals(TermAndConditionActivity.class.getName(), next(app).getComponent().getClassName());
        // The same password screen is reused after the terms screen was started, and next(app)
        // consumes each intent in turn.
        activity.findViewById(R.id.forgetPassword).performClick();
        assertEquals(ForgetPasswordActivity.class.getName(), next(app).getComponent().getClassName());
    }
}
