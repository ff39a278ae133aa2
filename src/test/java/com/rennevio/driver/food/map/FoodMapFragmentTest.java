/*
 * Robolectric tests of the food driver's map fragment inside MainActivity, each driving the UI and
 * then checking the result on the backend through FoodDriver. Every test calls FoodDriver.prepare
 * to set the driver's status and clear old orders, may queue orders, then opens MainActivity and
 * waits in open until the map is ready and Rx work has settled. Helpers find order cards by
 * position and text, read order status from the backend, confirm the latest dialog and read the
 * last drawn route by reflection on the map's fields. The After method destroys the activity and
 * then calls FoodDriver.finish, so services, socket, alerts and the Rx hook never outlive a test.
 */
package com.rennevio.driver.food.map;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.MultipleFoodOrderBinding;
import com.rennevio.driver.databinding.OrderTrackingBinding;
import com.rennevio.driver.food.FoodDriver;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.location.SocketServiceImpl;
import com.rennevio.driver.model.CancelReasons;
import com.rennevio.driver.model.HandShakeResponse;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The food driver's map (MainActivity for service type "5"). */
@RunWith(AppTestRunner.class)
public class FoodMapFragmentTest {

    /**
     * Set by open; it stays null when a test fails before opening, which finish checks.
     */
    private ActivityController<MainActivity> main;

    @After
    public void finish() {
        // The finally block makes FoodDriver.finish run even when tearing down the activity
        // throws.
        try {
            if (main != null) {
                main.pause().stop().destroy();
            }
        } finally {
            FoodDriver.finish();
        }
    }

    /** MainActivity's food map, once its map is ready and the orders it asked for on opening are shown. */
    private FoodMapFragment open() {
        // A test that wants orders in the first list the fragment asks for must queue them before
        // calling this.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // The fragment in R.id.content can appear after setup returns, so it is polled for.
        Await.until(() -> main.get().getSupportFragmentManager().findFragmentById(R.id.content) != null);
        FoodMapFragment map = (FoodMapFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.content);
        boolean[] ready = new boolean[1];
        ((SupportMapFragment) map.getChildFragmentManager().findFragmentById(R.id.provider_food_map)).getMapAsync(m -> ready[0] = true);
        // getMapAsync calls back once the map is ready; also waiting for settled covers the order
        // requests made on opening.
        Await.until(() -> ready[0] && FoodDriver.settled());
        return map;
    }

    private static TextView button(FoodMapFragment map) {
        // Looked up anew on each call because its text changes with the driver's status.
        return map.getView().findViewById(R.id.switch_online_offline);
    }

    /** Taps "Go online"; Android starts the location service, whose socket joins the driver's channel. */
    private static void goOnline(Application app, FoodMapFragment map) {
        // The switch must read Go online before the tap, which shows the driver was loaded as
        // offline.
        Await.until(() -> "Go online".contentEquals(button(map).getText()));
        button(map).performClick();
        // The tap asks Android to start the location service; startServices creates it the way the
        // platform would.
        FoodDriver.startServices(app);
        // Online means three things at once: the backend has the driver active, the backend sees a
        // socket for the driver and the app's socket reports connected.
        Await.until(() -> "active".equals(FoodDriver.status()) && AppTestRunner.backend.socketConnected(FoodDriver.ID)
                && ((SocketServiceImpl) SocketServiceImpl.getInstance()).isConnected());
    }

    /** The card at this position once it shows the order and its action button reads the text (any when null). */
    private static OrderTrackingBinding card(FoodMapFragment map, int position, int order, String action) {
        RecyclerView list = map.getView().findViewById(R.id.recyclerView_food_requests);
        OrderTrackingBinding[] card = new OrderTrackingBinding[1];
        Await.until(() -> {
            // A list that is not visible counts as no card, and findViewHolderForAdapterPosition
            // is null until the position is laid out. The wait therefore polls until the binding
            // exists, contains the text FD followed by the order id and, when action is given, its
            // cancelButton reads action.
            RecyclerView.ViewHolder holder = list.getVisibility() == View.VISIBLE ? list.findViewHolderForAdapterPosition(position) : null;
            card[0] = holder == null ? null : DataBindingUtil.findBinding(holder.itemView);
            return card[0] != null && shows(card[0].getRoot(), "FD" + order)
                    && (action == null || action.contentEquals(card[0].cancelButton.getText()));
        });
        return card[0];
    }

