/*
 * Runs a ride end to end on the rides map through RideSteps. Each test starts the location
 * service, opens the app through the splash, accepts an offered request on the accept/reject
 * screen, and carries on in the MainActivity the app starts next. Progress is read from the
 * backend's trip record for requestId. The screen is read through its data bindings: the first row
 * of the request list, and the shapes the map object keeps. One test goes from pickup through
 * payment and rating; the other cancels with a reason, then checks the idle map's surge zone and
 * its status switch.
 */
package com.rennevio.driver.ridesmap;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.activity.accepreject.AcceptRejectActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.HomeMapBaseBinding;
import com.rennevio.driver.databinding.RatingDialogContainerBinding;
import com.rennevio.driver.databinding.RideRequestBinding;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.home.DriverHomeFragment;
import com.rennevio.driver.home.RideSteps;
import com.rennevio.driver.services.LocationUpdateService;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import static com.rennevio.driver.home.RideSteps.backend;
import static com.rennevio.driver.home.RideSteps.close;
import static com.rennevio.driver.home.RideSteps.dialogView;
import static com.rennevio.driver.home.RideSteps.fix;
import static com.rennevio.driver.home.RideSteps.next;
import static com.rennevio.driver.home.RideSteps.offered;
import static com.rennevio.driver.home.RideSteps.requestId;
import static com.rennevio.driver.home.RideSteps.setting;
import static com.rennevio.driver.home.RideSteps.settle;
import static com.rennevio.driver.home.RideSteps.startLocationService;
import static com.rennevio.driver.home.RideSteps.started;
import static com.rennevio.driver.home.RideSteps.status;
import static com.rennevio.driver.home.RideSteps.stop;
import static com.rennevio.driver.home.RideSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The whole trip on the rides map. */
@RunWith(AppTestRunner.class)
public class RidesMapFragmentTest {

    private static String trip(String field) {
        JsonElement value = backend("trip", requestId).get(field);
        // A missing field and a JSON null both read as the empty string, so callers can compare
        // with equals and need no null checks.
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The request accepted on the screen the home opened; then the app's own MainActivity start. */
    private static ActivityController<MainActivity> accepted(ActivityController<MainActivity> main) {
        Intent intent = offered(main);
        // The home is paused and stopped as it would be behind the accept screen, which is then
        // built from the intent the home made.
        main.pause().stop();
        ActivityController<AcceptRejectActivity> screen = Robolectric.buildActivity(AcceptRejectActivity.class, intent).setup();
        // The screen's layout is the first child of android.R.id.content, and its binding gives
        // access to the name and the buttons.
        RideRequestBinding request = DataBindingUtil.findBinding(((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0));
        // A name longer than one character means the request details have loaded.
        Await.until(() -> request.userNameText.getText().length() > 1);
        request.acceptButton.performClick();
        Await.until(() -> "ACCEPTED".equals(trip("status")));
        Intent home;
        // MainActivity starts that carry any flags are skipped, and the first start with no flags
        // is the one taken.
        do {
            // the splash's own starts of the home (one per handshake answer) are passed over
            home = next(main.get().getApplication(), MainActivity.class);
        } while (home.getFlags() != 0);
        // Both old screens are destroyed before a new MainActivity is built from that intent.
        screen.pause().stop().destroy();
        main.destroy();
        ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class, home).setup();
        settle();
        return next;
    }

    private static Fragment content(ActivityController<MainActivity> main) {
        return main.get().getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static HomeMapBaseBinding map(ActivityController<MainActivity> main) {
        Await.until(() -> content(main) instanceof RidesMapFragment && content(main).getView() != null);
        return DataBindingUtil.findBinding(content(main).getView());
    }

    /** The row of the first request once it is in the wanted state (the screen is drawn frame by frame meanwhile). */
    private static RatingDialogContainerBinding row(ActivityController<MainActivity> main, Predicate<RatingDialogContainerBinding> state) {
        // Each check advances the main looper by 20 ms so the list can be laid out, then tests the
        // first row against the wanted state.
        Await.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView list = map(main).recyclerRequests;
            return list.getChildCount() > 0 && state.test(binding(list));
        });
        // The row is looked up again from the list after the wait ends, not kept from inside the
        // check.
        return binding(map(main).recyclerRequests);
    }

