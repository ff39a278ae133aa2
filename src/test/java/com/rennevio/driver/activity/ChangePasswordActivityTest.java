/*
 * Drives the change password screen under Robolectric against the test backend, with a new driver
 * from ProfileSteps.newDriver in each test. The first test checks that a wrong current password
 * shows an error. With the right password, the same test checks that the stored password changes,
 * the logged-in flag is cleared and the confirm dialog leads to the welcome screen in a cleared
 * task. The second closes the screen while the request is on its way and checks that no confirm
 * dialog appears. The third tries four invalid inputs, checks each error text and checks that the
 * stored password stays the same.
 */
package com.rennevio.driver.activity;

import android.app.Application;
import android.content.Intent;

import com.google.android.material.textfield.TextInputLayout;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.DriverRegistrationBinding2;
import com.rennevio.driver.databinding.LoginFormBaseBinding;
import com.rennevio.driver.helper.PrefsCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Change the password. */
@RunWith(AppTestRunner.class)
public class ChangePasswordActivityTest {

    @Test
    public void aWrongCurrentPasswordIsRefusedThenTheChangeForcesASignIn() {
        Application app = Host.prepare();
        String mobile = ProfileSteps.newDriver(app, 1);
        EditAccountActivity account = ProfileSteps.openFromHub(app, R.id.card_basic_info, EditAccountActivity.class);
        ((DriverRegistrationBinding2) ProfileSteps.binding(account)).changePasswordText.performClick();
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, ProfileSteps.next(app)).setup().get();
        LoginFormBaseBinding b = ProfileSteps.binding(screen);
        b.currentPasswordInput.setText("guess123");
        b.newPasswordInput.setText("newpass77");
        b.confirmPasswordInput.setText("newpass77");
        b.submitButton.performClick();
        // The current password is checked by a request, so the error appears later and must be
        // awaited before it is read.
        Await.until(() -> b.inputLayout.getError() != null);
        assertEquals(app.getString(R.string.invalid_current_password), b.inputLayout.getError().toString());

        b.currentPasswordInput.setText(Session.PASSWORD);
        b.submitButton.performClick();
        // Success shows only as a dialog, so this waits until the latest dialog holds the confirm
        // view.
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.textView_dialog_confirm) != null);
        // The app stores the False string under keyLoggedIn, which makes the next start ask for a
        // sign-in.
        assertEquals(app.getString(R.string.False), PrefsCache.getInstance(app).getString(AppConstants.keyLoggedIn));
        assertEquals("newpass77", ProfileSteps.driver(mobile).get("password").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_dialog_confirm).performClick();
        Intent welcome = ProfileSteps.next(app);
        assertEquals(WelcomeScreenActivity.class.getName(), welcome.getComponent().getClassName());
        // The flags must equal exactly NEW_TASK | CLEAR_TASK with nothing else, so the welcome
        // screen replaces the whole back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, welcome.getFlags());
    }

    @Test
    public void anAnswerArrivingAfterTheScreenClosedShowsNothing() throws InterruptedException {
        Application app = Host.prepare();
        String mobile = ProfileSteps.newDriver(app, 1);
        ActivityController<ChangePasswordActivity> screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup();
        LoginFormBaseBinding b = ProfileSteps.binding(screen.get());
        b.currentPasswordInput.setText(Session.PASSWORD);
        b.newPasswordInput.setText("newpass77");
        b.confirmPasswordInput.setText("newpass77");
        b.submitButton.performClick();
        // the person leaves while the answer is on its way
        for (int i = 0; i < 750 && !"newpass77".equals(ProfileSteps.driver(mobile).get("password").getAsString()); i++) {
            // The loop polls at most 750 times at 20 ms each, about 15 s, until the backend holds
            // the new password, which shows the request was served.
            Thread.sleep(20);
        }
        // This gives the answer time to be posted to the main looper. The looper runs it only at
        // idleMainLooper, after destroy.
        Thread.sleep(500);
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        // The latest dialog must not be the confirmation dialog, so the confirm view is not found
        // in it.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.textView_dialog_confirm));
    }

    @Test
    public void theNewPasswordMustBeLongEnoughDifferentAndConfirmed() {
        Application app = Host.prepare();
        String mobile = ProfileSteps.newDriver(app, 1);
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        LoginFormBaseBinding b = ProfileSteps.binding(screen);
        // Each row holds the current, new and confirm texts, then the name of the expected error
        // string. The rows are an empty current password, a five letter new password, a new
        // password equal to the current one, and a confirmation that differs.
        String[][] tries = {{"", "newpass77", "newpass77", "please_enter_current_pass"},
                {Session.PASSWORD, "short", "short", "password_validation1"},
                {Session.PASSWORD, Session.PASSWORD, Session.PASSWORD, "new_password_validation"},
                {Session.PASSWORD, "newpass77", "newpass78", "different_passwords"}};
        for (String[] t : tries) {
            b.currentPasswordInput.setText(t[0]);
            b.newPasswordInput.setText(t[1]);
            b.confirmPasswordInput.setText(t[2]);
            b.submitButton.performClick();
            // The error is on the current password field only when that field is empty; otherwise
            // it is on the new password field. Two getParent calls climb from the EditText through
            // the layout's inner frame to the TextInputLayout.
            TextInputLayout field = (TextInputLayout) (t[0].isEmpty() ? b.currentPasswordInput : b.newPasswordInput).getParent().getParent();
            // The expected text is looked up by the resource name from t[3].
            assertEquals(app.getString(app.getResources().getIdentifier(t[3], "string", app.getPackageName())), field.getError().toString());
        }
        // None of the four tries may reach the backend, so the registered password is still
        // stored.
        assertEquals(Session.PASSWORD, ProfileSteps.driver(mobile).get("password").getAsString());
    }
}