    private static boolean shows(View view, String text) {
        // Depth-first search of the view tree for a TextView whose text equals text exactly; it
        // stops at the first match.
        boolean found = view instanceof TextView && text.contentEquals(((TextView) view).getText());
        for (int i = 0; !found && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = shows(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    private static String status(int orderId) {
        // The order's status as the backend holds it, not as the UI shows it.
        return FoodDriver.backend("order", orderId).get("status").getAsString();
    }

    private static void confirm() {
        // Confirms the most recent dialog through its confirm view; that dialog must already be
        // showing.
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_dialog_confirm).performClick();
    }

    /** The destination marker of the route drawn last on the stand-in map (which keeps what it is given), or null. */
    private static LatLng routeEnd(FoodMapFragment map) {
        GoogleMap[] googleMap = new GoogleMap[1];
        ((SupportMapFragment) map.getChildFragmentManager().findFragmentById(R.id.provider_food_map)).getMapAsync(m -> googleMap[0] = m);
        // getMapAsync delivers the map on the main looper, hence the idle before the map is read.
        ShadowLooper.idleMainLooper();
        // shapes is a private field of the map object, holding shapes in the order they were
        // drawn.
        List<?> shapes = (List<?>) kept(googleMap[0], "shapes");
        int last = shapes.size() - 1;
        // A route needs at least three shapes, the last a polyline of two or more points; the
        // shape just before it is taken as the destination marker, and its position is returned.
        // Anything else gives null, so callers keep polling until the route is drawn.
        if (last < 2 || !(shapes.get(last) instanceof Polyline) || ((List<?>) kept(shapes.get(last), "points")).size() < 2) {
            return null;
        }
        return (LatLng) kept((Marker) shapes.get(last - 1), "position");
    }

    private static Object kept(Object shape, String name) {
        try {
            // getDeclaredField sees only fields declared by the object's own class, not inherited
            // ones; a missing field becomes IllegalStateException.
            Field field = shape.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(shape);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void goesOnlineAndOffline() {
        // Starting offline gives the switch its Go online text.
        Application app = FoodDriver.prepare("offline");
        FoodMapFragment map = open();
        goOnline(app, map);
        Await.until(() -> "Go offline".contentEquals(button(map).getText()));

        button(map).performClick();
        // Going offline needs a confirmation in a dialog.
        confirm();
        Await.until(() -> "offline".equals(FoodDriver.status()));
        Await.until(() -> "Go online".contentEquals(button(map).getText()));
        // The app's socket closes as well once the driver is offline.
        Await.until(() -> !((SocketServiceImpl) SocketServiceImpl.getInstance()).isConnected());
        // The status is also kept in the app's preferences.
        assertEquals("offline", PrefsCache.getInstance(app).getString(AppConstants.keyDriverStatus));
    }

    @Test
    public void orderArrivesOverTheSocketWithTheAlertAndIsAccepted() {
        Application app = FoodDriver.prepare("offline");
        FoodMapFragment map = open();
        goOnline(app, map);
        // Queued only after going online, so the order reaches an already open map.
        int order = FoodDriver.queueOrder("r-2", "");

        OrderTrackingBinding card = card(map, 0, order, "Accept order");
        // an order without providers shows no provider card
        assertEquals(View.GONE, card.promoSection.providerCard.getVisibility());
        // The new order's alert vibrates for 200 ms.
        assertEquals(200, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // On a new order, cancelButton carries the Accept order action; afterwards the card reads
        // Order placed.
        card.cancelButton.performClick();
        Await.until(() -> "ACCEPTED".equals(status(order)));
        card(map, 0, order, "Order placed");
        // Accepting sends the device, and the backend stores it on the order with a device_id.
        assertTrue(FoodDriver.backend("order", order).getAsJsonObject("device").has("device_id"));
    }

    @Test
    public void orderIsPlacedWithItsPreparationTimePickedUpAndDeliveredAlongTheRoute() {
        // The driver is already active and the order is already assigned through provider_id, so
        // no tap starts the location service and startServices is called directly.
        Application app = FoodDriver.prepare("active");
        int order = FoodDriver.queueOrder("r-2", ",\"provider_id\":" + FoodDriver.ID);
        FoodMapFragment map = open();
        FoodDriver.startServices(app);

        // The Order placed action needs confirmation and moves the order to ORDER-PLACED.
        card(map, 0, order, "Order placed").cancelButton.performClick();
        confirm();
        Await.until(() -> "ORDER-PLACED".equals(status(order)));
        OrderTrackingBinding card = card(map, 0, order, "Pick up order");
        card.totalsSection.prepTimeButton.performClick();
        RadioGroup times = ShadowDialog.getLatestDialog().findViewById(R.id.radioGroup_time_selection);
        // Picks the third option of the preparation time dialog; the backend must then record 15.
        times.check(times.getChildAt(2).getId());
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_continue).performClick();
        Await.until(() -> FoodDriver.backend("order", order).get("preparation_time").getAsInt() == 15);
        // Before pick-up the route ends at 23.746, 90.376, not at the delivery point.
        Await.until(() -> new LatLng(23.746, 90.376).equals(routeEnd(map)));

        // The same button now reads Pick up order.
        card.cancelButton.performClick();
        Await.until(() -> "ORDER-PICKEDUP".equals(status(order)));
        card(map, 0, order, "Deliver order").cancelButton.performClick();
        // Cash to collect: 2 × 320 for the items + 40 delivery charge − 0 discount + 0 service
        // charge = 680, all from queueOrder's JSON.
        assertEquals("Please collect ৳ 680 from the customer for order FD" + order + ".",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView_dialog_message)).getText().toString());
        // After pick-up the route ends at the delivery point queued as 23.78, 90.416.
        Await.until(() -> new LatLng(23.78, 90.416).equals(routeEnd(map)));
        confirm();
        Await.until(() -> "DELIVERED".equals(status(order)));
        // With no open order left, the online switch shows again.
        Await.until(() -> button(map).getVisibility() == View.VISIBLE);
    }

    @Test
    public void driverRejectsAnOrderAndTheCountdownRejectsTheNextOne() {
        Application app = FoodDriver.prepare("offline");
        FoodMapFragment map = open();
        goOnline(app, map);
        int first = FoodDriver.queueOrder("r-2", "");
        // On a new order, trackButton turns it down after confirmation; the backend then drops
        // provider_id and marks the rejection as not automatic.
        card(map, 0, first, "Accept order").trackButton.performClick();
        confirm();
        Await.until(() -> !FoodDriver.backend("order", first).has("provider_id"));
        assertFalse(FoodDriver.backend("order", first).get("auto_rejected").getAsBoolean());

        int second = FoodDriver.queueOrder("r-2", "");
        card(map, 0, second, "Accept order");
        // Moving the main looper 31 seconds ahead without a tap lets the card's countdown turn the
        // order down; the backend records auto_rejected and lists the driver first in rejected_by.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        Await.until(() -> !FoodDriver.backend("order", second).has("provider_id"));
        JsonObject passed = FoodDriver.backend("order", second);
        assertTrue(passed.get("auto_rejected").getAsBoolean());
        assertEquals(FoodDriver.ID, passed.getAsJsonArray("rejected_by").get(0).getAsInt());
    }

    @Test
    public void cancelOffersTheFoodReasonsOfTheHandshakeAndSendsTheOrderId() throws Exception {
        Application app = FoodDriver.prepare("active");
        // The handshake is fetched and stored under keyHandshake before the map opens, so the app
        // and the test work from the same handshake.
        HandShakeResponse handshake = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class)
                .getHandShakeResponse("android", "3.0.2", "", "", "", "", "", "", "", "", "", "").execute().body();
        PrefsCache.getInstance(app).putString(AppConstants.keyHandshake, new Gson().toJson(handshake));
        List<String> foodReasons = new ArrayList<>();
        // The expected reasons are the titles, read with getTitle(false), of the events whose
        // service, user and event types are 3, 17 and 8.
        for (CancelReasons.EventsX event : handshake.getData().getCancelReasons().getEvents()) {
            if ("3".equals(event.getServiceType()) && "17".equals(event.getUserType()) && "8".equals(event.getEventType())) {
                foodReasons.add(event.getTitle(false));
            }
        }
        int order = FoodDriver.queueOrder("r-2", ",\"provider_id\":" + FoodDriver.ID);
        FoodMapFragment map = open();

        card(map, 0, order, "Order placed").totalsSection.cancelReasonsButton.performClick();
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Measured and laid out 2000 pixels tall so that a row is created for every reason.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 480, 2000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < reasons.getChildCount(); i++) {
            shown.add(((RadioButton) ((RadioGroup) reasons.getChildAt(i).findViewById(R.id.radio_group)).getChildAt(0)).getText().toString());
        }
        assertFalse(foodReasons.isEmpty());
        // Both lists have the same count and every expected title is shown; their order is not
        // compared.
        assertTrue(shown.size() == foodReasons.size() && shown.containsAll(foodReasons));
        ((RadioGroup) reasons.getChildAt(0).findViewById(R.id.radio_group)).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();

        Await.until(() -> "CANCELLED".equals(status(order)));
        // The cancel_reason stored on the order is the text of the first row, the one picked.
        assertEquals(shown.get(0), FoodDriver.backend("order", order).get("cancel_reason").getAsString());
        Await.until(() -> button(map).getVisibility() == View.VISIBLE);
    }

