/*
 * Checks the language chooser started as a new task. Choosing Bangla stores "bn" in PrefsCache,
 * moves on to WelcomeScreenActivity and switches the application's resource locale.
 */
package com.rennevio.driver.activity;

import android.app.Application;
import android.content.Intent;

import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Choose the app language on a new install. */
@RunWith(AppTestRunner.class)
public class LanguageActivityTest {

    @Test
    public void choosingBanglaStoresItAndOpensWelcome() {
        Application app = Host.prepare();
        Intent intent = new Intent(app, LanguageActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();

        activity.findViewById(R.id.button_bangla).performClick();

        assertEquals("bn", PrefsCache.getInstance(app).getString(AppConstants.keyLanguage));
        assertEquals(WelcomeScreenActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The locale is read from the application's resources, not the activity's, so the switch
        // applies beyond this one screen.
        assertEquals("bn", app.getResources().getConfiguration().locale.getLanguage());
    }
}
