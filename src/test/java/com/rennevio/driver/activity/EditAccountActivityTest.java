/*
 * Tests the account editor opened from the profile hub's basic info card. Each test registers its
 * own driver and reads the saved record back from the test backend. The tests cover a save of
 * names, email and a gallery photo, and how the registered payment_mode picks the spinner position
 * and which payout fields show. They also cover the checks on photo, first name and email that
 * must pass before a save reaches the server.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.google.gson.JsonObject;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.DriverRegistrationBinding2;
import com.rennevio.driver.helper.PrefsCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Edit the account. */
@RunWith(AppTestRunner.class)
public class EditAccountActivityTest {

    @Test
    public void savesNamesEmailAndAPickedAvatarAndReturnsToHub() {
        Application app = Host.prepare();
        String mobile = ProfileSteps.newDriver(app, 1);
        EditAccountActivity screen = ProfileSteps.openFromHub(app, R.id.card_basic_info, EditAccountActivity.class);
        DriverRegistrationBinding2 b = ProfileSteps.binding(screen);
        // newDriver registers first name "Jamal" and gender MALE, and the form loads them from the
        // server.
        assertEquals("Jamal", b.firstNameInput.getText().toString());
        assertTrue(b.maleButton.isChecked());
        assertFalse(b.birthDateInput.isEnabled());
        b.lastNameInput.setText("Sheikh Ali");
        b.emailInput.setText("jamal.ali@mail.example");
        b.pickerImage.performClick();
        // false takes the gallery path of the chooser, which returns a temporary PNG file as the
        // result data.
        ProfileSteps.photo(screen, false);
        b.saveButton.performClick();

        // Saving goes through a request, and the screen finishes only after the answer comes back.
        Await.until(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject d = ProfileSteps.driver(mobile);
        assertEquals("Sheikh Ali", d.get("last_name").getAsString());
        assertEquals("jamal.ali@mail.example", d.get("email").getAsString());
        assertFalse(d.get("avatar").getAsString().isEmpty());
        // The cached display name joins first and last name with a space: "Jamal" + " " + "Sheikh
        // Ali".
        assertEquals("Jamal Sheikh Ali", PrefsCache.getInstance(app).getString(AppConstants.keyDriverName));
    }

    @Test
    public void aBankAccountShowsTheBankAsItsPaymentMethod() {
        Application app = Host.prepare();
        // The extra name and value pairs are put into the form after the defaults, so payment_mode
        // "2" replaces the default "1" and the bank and branch ids are added.
        ProfileSteps.newDriver(app, 1, "payment_mode", "2", "bank_id", "1", "bank_branch_id", "11");
        EditAccountActivity screen = ProfileSteps.openFromHub(app, R.id.card_basic_info, EditAccountActivity.class);
        DriverRegistrationBinding2 b = ProfileSteps.binding(screen);
        // payment_mode 2 is shown at spinner position 2.
        assertEquals(2, b.paymentMethodSpinner.getSelectedItemPosition());
        // The spinner's selection reaches its listener through the main looper, so the looper is
        // idled before the visibility is read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, b.bkashNumberLayout.getVisibility());
        assertEquals(View.VISIBLE, b.bankNameLayout.getVisibility());
    }

    @Test
    public void aDriverWithoutAPayoutWhoPicksBkashGetsTheNumberField() {
        Application app = Host.prepare();
        // payment_mode "0" registers the driver with no payout method.
        ProfileSteps.newDriver(app, 1, "payment_mode", "0");
        EditAccountActivity screen = ProfileSteps.openFromHub(app, R.id.card_basic_info, EditAccountActivity.class);
        DriverRegistrationBinding2 b = ProfileSteps.binding(screen);
        ShadowLooper.idleMainLooper();
        // isShown also checks the parents, so a field inside a hidden group counts as not shown.
        assertFalse(b.bkashNumberLayout.isShown());
        b.paymentMethodSpinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        assertTrue(b.bkashNumberInput.isShown());
    }

    @Test
    public void aPhotoAndPlainNamesAreRequiredAndTheSavedPhotoCounts() {
        Application app = Host.prepare();
        String mobile = ProfileSteps.newDriver(app, 1);
        EditAccountActivity screen = ProfileSteps.openFromHub(app, R.id.card_basic_info, EditAccountActivity.class);
        DriverRegistrationBinding2 b = ProfileSteps.binding(screen);
        b.saveButton.performClick();
        // The first save has no photo and is stopped by a toast before any request is sent.
        assertEquals(app.getString(R.string.profile_photo_is_required), ShadowToast.getTextOfLatestToast());
        b.pickerImage.performClick();
        // true takes the camera path: the PNG bytes are written to the file named in the request's
        // EXTRA_OUTPUT.
        ProfileSteps.photo(screen, true);
        b.saveButton.performClick();
        Await.until(screen::isFinishing);
        String avatar = ProfileSteps.driver(mobile).get("avatar").getAsString();

        // On the reopened screen the saved avatar counts as the photo, so the saves below pass the
        // photo check without a new pick.
        screen = ProfileSteps.openFromHub(app, R.id.card_basic_info, EditAccountActivity.class);
        b = ProfileSteps.binding(screen);
        b.firstNameInput.setText("");
        b.saveButton.performClick();
        assertEquals(app.getString(R.string.first_name_empty), b.firstNameInput.getError().toString());
        b.firstNameInput.setText("Jamal2");
        b.saveButton.performClick();
        // A digit in the first name is refused with its own message, separate from the empty case.
        assertEquals(app.getString(R.string.first_name_no_number), b.firstNameInput.getError().toString());
        b.firstNameInput.setText("Jamil");
        b.emailInput.setText("jamil@");
        b.saveButton.performClick();
        assertEquals(app.getString(R.string.not_valid_email), b.emailInput.getError().toString());
        // An empty email passes where "jamil@" did not, so the email field may be left blank.
        b.emailInput.setText("");
        b.saveButton.performClick();
        Await.until(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Jamil", ProfileSteps.driver(mobile).get("first_name").getAsString());
        // No new photo was picked, so the stored avatar must be the one saved before.
        assertEquals(avatar, ProfileSteps.driver(mobile).get("avatar").getAsString());
    }
}
