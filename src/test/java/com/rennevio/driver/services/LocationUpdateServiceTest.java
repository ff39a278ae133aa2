/*
 * Robolectric tests of LocationUpdateService against the backend held in AppTestRunner.backend.
 * Each test prepares the app through RideSteps and starts the service, then drives it in one of
 * three ways: a GPS fix plus fake looper time, a backgrounded app plus a queued ride request, or
 * JSON handed straight to onJsonMessage. Results are read back from the backend (MQTT publishes,
 * socket.io connection, acknowledgements, stored driver fields), from the next activity launched
 * and from PrefsCache. Every test ends by stopping the service, and by closing MainActivity when
 * it opened one.
 */
package com.rennevio.driver.services;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.Session;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.activity.WelcomeScreenActivity;
import com.rennevio.driver.activity.accepreject.AcceptRejectActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.LocationPublisher;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.home.RideSteps;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import static com.rennevio.driver.home.RideSteps.backend;
import static com.rennevio.driver.home.RideSteps.close;
import static com.rennevio.driver.home.RideSteps.fix;
import static com.rennevio.driver.home.RideSteps.main;
import static com.rennevio.driver.home.RideSteps.next;
import static com.rennevio.driver.home.RideSteps.online;
import static com.rennevio.driver.home.RideSteps.startLocationService;
import static com.rennevio.driver.home.RideSteps.stop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The position goes out over MQTT every 5 s and the socket stays connected; a ride request by the socket. */
@RunWith(AppTestRunner.class)
public class LocationUpdateServiceTest {

    @Test
    public void fixesArePublishedEvery5sAndTheSocketIsKept() {
        Application app = RideSteps.prepare();
        Session.signIn(app, Session.BIKE_DRIVER);
        ServiceController<LocationUpdateService> service = startLocationService(app);
        // The offsets give a position distinct from Host.LAT/Host.LNG, and the latitude wait below
        // looks for exactly this value.
        fix(app, Host.LAT + 0.002, Host.LNG + 0.001);
        // Time is only advanced once the MQTT client is connected, so the tick it triggers has a
        // connection to publish on.
        Await.until(() -> service.get().mqttClient.isConnected());
        // Runs the main-looper tasks due within the next 5 s of Robolectric's fake clock, so the 5
        // s tick fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Both sides go through String.valueOf, so the backend's stored value and the double sum
        // are compared as text, whatever type the backend holds.
        Await.until(() -> String.valueOf(Host.LAT + 0.002).equals(String.valueOf(backend("driver", Session.BIKE_DRIVER).get("latitude"))));
        List<String[]> sent = AppTestRunner.backend.mqttMessages();
        // Element 0 of each backend entry is the topic, so this checks that the latest publish
        // went to LocationPublisher.TOPIC.
        assertEquals(LocationPublisher.TOPIC, sent.get(sent.size() - 1)[0]);
        // 101 is passed as the driver id whose socket.io channel must have a client.
        Await.until(() -> AppTestRunner.backend.socketConnected(101));
        stop(service);
    }

    @Test
    public void requestPushedWhileTheAppIsInTheBackgroundOpensAcceptReject() {
        Application app = RideSteps.prepare();
        ActivityController<MainActivity> main = main(app);
        ServiceController<LocationUpdateService> service = startLocationService(app);
        online(main.get());
        // going online closes and reopens the socket: the service's next 5 s tick connects it again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Await.until(() -> AppTestRunner.backend.socketConnected(101));
        // Pausing and stopping MainActivity takes it out of the foreground before the request
        // arrives.
        main.pause().stop();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1,
                new String[]{app.getPackageName()});
        // A single running process marked IMPORTANCE_CACHED makes the app look backgrounded to
        // anything that reads the running processes.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));

        // The count is taken before queueing, so the wait below passes only on a new
        // acknowledgement.
        int acks = AppTestRunner.backend.socketAcks().size();
        int id = AppTestRunner.backend.queueRideRequest();
        Intent intent = next(app, AcceptRejectActivity.class);
        assertEquals("SERVICE", intent.getStringExtra(AppConstants.keyAcceptRejectActivity));
        // The cached request is matched as compact JSON text, with no space after the colon,
        // against the id that queueRideRequest returned.
        assertTrue(PrefsCache.getInstance(app).getString(AppConstants.keyNewIncomingRideRequest).contains("\"request_id\":" + id));
        Await.until(() -> AppTestRunner.backend.socketAcks().size() > acks);
        close(main);
        stop(service);
    }

    @Test
    public void socketMessagesAreRoutedByStatusTestBookingAndLogout() throws Exception {
        Application app = RideSteps.prepare();
        ActivityController<MainActivity> main = main(app);
        ServiceController<LocationUpdateService> service = startLocationService(app);
        // Messages go straight to onJsonMessage, bypassing the socket; a request with status 2
        // leads back to MainActivity.
        service.get().onJsonMessage(new JSONObject("{\"requests\":[{\"request_id\":5,\"status\":2,\"booking_id\":\"RB5\"}]}"));
        next(app, MainActivity.class);
        service.get().onJsonMessage(new JSONObject("{\"requests\":[{\"request_id\":0,\"status\":0,\"booking_id\":\"TEST-007\"}]}"));
        // The zero request id and status with booking "TEST-007" must open AcceptRejectActivity
        // marked "SERVICE_DUMMY", not "SERVICE".
        assertEquals("SERVICE_DUMMY", next(app, AcceptRejectActivity.class).getStringExtra(AppConstants.keyAcceptRejectActivity));
        // A logout whose udid is Session.KNOWN_DEVICE must open the welcome screen and leave an
        // empty access token.
        service.get().onJsonMessage(new JSONObject("{\"key\":\"logout\",\"udid\":\"" + Session.KNOWN_DEVICE + "\"}"));
        next(app, WelcomeScreenActivity.class);
        assertEquals("", PrefsCache.getInstance(app).getString(AppConstants.keyAccessToken));
        close(main);
        stop(service);
    }
}