    /** The row once its action button offers the given step. */
    private static RatingDialogContainerBinding row(ActivityController<MainActivity> main, int action) {
        // The action's string resource is resolved so it can be compared with the text the button
        // shows.
        String text = main.get().getString(action);
        return row(main, row -> row.ratingBinding.btnAction.isShown() && text.equals(row.ratingBinding.btnAction.getText().toString()));
    }

    private static RatingDialogContainerBinding binding(RecyclerView list) {
        return DataBindingUtil.getBinding(list.getChildAt(0));
    }

    /** What the stand-in map keeps: its markers, polylines and polygons. */
    @SuppressWarnings("unchecked")
    static List<Object> shapes(View view) {
        try {
            // MapView's private map field is read first, then that object's own shapes list, both
            // through reflection; a missing field becomes IllegalStateException.
            Field map = MapView.class.getDeclaredField("map");
            map.setAccessible(true);
            Object googleMap = map.get(mapView(view));
            Field shapes = googleMap.getClass().getDeclaredField("shapes");
            shapes.setAccessible(true);
            return (List<Object>) shapes.get(googleMap);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static MapView mapView(View view) {
        if (view instanceof MapView) {
            return (MapView) view;
        }
        // Depth first in child order; the loop condition also stops the search at views that are
        // not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MapView found = mapView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void wholeTripFromPickupToRating() {
        Application app = RideSteps.prepare();
        // Fixes come faster here than on the road: the server's speed limit for trip points is lifted meanwhile.
        Object speedLimit = setting("speedLimit", 100000);
        try {
            trip(app);
        } finally {
            setting("speedLimit", speedLimit);
        }
    }

    private static void trip(Application app) {
        ServiceController<LocationUpdateService> service = startLocationService(app);
        // started opens the app through the splash; accepted then takes the request and returns
        // the MainActivity started after it.
        ActivityController<MainActivity> main = accepted(started(app));
        HomeMapBaseBinding map = map(main);
        // The first position of the ride; the distance counted later starts here.
        fix(app, 23.7850, 90.4150);

        // heading to the pickup: the route is drawn, the rider can be called, navigation goes to the pickup
        RatingDialogContainerBinding row = row(main, R.string.tap_when_arrived);
        // The route to the pickup shows up as a Polyline among the map's shapes.
        Await.until(() -> shapes(map.getRoot()).stream().anyMatch(shape -> shape instanceof Polyline));
        row.ratingBinding.btnCall.performClick();
        // The rider's number is taken from the first entry of the requests array in the cached
        // payload.
        JsonObject rider = JsonParser.parseString(PrefsCache.getInstance(app).getString(AppConstants.keyRideRequestPayload))
                .getAsJsonObject().getAsJsonArray("requests").get(0).getAsJsonObject().getAsJsonObject("user");
        // The call and navigation starts are implicit intents, so they are read with next(app) and
        // not with the screen filter.
        Intent call = next(app);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + rider.get("mobile").getAsString(), call.getData().toString());
        map.buttonNavigate.performClick();
        // Before pickup, navigation ends at the trip's s_address, given as the daddr parameter.
        assertTrue(next(app).getData().toString().endsWith("daddr=" + trip("s_address")));
        row.ratingBinding.btnAction.performClick();
        Await.until(() -> "ARRIVED".equals(trip("status")));

        // Pickup goes through a confirmation dialog; arrival above took one tap.
        row(main, R.string.pick_up_order).ratingBinding.btnAction.performClick();
        dialogView(R.id.textView_dialog_confirm).performClick();
        Await.until(() -> "PICKEDUP".equals(trip("status")));
        // on the way: 3 stretches of about 111 m on the map, 2 more while the driver follows the navigation app
        for (int i = 1; i <= 3; i++) {
            fix(app, 23.7850 - i * 0.001, 90.4150);
        }
        map.buttonNavigate.performClick();
        // During the trip, navigation opens a directions URL and not a daddr one.
        assertTrue(next(app).getData().toString().contains("/maps/dir/"));
        // While the screen is paused, the next two positions reach only the location service.
        main.pause();
        fix(app, 23.7810, 90.4150);
        fix(app, 23.7800, 90.4150);
        main.resume();
        // This repeats the last position after the resume, so it adds no distance.
        fix(app, 23.7800, 90.4150);
        // SOS is confirmed, and the backend must then hold an alert that names this request.
        map.buttonSos.performClick();
        dialogView(R.id.textView_dialog_confirm).performClick();
        Await.until(() -> AppTestRunner.backend.sosAlerts().stream().anyMatch(alert -> alert.contains("\"request_id\":" + requestId)));

        row(main, R.string.tap_when_dropped).ratingBinding.btnAction.performClick();
        dialogView(R.id.textView_dialog_confirm).performClick();
        Await.until(() -> "COMPLETED".equals(trip("status")));
        // Five steps of 0.001° from 23.7850 down to 23.7800, about 111 m each, give about 555 m,
        // which is 0.555 in kilometres, allowed to be off by 0.01.
        assertEquals(0.555, Double.parseDouble(trip("actual_distance")), 0.01);
        // the point the service stored while the map was in the background is among them
        assertTrue(trip("distance_details").contains("\"latitude\":\"23.781\""));

        // the cash is taken, then the rider rated; the home comes back
        row(main, r -> r.rideInfo.btnRideStatus.isShown()).rideInfo.btnRideStatus.performClick();
        Await.until(() -> "1".equals(trip("paid")));
        RatingDialogContainerBinding rating = row(main, r -> r.rideInfo.btnSubmitRating.isShown());
        rating.rideInfo.ratingSection.ratingBar.setRating(4);
        rating.rideInfo.ratingSection.etRemark.setText("Polite rider");
        rating.rideInfo.btnSubmitRating.performClick();
        // After the rating the trip is marked rated, and the content fragment is the home again.
        Await.until(() -> "true".equals(trip("rated")) && content(main) instanceof DriverHomeFragment);
        assertEquals("Polite rider", trip("rider_comment"));
        assertEquals(4.0, Double.parseDouble(trip("rider_rating")), 0);

        close(main);
        stop(service);
    }

    @Test
    public void cancelWithAReasonThenSurgeZonesAndTheMapSwitch() {
        Application app = RideSteps.prepare();
        ServiceController<LocationUpdateService> service = startLocationService(app);
        ActivityController<MainActivity> main = accepted(started(app));
        HomeMapBaseBinding map = map(main);
        fix(app, 23.7850, 90.4150);

        // the reasons are the handshake's driver cancel events
        row(main, R.string.tap_when_arrived).ratingBinding.btnCancel.performClick();
        View[] reason = new View[1];
        // Polls in 20 ms steps until a shown view with the reason's text is inside the dialog that
        // holds btn_submit.
        Await.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return (reason[0] = text(dialogView(R.id.btn_submit).getRootView(), "Rider is not reachable")) != null;
        });
        reason[0].performClick();
        dialogView(R.id.btn_submit).performClick();
        Await.until(() -> "CANCELLED".equals(trip("status")));
        assertEquals("Rider is not reachable", trip("cancel_reason"));

        // idle again: the surge zone the driver stands in is drawn in its colour (the seed's Gulshan surge)
        Await.until(() -> map.layoutIdle.isShown() && shapes(map.getRoot()).stream()
                .anyMatch(shape -> shape instanceof Polygon && shape.toString().contains("strokeColor=#ffff5722")));

        // the map's own switch: offline after the confirmation, then online again, as the server answers
        map.switchDriverStatus.performClick();
        dialogView(R.id.textView_dialog_confirm).performClick();
        Await.until(() -> "offline".equals(status()) && !map.switchDriverStatus.isChecked());
        settle();
        map.switchDriverStatus.performClick();
        Await.until(() -> "active".equals(status()) && map.switchDriverStatus.isChecked());
        close(main);
        stop(service);
    }
}
