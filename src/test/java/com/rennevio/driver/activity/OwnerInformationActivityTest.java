/*
 * Checks the vehicle-owner editor opened from the profile hub. Each test registers and signs in a
 * driver of a given service type, opens the editor through the hub card, fills fields through the
 * data binding, and answers the photo chooser with a camera or gallery photo. After save, the
 * tests wait for the screen to finish and read the backend's record to see what was stored. With
 * service type 1, the owner's name alone is enough to save. With service type 4, each save stops
 * at the first check that fails, in a fixed order.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.app.Application;

import com.google.gson.JsonObject;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.databinding.ActivityOwnerInformationBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Vehicle owner information. */
@RunWith(AppTestRunner.class)
public class OwnerInformationActivityTest {

    @Test
    public void savesTheOwnerWithDocumentsAndReturnsToHub() {
        Application app = Host.prepare();
        // Service type 1. The returned mobile is used later to look up the stored record.
        String mobile = ProfileSteps.newDriver(app, 1);
        OwnerInformationActivity screen = ProfileSteps.openFromHub(app, R.id.cvUploadOwnerInfo, OwnerInformationActivity.class);
        ActivityOwnerInformationBinding b = ProfileSteps.binding(screen);
        b.editTextOwnerName.setText("Selim Khan");
        b.editTextNidNumber.setText("1234567890");
        b.editTextTinNumber.setText("987654321012");
        b.editTextMobile.setText("01912345678");
        b.editTextRegistrationAddress.setText("Road 3, Uttara");
        // Each image tap opens the document chooser. ProfileSteps.photo answers it: true takes a
        // camera photo, false picks a file.
        b.imageViewNidFront.performClick();
        ProfileSteps.photo(screen, true);
        b.imageViewNidBack.performClick();
        ProfileSteps.photo(screen, false);
        b.imageViewOwnerSignature.performClick();
        ProfileSteps.photo(screen, false);
        // Saving ends the screen with RESULT_OK and a serializable "data" extra for the hub.
        b.tvSave.performClick();

        Await.until(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNotNull(shadowOf(screen).getResultIntent().getSerializableExtra("data"));
        JsonObject d = ProfileSteps.driver(mobile);
        assertEquals("Selim Khan", d.getAsJsonObject("owner").get("owner_name").getAsString());
        assertEquals("01912345678", d.getAsJsonObject("owner").get("owner_mobile_no").getAsString());
        // NID front, NID back and signature make three documents.
        assertEquals(3, d.getAsJsonObject("documents").size());
    }

    @Test
    public void forABikeTheOwnersNameAloneIsSaved() {
        Application app = Host.prepare();
        String mobile = ProfileSteps.newDriver(app, 1);
        OwnerInformationActivity screen = ProfileSteps.openFromHub(app, R.id.cvUploadOwnerInfo, OwnerInformationActivity.class);
        ActivityOwnerInformationBinding b = ProfileSteps.binding(screen);
        b.editTextOwnerName.setText("Selim Khan");
        // Only the name is filled and no photo is attached, yet the save still finishes the
        // screen.
        b.tvSave.performClick();
        Await.until(screen::isFinishing);
        assertEquals("Selim Khan", ProfileSteps.driver(mobile).getAsJsonObject("owner").get("owner_name").getAsString());
    }

    @Test
    public void forACarTheNidItsPhotosAndTheAddressAreRequiredAndAMobileMustBeValid() {
        Application app = Host.prepare();
        // Service type 4.
        String mobile = ProfileSteps.newDriver(app, 4);
        OwnerInformationActivity screen = ProfileSteps.openFromHub(app, R.id.cvUploadOwnerInfo, OwnerInformationActivity.class);
        ActivityOwnerInformationBinding b = ProfileSteps.binding(screen);
        b.tvSave.performClick();
        // With nothing filled in, the NID number is checked first, and its error shows on the
        // field itself, not as a toast.
        assertEquals(app.getString(R.string.nid_number_is_required), b.editTextNidNumber.getError().toString());
        // Seventeen digits pass the NID check, as the stored value at the end confirms.
        b.editTextNidNumber.setText("12345678901234567");
        b.tvSave.performClick();
        assertEquals(app.getString(R.string.nid_front_side_page_photo_is_required), ShadowToast.getTextOfLatestToast());
        b.imageViewNidFront.performClick();
        ProfileSteps.photo(screen, false);
        b.tvSave.performClick();
        assertEquals(app.getString(R.string.nid_back_side_page_photo_is_required), ShadowToast.getTextOfLatestToast());
        b.imageViewNidBack.performClick();
        ProfileSteps.photo(screen, false);
        b.tvSave.performClick();
        // After both photos, the registration address is checked next, again as a field error.
        assertEquals(app.getString(R.string.address_of_motor_vehicle_owner_is_required), b.editTextRegistrationAddress.getError().toString());
        b.editTextRegistrationAddress.setText("Road 3, Uttara");
        // "0191234" has only seven digits and is refused with wrong_number. Clearing the mobile
        // lets the save go through, so an empty mobile is allowed.
        b.editTextMobile.setText("0191234");
        b.tvSave.performClick();
        assertEquals(app.getString(R.string.wrong_number), ShadowToast.getTextOfLatestToast());
        b.editTextMobile.setText("");
        b.tvSave.performClick();
        Await.until(screen::isFinishing);
        assertEquals("12345678901234567", ProfileSteps.driver(mobile).getAsJsonObject("owner").get("owner_nid_number").getAsString());
    }
}
