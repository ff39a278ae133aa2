/*
 * Drives the driver self-check screen under Robolectric through its six checks and asserts the
 * resulting statuses, dialogs, started activities and sent reports. A new driver is created, and
 * the home location service runs until a position is cached. The check is then started and taken
 * to the map confirmation. The device helper is polled inside every ProfileSteps.pass condition,
 * so each wait also delivers started services to a LocationUpdateService controller and feeds
 * periodic GPS fixes. That controller lives in the service field, which checkUpToTheMap, device
 * and each test's cleanup share, and it is destroyed in finally so it does not outlive the test.
 */
package com.rennevio.driver.activity.driverDoctor;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.github.nkzawa.socketio.client.IO;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.activity.ProfileSteps;
import com.rennevio.driver.activity.accepreject.AcceptRejectActivity;
import com.rennevio.driver.activity.driverDoctor.constants.CheckupItem;
import com.rennevio.driver.activity.driverDoctor.constants.OperationStatus;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.ListDialogBinding;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.services.LocationUpdateService;
import com.rennevio.driver.utilities.CustomMapDialog;
import com.rennevio.driver.utilities.Utilities;

import org.eclipse.paho.android.service.MqttService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Driver Doctor self-check. */
@RunWith(AppTestRunner.class)
public class DriverDoctorActivityTest {

    /**
     * Controller of the location service the app starts. device creates it on the first start
     * intent and sets it back to null when the app stops a service, so null means none is running.
     */
    private ServiceController<LocationUpdateService> service;
    /**
     * Counts device calls. Every 40th call injects a GPS fix, starting with the first, since 0 %
     * 40 == 0.
     */
    private int ticks;

