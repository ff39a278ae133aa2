/*
 * Exercises the profile hub, which shows the driver's name and verification status, plus one card
 * per editor that is marked selected once that part is done. The hub is started with a "from"
 * extra naming where it was opened from. Opened from the splash, an unverified driver is refreshed
 * after an editor returns a result and is sent on to MainActivity once the backend approves.
 * Opened from MainActivity, a verified driver stays on the hub. The last test opens every editor
 * from its card for an approved driver and checks that the approved values are shown but disabled.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.databinding.ActivityOwnerInformationBinding;
import com.rennevio.driver.databinding.AddressEntryBinding;
import com.rennevio.driver.databinding.EditProfileBinding;
import com.rennevio.driver.databinding.SignInFormBinding;
import com.rennevio.driver.databinding.VehicleDetailsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile hub. */
@RunWith(AppTestRunner.class)
public class EditProfileActivityTest {

    @Test
    public void refreshesAfterAnEditorReturnsAndMovesOnOnceVerified() {
        Application app = Host.prepare();
        String mobile = ProfileSteps.newDriver(app, 1);
        // The splash origin is what separates this test from the next one, where an already
        // verified driver is not moved on.
        EditProfileActivity hub = Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(app, EditProfileActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("from", "splash")).setup().get();
        EditProfileBinding b = ProfileSteps.binding(hub);
        // Views are read only after ProfileSteps.loaded, both here and again after the editor's
        // result below.
        ProfileSteps.loaded();
        assertEquals("Jamal Sheikh", b.tvFullName.getText().toString());
        assertEquals(app.getString(R.string.unverified), b.tvVerificationStatus.getText().toString());
        assertFalse(b.cvPersonAndAccountingInfo.isSelected());
        ProfileSteps.uptime();
        b.cvUpdateDriverInfo.performClick();
        // The card starts its editor for a result, so the intent is taken from the for-result
        // queue and later handed back through receiveResult.
        Intent editor = shadowOf(hub).getNextStartedActivityForResult().intent;
        assertEquals(DriverInformationActivity.class.getName(), editor.getComponent().getClassName());

        // The approval is set on the backend before the result is delivered, so the refresh that
        // the result triggers sees the approved status.
        AppTestRunner.backend.setAccountStatus(mobile, "approved");
        shadowOf(hub).receiveResult(editor, Activity.RESULT_OK, new Intent());
        ProfileSteps.loaded();
        assertEquals(app.getString(R.string.verfied), b.tvVerificationStatus.getText().toString());
        // Once approval is seen on the splash path, the hub starts MainActivity and finishes
        // itself.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(hub.isFinishing());
    }

    @Test
    public void fromTheHomeAVerifiedDriverStaysWithEveryCardDone() {
        Application app = Host.prepare();
        Session.signIn(app, Session.BIKE_DRIVER);
        EditProfileActivity hub = Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(app, EditProfileActivity.class).putExtra("from", MainActivity.class.getName())).setup().get();
        EditProfileBinding b = ProfileSteps.binding(hub);
        ProfileSteps.loaded();
        assertEquals(app.getString(R.string.verfied), b.tvVerificationStatus.getText().toString());
        // A verified driver has every part done, so all four cards are selected together.
        assertTrue(b.cvPersonAndAccountingInfo.isSelected() && b.cvUpdateDriverInfo.isSelected()
                && b.cvUploadVehicleInfo.isSelected() && b.cvUploadOwnerInfo.isSelected());
        assertEquals(View.VISIBLE, b.ivBrtaVerified.getVisibility());
        // The drawer of the hub stays locked closed for this driver.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, b.drawerLayout.getDrawerLockMode(b.navigationView));
        // Opened from MainActivity, the hub starts nothing and does not finish even though the
        // driver is verified.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(hub.isFinishing());
    }

    @Test
    public void approvedDataIsLockedInTheEditors() {
        Application app = Host.prepare();
        Session.signIn(app, Session.BIKE_DRIVER);
        // Each editor is opened from its own hub card on the same signed-in driver, so all four
        // read that driver's approved record.
        SignInFormBinding personal = ProfileSteps.binding(ProfileSteps.openFromHub(app, R.id.cvPersonAndAccountingInfo, PersonalInformationActivity.class));
        assertEquals("1990123456789", personal.inputEmail.getText().toString());
        assertFalse(personal.inputEmail.isEnabled() || personal.inputName.isEnabled() || personal.inputPhone.isEnabled());
        AddressEntryBinding licence = ProfileSteps.binding(ProfileSteps.openFromHub(app, R.id.cvUpdateDriverInfo, DriverInformationActivity.class));
        assertEquals("2027-12-31", licence.editText1.getText().toString());
        // The licence editor locks both text fields and its spinner, not just the shown value.
        assertFalse(licence.editText1.isEnabled() || licence.editText2.isEnabled() || licence.spinner.isEnabled());
        VehicleDetailsBinding vehicle = ProfileSteps.binding(ProfileSteps.openFromHub(app, R.id.cvUploadVehicleInfo, VehicleInformationActivity.class));
        assertEquals("Honda", vehicle.brandSpinner.getSelectedItem().toString());
        assertFalse(vehicle.colorInput.isEnabled() || vehicle.brandSpinner.isEnabled() || vehicle.modelSpinner.isEnabled()
                || vehicle.registrationNumberPartAInput.isEnabled() || vehicle.registrationNumberPartBInput.isEnabled());
        // The owner editor shows approved data the same way, with its name and both number fields
        // disabled.
        ActivityOwnerInformationBinding owner = ProfileSteps.binding(ProfileSteps.openFromHub(app, R.id.cvUploadOwnerInfo, OwnerInformationActivity.class));
        assertFalse(owner.editTextOwnerName.isEnabled() || owner.editTextNidNumber.isEnabled() || owner.editTextTinNumber.isEnabled());
    }
}
