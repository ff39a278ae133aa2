/*
 * Prepares the Robolectric application the way a device would, and clears process-wide state
 * between tests. prepare fixes Retrofit's platform, grants the permissions, turns location on,
 * feeds one GPS fix and registers a created LocationTrackService, so that a bind to it returns
 * that service's binder. reset closes the app's static socket and empties socket.io's cached
 * managers. It then nulls WorkManager's static instances and the instance field of every listed
 * singleton, and gives the one process lifecycle owner a fresh registry and counters. After that
 * the next test builds these objects against its own Application.
 */
package com.rennevio.driver;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.impl.WorkManagerImpl;

import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import com.rennevio.driver.location.SocketServiceImpl;
import com.rennevio.driver.location.service.LocationTrackService;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLocationManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the device and Android do for the app under Robolectric: the permissions a person grants, a location fix,
 * and the bound location service.
 */
public final class Host {

    /**
     * Latitude and longitude, in degrees, of the single GPS fix that prepare simulates.
     */
    public static final double LAT = 23.7808;
    public static final double LNG = 90.4152;

    private Host() {
    }

    /** Singletons that keep the Context of the previous test's application. */
    private static final String[] SINGLETONS = {"com.rennevio.driver.helper.PrefsCache",
            "com.rennevio.driver.helper.VolleyQueue", "com.rennevio.driver.helper.LocationPublisher",
            "com.rennevio.driver.location.SocketServiceImpl", "com.rennevio.driver.zoho.ZohoSupportManager",
            "com.rennevio.driver.tracking.FusedLocationTracker"};

    /**
     * Run by the runner after each test. The app's socket (a static) and socket.io's cached connection, made with
     * that test's driver channel, end too, as when the app's process ends.
     */
    public static void reset() {
        // Runs first and handles its own reflection errors, so a failure here throws before
        // WorkManager and the singletons are cleared.
        dropSocket();
        try {
            // WorkManager and the process lifecycle are made once per process by their initialisers
            set(WorkManagerImpl.class, null, "sDelegatedInstance", null);
            set(WorkManagerImpl.class, null, "sDefaultInstance", null);
            // ProcessLifecycleOwner.get() returns the one process-wide owner, so its fields are
            // replaced rather than the owner. The new registry drops the previous test's
            // observers. The counters go back to zero, with pause and stop marked as already sent,
            // as in a process where no activity has started yet.
            Object process = ProcessLifecycleOwner.get();
            set(ProcessLifecycleOwner.class, process, "mRegistry", new LifecycleRegistry((LifecycleOwner) process));
            set(ProcessLifecycleOwner.class, process, "mStartedCounter", 0);
            set(ProcessLifecycleOwner.class, process, "mResumedCounter", 0);
            set(ProcessLifecycleOwner.class, process, "mPauseSent", true);
            set(ProcessLifecycleOwner.class, process, "mStopSent", true);
        } catch (ReflectiveOperationException e) {
            // A field that the library's class does not declare ends the reset with this unchecked
            // error instead of leaving it half done.
            throw new IllegalStateException(e);
        }
        // Each listed class must declare a static field named instance. A class or field that is
        // missing throws, and setting with a null target works only on statics.
        for (String name : SINGLETONS) {
            try {
                Field field = Class.forName(name).getDeclaredField("instance");
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The app keeps its socket in a static field and socket.io keeps the connection, made with that driver's channel, for
     * reuse: both end, as when the app process ends, so the next test joins its own driver's channel.
     */
    public static void dropSocket() {
        try {
            // Both fields are static, so they are read and written with a null target.
            Field socket = SocketServiceImpl.class.getDeclaredField("socket");
            Field managers = IO.class.getDeclaredField("managers");
            socket.setAccessible(true);
            managers.setAccessible(true);
            // The socket is closed before its reference is dropped, so its connection does not
            // stay open behind a cleared field.
            if (socket.get(null) != null) {
                ((Socket) socket.get(null)).close();
                socket.set(null, null);
            }
            ((Map<?, ?>) managers.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * getDeclaredField finds only fields declared on owner itself, not inherited ones. Target is
     * null for static fields and the instance for the others.
     */
    private static void set(Class<?> owner, Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * Must run at the start of a test, before anything loads Retrofit, because onAndroidVm has to
     * run before Retrofit's platform is fixed. Returns the test's Application with permissions,
     * location and the bound service in place.
     */
    public static Application prepare() {
        Application app = RuntimeEnvironment.getApplication();
        onAndroidVm();
        ShadowApplication shadowApp = shadowOf(app);
        shadowApp.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadowLocation = shadowOf(locationManager);
        // Location is switched on as a whole and for both providers, so whichever provider the app
        // asks for reports as enabled.
        shadowLocation.setLocationEnabled(true);
        shadowLocation.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowLocation.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // An accuracy of 5 and the current time as the fix time make it a fresh, precise fix.
        // simulateLocation then hands it to the location manager.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LAT);
        fix.setLongitude(LNG);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowLocation.simulateLocation(fix);
        Intent bind = new Intent(app, LocationTrackService.class);
        // The service is created but never started. The binder from its onBind is what any
        // bindService with an equal intent receives, so the app talks to this instance.
        LocationTrackService service = Robolectric.buildService(LocationTrackService.class, bind).create().get();
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, LocationTrackService.class), service.onBind(bind));
        return app;
    }

    /**
     * Retrofit hands enqueued calls' callbacks to the main thread when it finds Android's VM ("Dalvik", as ART
     * reports too); in the host JVM they would run on OkHttp's threads. Retrofit looks once per sandbox.
     */
    private static void onAndroidVm() {
        // The real name is saved so the finally block can restore it even when loading fails.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Class.forName initialises the class, so its static setup reads java.vm.name while
            // the property says Dalvik.
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
