/*
 * Checks the personal-information editor, both opened from the profile hub and opened in the
 * registration flow. The screen's binding is SignInFormBinding, whose view names do not match what
 * they hold. The tests show the mapping: inputPhone's text is stored as present_address,
 * inputEmail's as nid, iconClear and iconShow open the chooser for the front and back NID photos,
 * and actionLabel saves. From the hub, a save finishes the screen with a result. In registration,
 * a save starts DriverInformationActivity instead.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.SignInFormBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Personal information with NID photos. */
@RunWith(AppTestRunner.class)
public class PersonalInformationActivityTest {

    @Test
    public void savesNidWithCameraAndGalleryPhotosAndReturnsToHub() {
        Application app = Host.prepare();
        String mobile = ProfileSteps.newDriver(app, 1);
        PersonalInformationActivity screen = ProfileSteps.openFromHub(app, R.id.cvPersonAndAccountingInfo, PersonalInformationActivity.class);
        // The tests reach the screen's views through this binding.
        SignInFormBinding b = ProfileSteps.binding(screen);
        b.inputName.setText("Abdul Sheikh");
        b.inputPhone.setText("Road 7, Mirpur");
        b.inputEmail.setText("1992123456789");
        b.iconClear.performClick();
        ProfileSteps.photo(screen, true);
        b.iconShow.performClick();
        ProfileSteps.photo(screen, false);
        b.actionLabel.performClick();

        Await.until(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNotNull(shadowOf(screen).getResultIntent().getSerializableExtra("data"));
        JsonObject d = ProfileSteps.driver(mobile);
        assertEquals("1992123456789", d.getAsJsonObject("personal").get("nid").getAsString());
        assertEquals("Road 7, Mirpur", d.getAsJsonObject("personal").get("present_address").getAsString());
        // A newly uploaded NID photo is recorded with status PENDING. The back photo is stored
        // with a non-empty file path.
        assertEquals("PENDING", d.getAsJsonObject("documents").getAsJsonObject("nid_front").get("status").getAsString());
        assertFalse(d.getAsJsonObject("documents").getAsJsonObject("nid_back").get("file").getAsString().isEmpty());
    }

    @Test
    public void inRegistrationTheNidAndBothPhotosAreRequiredThenTheLicenceIsNext() {
        Application app = Host.prepare();
        String mobile = ProfileSteps.newDriver(app, 1);
        // Built directly with keyFromRegistration instead of through the hub, so the screen
        // behaves as the sign-up's first step.
        PersonalInformationActivity screen = Robolectric.buildActivity(PersonalInformationActivity.class,
                new Intent(app, PersonalInformationActivity.class).putExtra(AppConstants.keyWhereFrom, AppConstants.keyFromRegistration))
                .setup().get();
        // Waits for the screen's loading dialog to close before touching it.
        ProfileSteps.loaded();
        SignInFormBinding b = ProfileSteps.binding(screen);
        // In registration the name and address inputs are hidden, leaving the NID and its photos.
        assertEquals(View.GONE, b.inputName.getVisibility());
        assertEquals(View.GONE, b.inputPhone.getVisibility());
        b.actionLabel.performClick();
        assertEquals(app.getString(R.string.nid_number_is_required), ShadowToast.getTextOfLatestToast());
        // "12345" is refused as not valid, while the ten-digit "1234567890" passes. The checks
        // then move on to the front photo, then the back.
        b.inputEmail.setText("12345");
        b.actionLabel.performClick();
        assertEquals(app.getString(R.string.nid_number_not_valid), ShadowToast.getTextOfLatestToast());
        b.inputEmail.setText("1234567890");
        b.actionLabel.performClick();
        assertEquals(app.getString(R.string.nid_front_side_page_photo_is_required), ShadowToast.getTextOfLatestToast());
        b.iconClear.performClick();
        ProfileSteps.photo(screen, false);
        b.actionLabel.performClick();
        assertEquals(app.getString(R.string.nid_back_side_page_photo_is_required), ShadowToast.getTextOfLatestToast());
        b.iconShow.performClick();
        ProfileSteps.photo(screen, true);
        b.actionLabel.performClick();

        // Instead of finishing, the registration flow goes on to DriverInformationActivity and
        // passes the same keyFromRegistration along.
        Intent next = ProfileSteps.next(app);
        assertEquals(DriverInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppConstants.keyFromRegistration, next.getStringExtra(AppConstants.keyWhereFrom));
        assertEquals("1234567890", ProfileSteps.driver(mobile).getAsJsonObject("personal").get("nid").getAsString());
    }
}
