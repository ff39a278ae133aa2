/*
 * Robolectric tests of what the application class registers. One test drives a screen to stopped
 * and back, then reads the logged analytics events. The other throws on a plain thread, then reads
 * the crash log file. Each test calls Host.prepare first, and the runner resets Host afterwards.
 */
package com.rennevio.driver;

import android.app.Application;
import android.os.Bundle;
import android.os.Environment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevio.driver.activity.SysMaintenanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The handlers the app class registers: the process lifecycle observer and the crash log. */
@RunWith(AppTestRunner.class)
public class BaseAppControllerTest {

    /** The driver's lifecycle events the analytics stand-in was given, in order, as "name:provider_id". */
    @SuppressWarnings("unchecked")
    private static List<String> lifecycleEvents(Application app) throws ReflectiveOperationException {
        // Reads the private events list of FirebaseAnalytics by reflection. Each entry keeps its
        // name under _event_name; only names starting with driver_ are kept, giving entries such
        // as driver_got_to_background:101.
        Field kept = FirebaseAnalytics.class.getDeclaredField("events");
        kept.setAccessible(true);
        List<String> names = new ArrayList<>();
        for (Bundle event : (List<Bundle>) kept.get(FirebaseAnalytics.getInstance(app))) {
            if (event.getString("_event_name").startsWith("driver_")) {
                names.add(event.getString("_event_name") + ":" + event.getString("provider_id"));
            }
        }
        return names;
    }

    @Test
    public void appGoingToTheBackgroundAndBackIsLogged() throws Exception {
        Application app = Host.prepare();
        Session.signIn(app, Session.BIKE_DRIVER);
        ActivityController<SysMaintenanceActivity> screen = Robolectric.buildActivity(SysMaintenanceActivity.class).setup();
        screen.pause().stop();
        // the process counts as stopped 700 ms after its last screen
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.start().resume();

        List<String> events = lifecycleEvents(app);
        // Only the last two events are compared, so events logged earlier during setup do not
        // matter.
        assertEquals(List.of("driver_got_to_background:101", "driver_come_to_foreground:101"),
                events.subList(events.size() - 2, events.size()));
    }

    @Test
    public void anUncaughtExceptionOnAThreadIsAppendedToTheCrashLog() throws Exception {
        Host.prepare();
        // The crash log is read from external storage, which is marked as mounted first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("the ride list broke");
        });
        thread.start();
        // join returns only after the uncaught-exception handler has run, because Java runs that
        // handler on the dying thread before it ends.
        thread.join();

        String log = new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "CRASH_REPORT.log").toPath()));
        assertTrue(log, log.contains("java.lang.IllegalStateException: the ride list broke"));
    }
}
