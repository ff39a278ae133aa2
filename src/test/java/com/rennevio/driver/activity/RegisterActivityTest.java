/*
 * Drives the driver registration screen end to end against the test backend. open runs the splash
 * handshake and phone verification, caches the verified mobile in PrefsCache, and only then builds
 * RegisterActivity. fill completes every field through the data binding, including a camera round
 * trip, a date picker and three spinners. Each test submits the form, then checks the next started
 * intent and the driver record the backend stored. The second test also covers a bank-field
 * validation error, a referral code the server refuses, and a submit made while no push token is
 * cached.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;

import com.google.gson.JsonObject;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.RegistrationFormBinding;
import com.rennevio.driver.helper.PrefsCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import static com.rennevio.driver.activity.OnboardingSteps.binding;
import static com.rennevio.driver.activity.OnboardingSteps.driverRecord;
import static com.rennevio.driver.activity.OnboardingSteps.freshMobile;
import static com.rennevio.driver.activity.OnboardingSteps.next;
import static com.rennevio.driver.activity.OnboardingSteps.shownMessage;
import static com.rennevio.driver.activity.OnboardingSteps.verifyNumber;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register a new driver with the whole form; the registration chain goes on to personal information. */
@RunWith(AppTestRunner.class)
public class RegisterActivityTest {

    /** The app's start (handshake: cities and vehicle types), then a number verified by phone entry. */
    private static RegisterActivity open(Application app, String mobile) {
        // The splash has to run first so the handshake is in place. The intent it starts is taken
        // off the queue with next(app), so later reads of the next started intent see only what
        // registration starts.
        Robolectric.buildActivity(SplashScreen.class).setup();
        next(app);
        verifyNumber(mobile);
        // The mobile is stored before the activity is built because setup() runs the whole
        // create/start/resume lifecycle at once.
        PrefsCache.getInstance(app).putString(AppConstants.keyRegisterMobileNo, mobile);
        return Robolectric.buildActivity(RegisterActivity.class,
                new Intent(app, RegisterActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).setup().get();
    }

    /** Photo from the camera, names, gender, birth date, city, vehicle type, payout method and passwords. */
    private static RegistrationFormBinding fill(RegisterActivity activity, int payout) throws Exception {
        RegistrationFormBinding binding = binding(activity);
        binding.imageView.performClick();
        // Tapping the image opens a chooser dialog. Clicking its camera entry and idling the main
        // looper lets the activity issue the capture request for result.
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_camera).performClick();
        ShadowLooper.idleMainLooper();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The same launch also sits in the plain started-activity queue, so it is discarded here.
        // Otherwise the submit check could later mistake it for the next screen.
        shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // No camera runs, so the test writes a short byte sequence itself into the file whose path
        // the EXTRA_OUTPUT Uri carries. That file becomes the avatar the first test expects to be
        // non-empty.
        try (FileOutputStream photo = new FileOutputStream(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            photo.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        // RESULT_OK with null data matches a camera that wrote to EXTRA_OUTPUT and returned
        // nothing else.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        binding.editText8.setText("Rahim");
        binding.editText9.setText("Mia");
        binding.editText7.setText("rahim@example.com");
        binding.radioButton2.setChecked(true);
        // An ACTION_UP touch on the birth-date field opens the DatePickerDialog, which is then
        // read back as the latest dialog.
        binding.editText5.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's month is zero-based, so year 1990, month 4, day 15 is stored as dob
        // "1990-05-15".
        picker.updateDate(1990, 4, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled after the city selection and again after the payout selection. This
        // runs the selection work the spinners post before the next field is set.
        binding.spinner1.setSelection(1);
        ShadowLooper.idleMainLooper();
        binding.spinner2.setSelection(1);
        // The payout index goes straight into spinner3. The first test passes 1 and expects
        // payment_mode "1"; the second passes 2, expects "2" and must also fill the bank fields.
        binding.spinner3.setSelection(payout);
        ShadowLooper.idleMainLooper();
        binding.editText10.setText("secret99");
        binding.editText6.setText("secret99");
        binding.checkBoxTerms.setChecked(true);
        return binding;
    }

    @Test
    public void wholeFormRegistersAndOpensPersonalInformation() throws Exception {
        Application app = Host.prepare();
        String mobile = freshMobile();
        RegisterActivity activity = open(app, mobile);
        RegistrationFormBinding binding = fill(activity, 1);
        // The form's editText12 gets the same number that was verified and cached by open.
        binding.editText12.setText(mobile);
        binding.editText11.setText("KARIM101");
        binding.buttonSubmit.performClick();

        // After submit, the next started activity must be PersonalInformationActivity, marked as
        // coming from registration through keyWhereFrom.
        Intent personal = next(app);
        assertEquals(PersonalInformationActivity.class.getName(), personal.getComponent().getClassName());
        assertEquals(AppConstants.KEY_FROM_REGISTRATION, personal.getStringExtra(AppConstants.keyWhereFrom));
        JsonObject driver = driverRecord(mobile);
        assertEquals("Rahim", driver.get("first_name").getAsString());
        assertEquals("1990-05-15", driver.get("dob").getAsString());
        assertEquals("KARIM101", driver.get("referrer_code").getAsString());
        assertEquals("1", driver.get("payment_mode").getAsString());
        assertTrue(driver.get("avatar").getAsString().length() > 0);
        // A successful registration also leaves the activity's preferences marking the driver as
        // logged in with the R.string.True text.
        assertEquals(app.getString(R.string.True), activity.preferences.getString(AppConstants.keyLoggedIn));
    }

    @Test
    public void bankPayoutFieldsServerRefusalAndPendingPushToken() throws Exception {
        Application app = Host.prepare();
        String mobile = freshMobile();
        RegisterActivity activity = open(app, mobile);
        RegistrationFormBinding binding = fill(activity, 2);
        // Payout 2 with the bank fields still empty stops the submit at validation, with the
        // bank-id error set on editText4.
        binding.buttonSubmit.performClick();
        assertEquals(app.getString(R.string.bank_id_is_required), binding.editText4.getError().toString());

        binding.editText4.setText("1");
        binding.editText3.setText("11");
        binding.editText2.setText("1234567890");
        binding.editText1.setText("Rahim Mia");
        binding.editText11.setText("NOSUCHCODE");
        // No push token cached yet (a new install whose token fetch has not come back).
        activity.preferences.set(AppConstants.keyDeviceToken, "");
        // deviceToken is private, so reflection nulls it. With the preference also empty, the
        // activity has no token from either place when submitting.
        Field token = RegisterActivity.class.getDeclaredField("deviceToken");
        token.setAccessible(true);
        token.set(activity, null);
        binding.buttonSubmit.performClick();
        // The refusal comes back from the server asynchronously, so Await polls until the activity
        // shows that message.
        Await.until(() -> "The referral code is invalid.".equals(shownMessage(activity)));
        // Clearing the code lets the next submit go through without a referrer.
        binding.editText11.setText("");
        binding.buttonSubmit.performClick();

        assertEquals(PersonalInformationActivity.class.getName(), next(app).getComponent().getClassName());
        JsonObject driver = driverRecord(mobile);
        assertEquals("2", driver.get("payment_mode").getAsString());
        assertEquals("11", driver.get("bank_branch_id").getAsString());
        // The stored device_token must equal whatever the preference holds once submission
        // finished. So a token obtained during the submit is both cached and sent.
        assertEquals(activity.preferences.getString(AppConstants.keyDeviceToken), driver.get("device_token").getAsString());
    }
}
