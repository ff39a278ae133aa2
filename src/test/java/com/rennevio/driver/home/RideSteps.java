/*
 * Steps that play the device, Android and the driver around the app's screens in Robolectric
 * tests, using AppTestRunner.backend for server state. A test first calls prepare, which clears
 * the app's static singletons and returns the host application. Then main or started signs the
 * bike driver in and opens MainActivity; home, shown and online wait on the home fragment, and
 * offered goes on to a queued ride request. All waiting is polling through Await.until, and settle
 * marks the point where the app has stopped sending requests. startLocationService and stop must
 * be called as a pair, because the MQTT service they create lives in one static field, and close
 * resets the backend for the next test.
 */
package com.rennevio.driver.home;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.activity.SplashScreen;
import com.rennevio.driver.activity.accepreject.AcceptRejectActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.FragmentDriverHomeBinding;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.home.presenter.DriverHomeController;
import com.rennevio.driver.home.presenter.DriverHomePresenter;
import com.rennevio.driver.location.SocketServiceImpl;
import com.rennevio.driver.ride.mvp.RidesMapPresenter;
import com.rennevio.driver.ride.mvp.RidesMapView;
import com.rennevio.driver.services.LocationUpdateService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import backend.Backend;

import com.github.nkzawa.socketio.client.Socket;

import org.eclipse.paho.android.service.MqttService;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** Steps the home and ride tests share: what the device, Android and the driver do around the screens. */
public final class RideSteps {

    /**
     * Set by startLocationService and destroyed by stop. A second start before stop overwrites it,
     * so only the latest MQTT service is torn down.
     */
    private static ServiceController<MqttService> mqttService;

    /** The request {@link #offered} queued. */
    public static int requestId;

    private RideSteps() {
    }