    @Test
    public void callsTheCustomerAfterConfirmingAndTheRestaurantAtOnce() {
        Application app = FoodDriver.prepare("active");
        int order = FoodDriver.queueOrder("r-1", ",\"provider_id\":" + FoodDriver.ID);
        FoodMapFragment map = open();
        OrderTrackingBinding card = card(map, 0, order, "Order placed");

        // Calling the customer goes through a confirmation dialog before the dial intent starts.
        card.profileHeader.callButton.performClick();
        assertEquals("Do you want to call the customer?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView_dialog_message)).getText().toString());
        confirm();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01811000502", dial.getDataString());

        // The restaurant call on this r-1 order opens a dialog whose button_food_order dials at
        // once, with no further confirmation.
        card.callButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_food_order).performClick();
        assertEquals("tel:01911000111", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void severalOrdersShowInTheCarouselEachCardActingOnItsStatus() {
        Application app = FoodDriver.prepare("active");
        long placedAt = System.currentTimeMillis();
        // Three orders are already assigned with different statuses; the extra keys override
        // queueOrder's defaults, so the third order is paid by card.
        int placed = FoodDriver.queueOrder("r-1", ",\"provider_id\":" + FoodDriver.ID + ",\"status\":\"ORDER-PLACED\",\"placed_at\":" + placedAt
                + ",\"preparation_time\":20");
        int ready = FoodDriver.queueOrder("r-1", ",\"provider_id\":" + FoodDriver.ID + ",\"status\":\"ORDER-READY\"");
        int card = FoodDriver.queueOrder("r-2", ",\"provider_id\":" + FoodDriver.ID + ",\"status\":\"ORDER-PICKEDUP\",\"payment_mode\":\"card\"");
        FoodMapFragment map = open();
        FoodDriver.startServices(app);

        RecyclerView tabs = map.getView().findViewById(R.id.recyclerView_multi_order);
        // The tab strip shows one tab per order, in the order they were queued.
        Await.until(() -> tabs.getVisibility() == View.VISIBLE && tabs.getChildCount() == 3);
        String[] labels = new String[3];
        for (int i = 0; i < 3; i++) {
            labels[i] = ((MultipleFoodOrderBinding) DataBindingUtil.findBinding(tabs.getChildAt(i))).descriptionText.getText().toString();
        }
        assertEquals("Order placed|Order ready|Picked up", String.join("|", labels));

        // For a placed order with a preparation time, orderIdValue shows the preparation message;
        // null accepts any button text.
        assertEquals("The chef is preparing the food", card(map, 0, placed, null).orderIdValue.getText().toString());
        ((MultipleFoodOrderBinding) DataBindingUtil.findBinding(tabs.getChildAt(1))).orderTab.performClick();
        // Tapping a tab moves the card carousel to the same position.
        card(map, 1, ready, "Pick up order");
        // The ready order is routed to 23.7935, 90.401 before pick-up, and the picked-up order to
        // its delivery point.
        Await.until(() -> new LatLng(23.7935, 90.401).equals(routeEnd(map)));
        ((MultipleFoodOrderBinding) DataBindingUtil.findBinding(tabs.getChildAt(2))).orderTab.performClick();
        Await.until(() -> new LatLng(23.78, 90.416).equals(routeEnd(map)));
        card(map, 2, card, "Deliver order").cancelButton.performClick();
        // The order is paid by card, so nothing is collected: ৳ 0.
        assertEquals("Please collect ৳ 0 from the customer for order FD" + card + ".",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView_dialog_message)).getText().toString());
    }
}
