/*
 * Checks that RennevioPayActivity is declared, so the package manager resolves an explicit intent
 * for it. It then starts the screen and finds its title string among the texts shown.
 */
package com.rennevio.driver.activity.shohozpay;

import android.app.Application;
import android.content.Intent;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static com.rennevio.driver.activity.earnings.EarningsKit.texts;
import static org.junit.Assert.assertTrue;

/** The pay screen nothing in the app opens: it is declared and shows its page. */
@RunWith(AppTestRunner.class)
public class RennevioPayActivityTest {

    @Test
    public void declaredScreenStartsAndShowsItsTitle() {
        Application app = Host.prepare();
        Intent intent = new Intent(app, RennevioPayActivity.class);
        // resolveActivity returns null for an activity that is not declared, so this fails before
        // the screen is built.
        assertTrue(app.getPackageManager().resolveActivity(intent, 0) != null);
        RennevioPayActivity activity = Robolectric.buildActivity(RennevioPayActivity.class, intent).setup().get();
        assertTrue(texts(activity.getWindow().getDecorView()).contains(app.getString(R.string.lay_rennevio_pay)));
    }
}