    /**
     * Host.prepare() for a new process of the app: the statics its classes keep (the event bus, the local broadcast
     * manager, the home and rides map delegates, the socket) start empty, as they do on a device; in the host they
     * would carry the earlier tests' screens and services along. Network answers the earlier test's app still had
     * coming are handed to it first.
     */
    public static Application prepare() {
        // Queued main-looper work runs first, so answers the previous test's app was still waiting
        // for reach it before its singletons are wiped.
        ShadowLooper.idleMainLooper();
        try {
            // The old socket is closed before its field is nulled. Nulling alone would leave the
            // connection open with nothing left to close it.
            Field socket = SocketServiceImpl.class.getDeclaredField("socket");
            socket.setAccessible(true);
            if (socket.get(null) != null) {
                ((Socket) socket.get(null)).close();
            }
            // The field names must match declared fields exactly; a missing one ends the reset
            // with NoSuchFieldException, rethrown as IllegalStateException.
            clear(SocketServiceImpl.class, "socket", "listener", "channelId");
            clear(EventBus.class, "defaultInstance");
            clear(LocalBroadcastManager.class, "mInstance");
            clear(MainActivity.class, "instance");
            clear(DriverHomePresenter.class, "statusController", "mapController");
            clear(DriverHomeController.class, "instance");
            clear(RidesMapView.class, "presenter", "driverStateManager", "mapFragment");
            clear(RidesMapPresenter.class, "instance");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Host.prepare runs only after the statics are cleared, and the application it returns is
        // the one the test uses.
        return Host.prepare();
    }

    /**
     * Sets each named declared field of owner to null through reflection. Because no target object
     * is given, every named field must be static.
     */
    private static void clear(Class<?> owner, String... fields) throws ReflectiveOperationException {
        for (String name : fields) {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** The signed-in bike driver's home, opened with the intent the splash builds; offline, no ride request pending. */
    public static ActivityController<MainActivity> main(Application app) {
        // Server state is reset before the activity exists, so the home's first load sees offline
        // and no pending request.
        signedIn(app);
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).setup();
    }

    /** The same home after the app's start (SplashScreen and its handshake), as a driver opens the app. */
    public static ActivityController<MainActivity> started(Application app) {
        signedIn(app);
        // The splash is set up first and queues its own starts of MainActivity; the first of these
        // starts becomes the intent for the home.
        Robolectric.buildActivity(SplashScreen.class).setup();
        return Robolectric.buildActivity(MainActivity.class, next(app, MainActivity.class)).setup();
    }

    private static void signedIn(Application app) {
        // Requests are withdrawn and the status set to offline before signing in, so a session
        // never begins with an offer left over from another test.
        AppTestRunner.backend.withdrawRideRequests();
        AppTestRunner.backend.setServiceStatus(Session.BIKE_DRIVER, "offline");
        Session.signIn(app, Session.BIKE_DRIVER);
    }

    /** The home fragment's views, once it is shown. */
    public static FragmentDriverHomeBinding home(MainActivity main) {
        // Polls until the fragment in R.id.content is a DriverHomeFragment whose view exists,
        // because findBinding needs the inflated root view.
        Await.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof DriverHomeFragment
                && main.getSupportFragmentManager().findFragmentById(R.id.content).getView() != null);
        return DataBindingUtil.findBinding(main.getSupportFragmentManager().findFragmentById(R.id.content).getView());
    }

    /**
     * The bike driver's service_status as the backend holds it, for example "active" or "offline".
     */
    public static String status() {
        return backend("driver", Session.BIKE_DRIVER).get("service_status").getAsString();
    }

    /** Waits until the home shows the status the server has for the driver, and its reloads are over. */
    public static void shown(MainActivity main) {
        FragmentDriverHomeBinding home = home(main);
        PrefsCache prefs = PrefsCache.getInstance(main);
        // Two checks must both hold: the status cached in prefs equals the server's, and the
        // switch is checked exactly when the server says active. Either one alone can pass while a
        // reload is still being applied.
        Await.until(() -> status().equals(prefs.getString(AppConstants.keyDriverStatus))
                && home.onlineSwitch.isChecked() == "active".equals(status()));
        settle();
    }

    /**
     * Waits until the app has gone quiet: no request reached the stand-in over ten turns of the main looper (a reload the
     * app started answers before the next step, as it would before a person's next tap).
     */
    public static void settle() {
        // last[0] holds the previous request count and last[1] the number of checks in a row that
        // saw it unchanged; an array lets the lambda update them. Starting at -1 makes the first
        // check only record the count. Example: counts 4, 7, 7, 7 give streaks 0, 0, 1, 2, and the
        // wait ends once ten checks in a row saw the same count.
        long[] last = {-1, 0};
        Await.until(() -> {
            long count = AppTestRunner.backend.requestCount();
            last[1] = count == last[0] ? last[1] + 1 : 0;
            last[0] = count;
            return last[1] >= 10;
        });
    }

    /**
     * The driver leaves the home: once the app has gone quiet, the screen is closed; the riders withdraw what is still
     * waiting and the driver is offline again, so no other test meets this one's requests.
     */
    public static void close(ActivityController<MainActivity> main) {
        // Settling first lets any reload finish before the screen goes, so its answers don't
        // arrive after the backend reset below.
        settle();
        // Pause and stop run only while the lifecycle has not yet passed them, since a test may
        // already have paused or stopped the screen; destroy always runs.
        if (main.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            main.pause();
        }
        if (main.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            main.stop();
        }
        main.destroy();
        // The server is reset only after the screen is destroyed.
        AppTestRunner.backend.withdrawRideRequests();
        AppTestRunner.backend.setServiceStatus(Session.BIKE_DRIVER, "offline");
    }

    /** The driver goes online with the home switch. */
    public static void online(MainActivity main) {
        shown(main);
        FragmentDriverHomeBinding home = home(main);
        // performClick toggles the switch, so the click is skipped when the switch is already on.
        if (!home.onlineSwitch.isChecked()) {
            home.onlineSwitch.performClick();
        }
        Await.until(() -> "active".equals(status()) && home.onlineSwitch.isChecked());
        settle();
    }

    /**
     * A request is offered to the online driver and the home, back in front, finds it in the trip list: the intent the
     * home builds for the accept/reject screen. Returns that intent; {@link #requestId} is the request's id.
     */
    public static Intent offered(ActivityController<MainActivity> main) {
        online(main.get());
        // The queued request's id goes into the static requestId, where trip lookups in the ride
        // tests read it.
        requestId = AppTestRunner.backend.queueRideRequest();
        // Pausing and resuming brings the home back to the front, where it finds the request in
        // the trip list.
        main.pause().resume();
        Intent intent;
        // Accept/reject starts are read and discarded until one carries "HOME" under
        // keyAcceptRejectActivity, which marks the start the home built; the discarded starts are
        // gone from the queue.
        do {
            intent = next(main.get().getApplication(), AcceptRejectActivity.class);
        } while (!"HOME".equals(intent.getStringExtra(AppConstants.keyAcceptRejectActivity)));
        return intent;
    }

    /** The view of a shown dialog. */
    public static View dialogView(int id) {
        // Only dialogs that are still showing count. The first one that holds the view wins, so a
        // later dialog with the same id is never searched.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** The next activity the app started. */
    public static Intent next(Application app) {
        // Each read takes the start out of the shadow application's queue, so a start returned
        // here is never returned again. The one-slot array carries it out of the lambda.
        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Android's part for a started service: create it and hand it the start command. */
    public static ServiceController<LocationUpdateService> startLocationService(Application app) {
        // MqttService is created by hand and its binder is registered for this intent, so when the
        // app binds to it the shadow connects the binder as Android would.
        Intent mqtt = new Intent().setClassName(app, MqttService.class.getName());
        mqttService = Robolectric.buildService(MqttService.class, mqtt).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(mqtt,
                new ComponentName(app, MqttService.class), mqttService.get().onBind(mqtt));
        // The start command is sent with flags 0 and start id 1, as for the service's first start.
        return Robolectric.buildService(LocationUpdateService.class).create().startCommand(0, 1);
    }

    /** Android's part when the app stops the service (and the MQTT service bound for it goes too). */
    public static void stop(ServiceController<LocationUpdateService> service) {
        // The location service is destroyed first, then the MQTT service that was bound for it.
        service.destroy();
        try {
            mqttService.destroy();
        } catch (RuntimeException e) {
            // paho's service releases a wake lock its connection thread may already have released ("under-locked")
        }
    }

    /** The next start of the given screen (other starts before it are passed over). */
    public static Intent next(Application app, Class<?> screen) {
        // Every start read here is consumed, including the ones passed over, and each must name a
        // component because its class name is compared.
        Intent intent;
        do {
            intent = next(app);
        } while (!screen.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** A new GPS fix, as the device reports it 2 s after the last. */
    public static Location fix(Application app, double lat, double lng) {
        return fix(app, lat, lng, false);
    }

    /** A fix a mock-location app makes up when mock is true. */
    public static Location fix(Application app, double lat, double lng, boolean mock) {
        // The main looper's clock moves 2 s before the location is built, so its elapsed-realtime
        // stamp lies 2 s after the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        fix.setMock(mock);
        // The shadow LocationManager hands the location to registered listeners. Idling the main
        // looper afterwards runs their callbacks before this method returns.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
        return fix;
    }

    /**
     * A JSON answer of the stand-in's test API (driver, trip, settings, ...). The stand-in lives outside the sandbox with
     * its own Gson, so it is called by name and its answer read as text.
     */
    public static JsonObject backend(String method, Object... args) {
        try {
            // Methods are matched only by name and argument count, and the first match wins, so
            // overloads with the same count can't be told apart. The result's string form is
            // parsed, so the method must return the text of a JSON object.
            for (Method m : Backend.class.getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                    return JsonParser.parseString(String.valueOf(m.invoke(AppTestRunner.backend, args))).getAsJsonObject();
                }
            }
            throw new IllegalArgumentException(method);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Changes one live server setting; returns its value before. */
    public static Object setting(String name, Object value) {
        try {
            // The settings object comes from the backend and is handled only through reflection,
            // by calling its own methods by name.
            Object settings = Backend.class.getMethod("settings").invoke(AppTestRunner.backend);
            Object before = settings.getClass().getMethod("get", String.class).invoke(settings, name);
            // getMethod needs the exact parameter type of the addProperty overload, so the value's
            // runtime class picks it. For example, 100000 is an Integer, which selects
            // addProperty(String, Number).
            Class<?> type = value instanceof Boolean ? Boolean.class : value instanceof Number ? Number.class : String.class;
            settings.getClass().getMethod("addProperty", String.class, type).invoke(settings, name, value);
            // A boolean old value comes back as Boolean, any other as a number. The setting must
            // already exist: a missing one prints as null, parses as JSON null and
            // getAsJsonPrimitive throws.
            return JsonParser.parseString(String.valueOf(before)).getAsJsonPrimitive().isBoolean()
                    ? (Object) JsonParser.parseString(String.valueOf(before)).getAsBoolean()
                    : JsonParser.parseString(String.valueOf(before)).getAsNumber();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown view whose text is the given one, or null. */
    public static View text(View view, String text) {
        // An invisible view ends the search of its whole subtree, so text inside a hidden parent
        // is never found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched depth first in their order, and the first match is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Searches the activity's whole window, starting from its decor view.
     */
    public static View text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }
}