    /**
     * A new process on the device: socket.io keeps its connections per server for the process, each with the channel
     * of the driver it was opened for, and earlier tests in this JVM have opened some.
     */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        // The field is private and static, so reflection is needed; get(null) reads the static
        // value.
        Field managers = IO.class.getDeclaredField("managers");
        managers.setAccessible(true);
        ((Map<?, ?>) managers.get(null)).clear();
    }

    @Test
    public void runsTheSixChecksInOrderSimulatesARideReportsAndFinishes() {
        Application app = Host.prepare();
        String mobile = ProfileSteps.newDriver(app, 4);
        // Only an approved account passes the fifth check. The second test skips this step and
        // sees that check fail.
        AppTestRunner.backend.setAccountStatus(mobile, "approved");
        // Report count before the run, so the assertion below expects exactly one new report
        // whatever earlier tests sent.
        int reports = AppTestRunner.backend.doctorReports().size();
        try {
            DriverDoctorActivity screen = checkUpToTheMap(app);
            ListDialogBinding b = ProfileSteps.binding(screen);
            // At the map, the first three checks have passed and the fourth waits for the driver's
            // confirmation. The last two have not started.
            assertEquals("SUCCESS SUCCESS SUCCESS RUNNING PENDING PENDING", statuses(b));
            // Confirming on the map dialog lets the fourth check pass and the rest run. The wait
            // ends once the result AlertDialog is the latest dialog.
            ShadowDialog.getLatestDialog().findViewById(R.id.textView_dialog_confirm).performClick();
            ProfileSteps.pass(() -> device(app) && ShadowDialog.getLatestDialog() instanceof AlertDialog);

            assertEquals("SUCCESS SUCCESS SUCCESS SUCCESS SUCCESS SUCCESS", statuses(b));
            // The ride simulation shows up as a start of AcceptRejectActivity carrying
            // SERVICE_DUMMY under keyAcceptRejectActivity.
            Intent dummy = shadowOf(app).getNextStartedActivity();
            assertEquals(AcceptRejectActivity.class.getName(), dummy.getComponent().getClassName());
            assertEquals("SERVICE_DUMMY", dummy.getStringExtra(AppConstants.keyAcceptRejectActivity));
            List<String> sent = AppTestRunner.backend.doctorReports();
            assertEquals(reports + 1, sent.size());
            // The newest report is the one this run sent. Both its map verification and ride
            // simulation flags must be true.
            JsonObject report = JsonParser.parseString(sent.get(sent.size() - 1)).getAsJsonObject();
            assertTrue(report.get("userMapLocationVerification").getAsBoolean() && report.get("rideSimulationCallSuccess").getAsBoolean());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the work posted by the positive button, so the start of MainActivity and the
            // finishing screen are visible.
            ShadowLooper.idleMainLooper();
            assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        } finally {
            // Runs even when an assertion fails. It takes the driver offline on the backend,
            // blocks until the call answers, and then destroys the service controller.
            BaseAppController.getInstance().getAppComponent().rideApiInterface().goOffline(Host.LAT, Host.LNG, "4", "offline").blockingFirst();
            service.destroy();
        }
    }

    @Test
    public void aDriverNotYetApprovedFailsTheStatusCheckAndTheChecksStop() {
        Application app = Host.prepare();
        ProfileSteps.newDriver(app, 4);
        try {
            DriverDoctorActivity screen = checkUpToTheMap(app);
            ShadowDialog.getLatestDialog().findViewById(R.id.textView_dialog_confirm).performClick();
            ProfileSteps.pass(() -> device(app) && ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog failure = (AlertDialog) ShadowDialog.getLatestDialog();
            // The status check, the fifth, is FAILED and the sixth stays PENDING, so the checks
            // stop at the first failure.
            assertEquals("SUCCESS SUCCESS SUCCESS SUCCESS FAILED PENDING", statuses(ProfileSteps.binding(screen)));
            assertEquals(app.getString(R.string.driver_status_negative), ((TextView) failure.findViewById(android.R.id.message)).getText().toString());
            // The failure dialog shows the not-approved message and offers a call as its negative
            // button.
            assertEquals(app.getString(R.string.make_call), failure.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        } finally {
            // service is null if the app has stopped the service or never started one.
            if (service != null) {
                service.destroy();
            }
        }
    }

    @Test
    public void withoutAKnownPositionTheLocationCheckFails() {
        Application app = Host.prepare();
        ProfileSteps.newDriver(app, 4);
        // No location service is started and device is never called here, so no fix arrives and no
        // position is cached.
        DriverDoctorActivity screen = Robolectric.buildActivity(DriverDoctorActivity.class).setup().get();
        ListDialogBinding b = ProfileSteps.binding(screen);
        b.buttonSubmit.performClick();
        ProfileSteps.pass(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The location check, the fourth, fails and the two after it stay PENDING.
        assertEquals("SUCCESS SUCCESS SUCCESS FAILED PENDING PENDING", statuses(b));
    }

    /** Opens the check from the home (whose location service has kept the driver's position) and runs it to the map. */
    private DriverDoctorActivity checkUpToTheMap(Application app) {
        // Starts the service with the "home" tag, as the home screen does; device then runs it.
        Utilities.processStartLocationService(app, AppConstants.tagLocationService, "home");
        // Ends only once the service has stored a positive latitude from the fixes device injects.
        ProfileSteps.pass(() -> device(app) && PrefsCache.getInstance(app).getDouble(AppConstants.prefLatitude) > 0);
        DriverDoctorActivity screen = Robolectric.buildActivity(DriverDoctorActivity.class).setup().get();
        ((ListDialogBinding) ProfileSteps.binding(screen)).buttonSubmit.performClick();
        // Waits for the CustomMapDialog on which the driver confirms the position.
        ProfileSteps.pass(() -> device(app) && ShadowDialog.getLatestDialog() instanceof CustomMapDialog);
        return screen;
    }

    /**
     * Joins each list item's status with single spaces, with none before the first. For example,
     * items SUCCESS, RUNNING, PENDING give "SUCCESS RUNNING PENDING".
     */
    private static String statuses(ListDialogBinding b) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < b.listView.getAdapter().getCount(); i++) {
            OperationStatus status = ((CheckupItem) b.listView.getAdapter().getItem(i)).status;
            text.append(i == 0 ? "" : " ").append(status);
        }
        return text.toString();
    }

    /**
     * What Android does meanwhile: runs the location service the app starts (until it stops it), and the GPS gives a
     * fix now and then. Returns true to be used in conditions.
     */
    private boolean device(Application app) {
        Intent started;
        // Drains every start the app has queued and delivers each one as a startCommand to the
        // single controller.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (service == null) {
                // Set up once, before the location service is created: bind requests for
                // MqttService are answered with the binder of a created MqttService.
                Intent mqtt = new Intent().setClassName(app, MqttService.class.getName());
                MqttService broker = Robolectric.buildService(MqttService.class, mqtt).create().get();
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(mqtt,
                        new ComponentName(app, MqttService.class), broker.onBind(mqtt));
                service = Robolectric.buildService(LocationUpdateService.class, started).create();
            }
            // Flags 0 and startId 1 on every delivery.
            service.startCommand(0, 1);
        }
        // Any stop request destroys the controller, whatever service it names, and the next start
        // creates a new one.
        if (shadowOf(app).getNextStoppedService() != null && service != null) {
            service.destroy();
            service = null;
        }
        // The post-increment injects fixes on ticks 0, 40, 80 and so on, so the first call always
        // feeds one.
        if (ticks++ % 40 == 0) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(Host.LAT);
            fix.setLongitude(Host.LNG);
            fix.setAccuracy(5);
            // Stamped with the current time and 5 m accuracy, at Host's coordinates.
            fix.setTime(System.currentTimeMillis());
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        }
        return true;
    }
}
