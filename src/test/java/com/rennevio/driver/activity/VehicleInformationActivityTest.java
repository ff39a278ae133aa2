/*
 * Covers VehicleInformationActivity for a bike in the registration flow and for a car opened from
 * the profile hub. Each test picks brand, model and registration parts through the spinners and
 * inputs, attaches document photos and expiry dates through ProfileSteps, saves, and reads the
 * stored driver record. The car test walks through the validation messages one save at a time,
 * meeting one requirement after each. So the order of its expected messages must match the order
 * in which the screen checks them.
 */
package com.rennevio.driver.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.VehicleDetailsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Vehicle information and documents. */
@RunWith(AppTestRunner.class)
public class VehicleInformationActivityTest {

    @Test
    public void inRegistrationOfABikeSavesTheVehicleAndGoesOnToTheHub() {
        Application app = Host.prepare();
        String mobile = ProfileSteps.newDriver(app, 1);
        VehicleInformationActivity screen = Robolectric.buildActivity(VehicleInformationActivity.class,
                new Intent(app, VehicleInformationActivity.class).putExtra(AppConstants.keyWhereFrom, AppConstants.keyFromRegistration))
                .setup().get();
        // The screen's lists load asynchronously, so the test waits for them before selecting any
        // spinner entry.
        ProfileSteps.loaded();
        VehicleDetailsBinding b = ProfileSteps.binding(screen);
        b.brandSpinner.setSelection(1);
        // Choosing a brand fills the model spinner, so the looper is idled before a model is
        // selected.
        ShadowLooper.idleMainLooper();
        b.modelSpinner.setSelection(1);
        b.colorInput.setText("Red");
        b.registrationNumberSpinner.setSelection(1);
        b.serialNumberSpinner.setSelection(2);
        // The two registration parts are joined with a hyphen: "13" and "4567" are stored as
        // "13-4567".
        b.registrationNumberPartAInput.setText("13");
        b.registrationNumberPartBInput.setText("4567");
        b.insuranceCertificateImage.performClick();
        ProfileSteps.photo(screen, true);
        // Next year keeps the expiry in the future. Month 0 is January, so the stored expires_at
        // is year + "-01-15".
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        ProfileSteps.pickDate(b.insuranceExpiryInput, year, 0, 15);
        b.saveButton.performClick();

        // Saving in the registration flow continues to EditProfileActivity, with "from" set to
        // keyFromRegistration, and finishes this screen.
        Intent next = ProfileSteps.next(app);
        assertEquals(EditProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppConstants.keyFromRegistration, next.getStringExtra("from"));
        assertTrue(screen.isFinishing());
        JsonObject d = ProfileSteps.driver(mobile);
        assertEquals("13-4567", d.getAsJsonObject("vehicle").get("registration_number").getAsString());
        assertEquals("Red", d.getAsJsonObject("vehicle").get("color").getAsString());
        assertEquals(year + "-01-15", d.getAsJsonObject("documents").getAsJsonObject("vehicle_insurance").get("expires_at").getAsString());
    }

    @Test
    public void aCarNeedsFitnessTaxTokenAndInsuranceEachWithAnExpiry() {
        Application app = Host.prepare();
        String mobile = ProfileSteps.newDriver(app, 4);
        VehicleInformationActivity screen = ProfileSteps.openFromHub(app, R.id.cvUploadVehicleInfo, VehicleInformationActivity.class);
        VehicleDetailsBinding b = ProfileSteps.binding(screen);
        // A save with nothing chosen stops at the first check, the brand-required toast.
        b.saveButton.performClick();
        assertEquals(app.getString(R.string.brand_name_is_required), ShadowToast.getTextOfLatestToast());
        b.brandSpinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        b.modelSpinner.setSelection(3);
        b.colorInput.setText("White");
        b.registrationNumberSpinner.setSelection(1);
        b.serialNumberSpinner.setSelection(1);
        b.registrationNumberPartAInput.setText("1");
        // Part A "1" is rejected and "27" accepted; part B "123" is rejected and "1234" accepted,
        // each rejection shown in licenseNumberError.
        b.saveButton.performClick();
        assertEquals(app.getString(R.string.registration_number_is_required_part_a), b.licenseNumberError.getText().toString());
        b.registrationNumberPartAInput.setText("27");
        b.registrationNumberPartBInput.setText("123");
        b.saveButton.performClick();
        assertEquals(app.getString(R.string.registration_number_is_required_part_b), b.licenseNumberError.getText().toString());
        b.registrationNumberPartBInput.setText("1234");
        b.chassisNumberInput.setText("NZE1610001234");
        // Two years ahead keeps every expiry valid. Zero-based month 2 is March, so the tax token
        // is stored as year + "-03-01".
        int year = Calendar.getInstance().get(Calendar.YEAR) + 2;
        String[] missing = {"fitness_certificate_is_required", "fitness_certificate_expiry_date_is_required",
                "vehicle_insurance_photo_is_required", "vehicle_insurance_expiry_date_is_required",
                "tax_token_is_required", "tax_token_expiry_date_is_required"};
        View[] photos = {b.fitnessCertificateImage, b.insuranceCertificateImage, b.taxTokenImage};
        View[] expiries = {b.fitnessExpiryInput, b.insuranceExpiryInput, b.taxTokenExpiryInput};
        // Even steps fix a missing photo and odd steps a missing expiry for document i / 2. For
        // example, i = 0 adds the fitness photo, i = 1 its expiry and i = 2 the insurance photo.
        // Each expected toast is looked up by its resource name.
        for (int i = 0; i < missing.length; i++) {
            b.saveButton.performClick();
            assertEquals(app.getString(app.getResources().getIdentifier(missing[i], "string", app.getPackageName())), ShadowToast.getTextOfLatestToast());
            if (i % 2 == 0) {
                photos[i / 2].performClick();
                ProfileSteps.photo(screen, false);
            } else {
                ProfileSteps.pickDate(expiries[i / 2], year, 2, 1);
            }
        }
        // Once every requirement is met, the save completes asynchronously, so the test awaits the
        // screen finishing before reading the record.
        b.saveButton.performClick();
        Await.until(screen::isFinishing);
        JsonObject d = ProfileSteps.driver(mobile);
        assertEquals("NZE1610001234", d.getAsJsonObject("vehicle").get("chassis_number").getAsString());
        assertEquals(year + "-03-01", d.getAsJsonObject("documents").getAsJsonObject("vehicle_tax_token").get("expires_at").getAsString());
    }
}
