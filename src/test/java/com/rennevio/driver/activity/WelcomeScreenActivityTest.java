/*
 * Follows the first-run path from splash through choosing English in LanguageActivity to
 * WelcomeScreenActivity. It checks the three labels and that tapping the top container opens
 * PhoneActivity. Each screen is built from the intent the previous one started, so the test goes
 * through the same intent chain the app does.
 */
package com.rennevio.driver.activity;

import android.app.Application;
import android.content.Intent;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.phone.PhoneActivity;
import com.rennevio.driver.databinding.TabbedPagerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The welcome slide shows the handshake's texts in the chosen language, then leads to phone entry. */
@RunWith(AppTestRunner.class)
public class WelcomeScreenActivityTest {

    @Test
    public void welcomeSlideShowsServerTextsAndTapOpensPhone() {
        Application app = Host.prepare();
        Robolectric.buildActivity(SplashScreen.class).setup();
        // LanguageActivity is built from the intent the splash started after its handshake, rather
        // than from a fresh intent.
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, OnboardingSteps.next(app)).setup().get();
        language.findViewById(R.id.button_english).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The welcome screen receives the intent LanguageActivity started after English was
        // chosen.
        WelcomeScreenActivity activity = Robolectric.buildActivity(WelcomeScreenActivity.class, intent).setup().get();

        TabbedPagerBinding binding = ProfileSteps.binding(activity);
        // The labels hold the English texts the handshake delivered: "Get started", "Welcome" and
        // "Enjoy freedom".
        assertEquals("Get started", binding.labelOne.getText().toString());
        assertEquals("Welcome", binding.labelTwo.getText().toString());
        assertEquals("Enjoy freedom", binding.labelThree.getText().toString());
        binding.containerTop.performClick();
        assertEquals(PhoneActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
