package com.rennevio.driver.food;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.alerts.DriverAlerts;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.food.data.model.FoodRequestsResponse;
import com.rennevio.driver.food.data.model.OrderStatusRequest;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.services.LocationUpdateService;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seed's food driver for the food tests: signed in, and left idle (no open order) in the status a test needs. */
public final class FoodDriver {

    public static final int ID = 102;

    private static final List<ServiceController<?>> SERVICES = new ArrayList<>();
    /** The app's Rx tasks (network calls and their answers on the main thread) scheduled and not yet run. */
    private static final AtomicInteger RX_TASKS = new AtomicInteger();

    private FoodDriver() {
    }

    /** After a test: the services it started end, the socket ends, and the alert a test left running stops. */
    public static void finish() {
        for (ServiceController<?> service : SERVICES) {
            service.destroy();
        }
        SERVICES.clear();
        Host.dropSocket();
        DriverAlerts.stopAlerts();
        RxJavaPlugins.setScheduleHandler(null);
    }

    /** True when every network call the app made through Rx has been answered and the answer handled. */
    public static boolean settled() {
        return RX_TASKS.get() == 0;
    }

    /** Signs in and, through the app's own API, turns down or cancels every order open for the driver, then sets the status. */
    public static Application prepare(String status) {
        Application app = Host.prepare();
        Host.dropSocket();
        RX_TASKS.set(0);
        RxJavaPlugins.setScheduleHandler(task -> {
            RX_TASKS.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    RX_TASKS.decrementAndGet();
                }
            };
        });
        for (int tone : new int[]{R.raw.alert_tone, R.raw.alert_signal}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + tone),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        Session.signIn(app, Session.FOOD_DRIVER);
        AppComponent api = BaseAppController.getInstance().getAppComponent();
        String bearer = "Bearer " + PrefsCache.getInstance(app).getString(AppConstants.keyAccessToken);
        try {
            api.rideApiInterface().goOffline(Host.LAT, Host.LNG, "5", "active").blockingFirst();
            FoodRequestsResponse open;
            while (!(open = api.foodApiInterface().foodCheckStatus().blockingFirst().body()).getRequests().isEmpty()) {
                FoodRequestsResponse.Requests order = open.getRequests().get(0);
                if ("SEARCHING".equals(order.getStatus())) {
                    api.rideApiInterface().rejectOrder("XMLHttpRequest", bearer, order.getOrderId(), new OrderStatusRequest()).execute();
                } else {
                    api.foodApiInterface().cancelOrder(order.getOrderId(), "test").blockingFirst();
                }
            }
            api.rideApiInterface().goOffline(Host.LAT, Host.LNG, "5", status).blockingFirst();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return app;
    }

    /** What Android does for startForegroundService: creates the location service (and the MQTT service it binds). */
    public static void startServices(Application app) {
        Await.until(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (LocationUpdateService.class.getName().equals(started.getComponent().getClassName())) {
                Intent mqtt = new Intent().setClassName(app, MqttService.class.getName());
                MqttService service = Robolectric.buildService(MqttService.class, mqtt).create().get();
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(mqtt,
                        new ComponentName(app, MqttService.class), service.onBind(mqtt));
                SERVICES.add(Robolectric.buildService(LocationUpdateService.class, started).create().startCommand(0, 1));
            }
        }
    }

    /** Orders of r-2 the driver (idle, active) takes through to DELIVERED, through the app's own API; returns their ids. */
    public static int[] deliverOrders(Application app, int count) {
        return deliverOrders(app, count, "");
    }

    /** Delivers orders with extra fields (JSON members after a comma) over the first order's. */
    public static int[] deliverOrders(Application app, int count, String extra) {
        AppComponent api = BaseAppController.getInstance().getAppComponent();
        String bearer = "Bearer " + PrefsCache.getInstance(app).getString(AppConstants.keyAccessToken);
        int[] ids = new int[count];
        try {
            for (int i = 0; i < count; i++) {
                ids[i] = queueOrder("r-2", extra);
                api.rideApiInterface().acceptOrder("XMLHttpRequest", bearer, ids[i], new OrderStatusRequest()).execute();
                for (String status : new String[]{"CONFIRMED", "ORDER-PICKEDUP", "DELIVERED"}) {
                    api.foodApiInterface().updateOrderStatus(ids[i], status, 15).blockingFirst();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return ids;
    }

    /** Taps the drawer item of MainActivity and starts the screen it opens. */
    public static <T extends Activity> T openFromDrawer(Application app, MainActivity main, int item, Class<T> screen) {
        NavigationView drawer = main.findViewById(R.id.nav_view);
        assertTrue(drawer.getMenu().findItem(item).isVisible());
        drawer.getMenu().performIdentifierAction(item, 0);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** A JSON answer of the stand-in (its Gson lives outside the sandbox, so it is read through its text). */
    public static JsonObject backend(String method, Object arg) {
        try {
            for (Method m : Backend.class.getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == 1) {
                    return JsonParser.parseString(String.valueOf(m.invoke(AppTestRunner.backend, arg))).getAsJsonObject();
                }
            }
            throw new IllegalArgumentException(method);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Queues an order of the restaurant (r-1 has a panel, r-2 has none) for the user 502; the extra JSON fields are added. */
    public static int queueOrder(String restaurantId, String extra) {
        String json = "{\"restaurant_id\":\"" + restaurantId + "\",\"user_id\":502,\"payment_mode\":\"cash\",\"delivery_charge\":40,"
                + "\"service_charge\":0,\"discount\":0,\"delivery_address\":\"House 30, Road 12, Gulshan 1\",\"delivery_lat\":23.78,"
                + "\"delivery_lng\":90.416,\"additional_notes\":\"\",\"items\":[{\"title\":\"Kacchi biryani\",\"description\":\"Full plate\","
                + "\"quantity\":2,\"unit_price\":320,\"variations\":[],\"choices\":[],\"addons\":[]}]" + extra + "}";
        try {
            ClassLoader outside = Backend.class.getClassLoader();
            Object order = outside.loadClass("com.google.gson.JsonParser").getMethod("parseString", String.class).invoke(null, json);
            Object object = order.getClass().getMethod("getAsJsonObject").invoke(order);
            return (Integer) Backend.class.getMethod("queueFoodOrder", object.getClass()).invoke(AppTestRunner.backend, object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String status() {
        return backend("driver", Session.FOOD_DRIVER).get("service_status").getAsString();
    }
}
