/*
 * Collects helpers shared by the earnings, due payment and details tests. They compute date labels
 * from today, wait for and start the activity the app launches next, gather the visible texts of a
 * view tree, and send raw HTTP to AppTestRunner.backend. http sends a request and json reads its
 * body as a JSON object. driveTripNow and payDue chain json calls to bring the backend to a
 * finished trip or a paid due, as if from another device. All members are static and the class
 * cannot be instantiated.
 */
package com.rennevio.driver.activity.earnings;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.Host;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.SplashScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/** What the E tests share: the screens the app opens next, the texts a screen shows, and the stand-in's HTTP. */
public final class EarningsKit {

    private EarningsKit() {
    }

    /** The day daysAgo days back in the pattern. */
    public static String day(int daysAgo, String pattern) {
        // Calendar.add rolls over months and years, so daysAgo 1 on the first of a month gives the
        // previous month's last day.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // The English locale keeps month names English whatever the JVM default is.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(c.getTime());
    }

    /** The label of the week (Saturday to Friday) that holds the day weeksAgo weeks back. */
    public static String week(int weeksAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -7 * weeksAgo);
        // Walks back to the Saturday on or before that day; a Saturday stays where it is.
        while (c.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        String start = new SimpleDateFormat("dd MMM", Locale.ENGLISH).format(c.getTime());
        c.add(Calendar.DAY_OF_MONTH, 6);
        // Six days after the Saturday is Friday. Only the end carries the year, for example "dd
        // MMM - dd MMM yyyy".
        return start + " - " + new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(c.getTime());
    }

    /** The next activity the app starts (within 15 s). */
    public static Intent next(Application app) {
        // A one-element array lets the lambda keep the intent it polled, since captured locals
        // must be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes what it returns, so successive calls give successive
        // starts.
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the screen an intent the app built names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            // Builds the class named by the intent's component and sets it up with that intent. A
            // name that does not resolve becomes an IllegalStateException.
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's start with a dynamic link whose path names a deep-link tag: the intent the splash opens. */
    public static Intent fromLink(Application app, String tag) {
        // Sends an ACTION_VIEW link made of baseUrl, "app/" and the tag to the splash, and returns
        // the activity that the splash starts.
        Robolectric.buildActivity(SplashScreen.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse(AppTestRunner.backend.baseUrl() + "app/" + tag))).setup();
        return next(app);
    }

    /** The visible texts under a view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE is skipped together with its whole subtree, so INVISIBLE
        // counts as hidden too.
        if (view.getVisibility() == View.VISIBLE) {
            // Depth first, with a view's own text before its children's. Buttons are TextViews, so
            // their labels are included.
            if (view instanceof TextView) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }

    /** A request to the stand-in as a browser or the driver's other device sends it: body is a form or JSON. */
    public static HttpURLConnection http(String method, String path, String token, String body) {
        try {
            // A path starting with "http" is used as it is; any other path is appended to the
            // backend base URL.
            HttpURLConnection c = (HttpURLConnection) new URL(path.startsWith("http") ? path
                    : AppTestRunner.backend.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            // Redirects are not followed, so callers can read the Location header.
            c.setInstanceFollowRedirects(false);
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (body != null) {
                c.setDoOutput(true);
                // A body starting with "{" is sent as JSON and anything else as a form.
                c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json"
                        : "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Forces the request to be sent before returning. An HTTP error code does not throw
            // here; only I/O failures do.
            c.getResponseCode();
            return c;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static JsonObject json(String method, String path, String token, String body) {
        HttpURLConnection c = http(method, path, token, body);
        // For codes 400 and up the error stream is read, so error bodies parse too. A body that is
        // not a JSON object throws.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            in.transferTo(buffer);
            return JsonParser.parseString(buffer.toString(StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The driver goes online, takes the ride request offered (one is queued when none waits), drives it to the end
     * and goes offline (from another device); returns the trip id.
     */
    public static int driveTripNow(String token) {
        String p = "api/v2/provider/";
        // Goes online at the Host position first.
        json("POST", p + "profile/available", token, "service_status=active&lat=" + Host.LAT + "&lng=" + Host.LNG);
        // When no request is offered, one is queued on the backend and the trip is read again.
        if (json("GET", p + "trip?object=1", token, null).get("requests").isJsonNull()) {
            AppTestRunner.backend.queueRideRequest();
        }
        int id = json("GET", p + "trip?object=1", token, null).getAsJsonObject("requests").get("request_id").getAsInt();
        json("GET", p + "trip/accept/" + id, token, null);
        // Sends statuses 3, 4 and 5 in that order, each with actual_distance 4.
        for (int status = 3; status <= 5; status++) {
            json("POST", p + "trip/" + id, token, "status=" + status + "&actual_distance=4");
        }
        json("POST", p + "trip/" + id + "/rate", token, "rating=5");
        json("POST", p + "profile/available", token, "service_status=offline");
        return id;
    }

    /** The driver pays part of the due from the wallet through the pay server and its checkout page (from elsewhere). */
    public static void payDue(String token, String wallet, int amount) {
        // The invoice number from init_payment becomes the booking_id of the payment.
        String invoice = json("POST", "api/v2/provider/init_payment", token, "{\"amount\":" + amount + "}")
                .get("invoice_number").getAsString();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject client = new JsonObject();
        // The client credentials are read from the app's string resources.
        client.addProperty("grant_type", app.getString(R.string.bkash_grant_type));
        client.addProperty("client_id", app.getString(R.string.bkash_client_id));
        client.addProperty("client_secret", app.getString(R.string.bkash_client_secret));
        client.addProperty("username", app.getString(R.string.bkash_username));
        client.addProperty("password", app.getString(R.string.bkash_password));
        client.addProperty("scope", app.getString(R.string.bkash_scope));
        // The token from pay/oauth/token authorizes creating the payment, whose redirectURL is the
        // checkout page.
        String payToken = json("POST", "pay/oauth/token", null, client.toString()).get("access_token").getAsString();
        String page = json("POST", "pay/api/payment", payToken, "{\"amount\":\"" + amount + "\",\"booking_id\":\""
                + invoice + "\",\"payment_mode\":\"bkash\"}").get("redirectURL").getAsString();
        // Posts the form as a browser would, without following the redirect; the response is not
        // checked.
        http("POST", page, null, "wallet=" + wallet + "&pin=12345&action=pay");
    }
}
