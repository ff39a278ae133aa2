/*
 * The first test runs the licence screen in registration mode for a new driver. It fills in the
 * category, the number and an expiry three years ahead, takes both photos and submits. The app
 * must then open the vehicle screen, still in registration mode, and the backend must hold the
 * licence details and two documents. The second test, opened from the profile hub, submits
 * repeatedly to walk the checks in order: category, number, expiry, then the front photo. It also
 * checks that the date picker rejects past days, and that its neutral button clears the field.
 */
package com.rennevio.driver.activity;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;

import com.google.gson.JsonObject;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.AddressEntryBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Driving licence with photos and expiry. */
@RunWith(AppTestRunner.class)
public class DriverInformationActivityTest {

    @Test
    public void inRegistrationSavesTheLicenceAndGoesOnToTheVehicle() {
        Application app = Host.prepare();
        String mobile = ProfileSteps.newDriver(app, 4);
        DriverInformationActivity screen = Robolectric.buildActivity(DriverInformationActivity.class,
                new Intent(app, DriverInformationActivity.class).putExtra(AppConstants.keyWhereFrom, AppConstants.keyFromRegistration))
                .setup().get();
        ProfileSteps.loaded();
        AddressEntryBinding b = ProfileSteps.binding(screen);
        // Spinner position 2 is saved as licence category "2", as the assertion on the backend
        // record shows.
        b.spinner.setSelection(2);
        b.editText2.setText("DK0456789L0042");
        // Adding three years puts the expiry safely in the future. DatePicker months count from 0,
        // so month 5 with day 30 is expected back as year + "-06-30".
        int year = Calendar.getInstance().get(Calendar.YEAR) + 3;
        ProfileSteps.pickDate(b.editText1, year, 5, 30);
        // Both photos are taken, so the backend ends with two documents, as the last assertion
        // checks.
        b.imageView2.performClick();
        ProfileSteps.photo(screen, false);
        b.imageView1.performClick();
        ProfileSteps.photo(screen, true);
        // textView4 acts as the submit button: with every field valid, it saves and opens the
        // vehicle screen.
        b.textView4.performClick();

        Intent next = ProfileSteps.next(app);
        assertEquals(VehicleInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppConstants.keyFromRegistration, next.getStringExtra(AppConstants.keyWhereFrom));
        JsonObject driving = ProfileSteps.driver(mobile).getAsJsonObject("driving");
        assertEquals("DK0456789L0042", driving.get("driving_license").getAsString());
        assertEquals("2", driving.get("license_catagory").getAsString());
        assertEquals(year + "-06-30", driving.get("expiry_date").getAsString());
        assertEquals(2, ProfileSteps.driver(mobile).getAsJsonObject("documents").size());
    }

    @Test
    public void theExpiryIsRequiredCannotBeInThePastAndClearEmptiesIt() {
        Application app = Host.prepare();
        ProfileSteps.newDriver(app, 1);
        DriverInformationActivity screen = ProfileSteps.openFromHub(app, R.id.cvUpdateDriverInfo, DriverInformationActivity.class);
        AddressEntryBinding b = ProfileSteps.binding(screen);
        b.textView4.performClick();
        // The category is checked first; without it, nothing else is validated yet.
        assertEquals(app.getString(R.string.driving_license_category_is_required), ShadowToast.getTextOfLatestToast());
        b.spinner.setSelection(1);
        b.textView4.performClick();
        assertEquals(app.getString(R.string.driving_license_number_is_required), b.editText2.getError().toString());
        b.editText2.setText("DK0456789L0042");
        b.textView4.performClick();
        assertEquals(app.getString(R.string.license_expiry_date_is_required), ShadowToast.getTextOfLatestToast());

        // Month index 1 is shown as 02, so the field reads "2031-02-28".
        DatePickerDialog picker = ProfileSteps.pickDate(b.editText1, 2031, 1, 28);
        assertEquals("2031-02-28", b.editText1.getText().toString());
        long today = Calendar.getInstance().getTimeInMillis();
        // The picker's minimum is the moment it opened, so it must fall within the minute before
        // today was read, and past days cannot be picked.
        assertTrue(picker.getDatePicker().getMinDate() >= today - 60000 && picker.getDatePicker().getMinDate() <= today);
        // An ACTION_UP on the field opens the picker again, as a finger lifting from it would.
        b.editText1.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The neutral button clears the date; idling the looper runs the clearing before the field
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals("", b.editText1.getText().toString());
        b.textView4.performClick();
        assertEquals(app.getString(R.string.license_expiry_date_is_required), ShadowToast.getTextOfLatestToast());
        ProfileSteps.pickDate(b.editText1, 2031, 1, 28);
        b.textView4.performClick();
        // With category, number and expiry set, the front photo is the next check, so validation
        // stops at the first missing item in this order.
        assertEquals(app.getString(R.string.license_front_side_photo_is_required), ShadowToast.getTextOfLatestToast());
        // A failed check leaves the screen open rather than finishing it.
        assertFalse(screen.isFinishing());
    }
}
