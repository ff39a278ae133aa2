package com.rennevio.driver.activity;

import android.app.Application;
import android.content.Intent;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.sql.ZoneManeger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A1: the app's start on a new install. */
@RunWith(AppTestRunner.class)
public class SplashScreenTest {

    @Test
    public void newInstallSendsHandshakeStoresZonesAndOpensLanguage() {
        Application app = Host.prepare();
        int before = AppTestRunner.backend.handshakes().size();
        Robolectric.buildActivity(SplashScreen.class).setup();

        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(LanguageActivity.class.getName(), next[0].getComponent().getClassName());

        List<Map<String, String>> handshakes = AppTestRunner.backend.handshakes();
        Map<String, String> sent = handshakes.get(handshakes.size() - 1);
        assertEquals(before + 1, handshakes.size());
        assertEquals("android", sent.get("app_platform"));
        assertFalse(sent.get("device_id").isEmpty());
        assertEquals(android.os.Build.MODEL, sent.get("device_model"));
        assertFalse(PrefsCache.getInstance(app).getString(AppConstants.keyHandshakeHash).isEmpty());
        assertEquals("0", new ZoneManeger(app).getZones("North").blockingFirst());
    }
}
