/*
 * Holds the helpers the sign-in tests share, standing in for the device, the person using it and
 * the backend the app talks to. The view helpers read a screen's data binding, the next started
 * activity, and the message a screen shows last. Other helpers deliver an SMS broadcast to the app
 * and make up phone numbers not used before. The backend helpers verify a number and register a
 * driver with the same API calls the app makes, then read the backend's record back as JSON.
 * verifyNumber must run before newDriver can register, which is why newDriver calls it first.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Telephony;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.model.SignInResponseModel;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Steps the sign-in tests share: what the device and a person do around the screens. */
public final class OnboardingSteps {

    private OnboardingSteps() {
    }

    /** The data binding of a screen (its views by the names the app uses). */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        // The first child of the content frame is the root of the layout the activity set.
        // findBinding returns the binding attached to that root. The cast is unchecked, so asking
        // for the wrong binding type fails where the caller assigns the result.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) DataBindingUtil.findBinding(content.getChildAt(0));
    }

    /** The next activity the app started. */
    public static Intent next(Application app) {
        // The one-element array lets the lambda keep the intent it polled. getNextStartedActivity
        // removes the intent it returns, so polling again would lose it.
        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The message a screen shows last: its snackbar, or else its latest toast. */
    public static String shownMessage(Activity activity) {
        // Runs pending main-looper work first, so a snackbar or toast posted by the last action is
        // already shown. A snackbar takes precedence over any toast.
        ShadowLooper.idleMainLooper();
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return snackbar != null ? snackbar.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** A mobile number the stand-in has not seen yet. */
    public static String freshMobile() {
        // Takes the microsecond clock modulo 10^7 and zero-pads it to seven digits, giving an
        // 11-digit number. For example, 123 µs gives "01790000123". The prefix differs from the
        // one ProfileSteps.newDriver uses, so the two helpers never produce the same number.
        return String.format("0179%07d", (System.nanoTime() / 1000) % 10000000);
    }

    /**
     * The device receives an SMS (a GSM deliver PDU in UCS-2), as the radio would hand it to Android. The retriever's
     * answer comes from Play services, which hold the permission the app asks of its sender.
     */
    public static void receiveSms(Application app, String text) {
        // The retriever only passes on broadcasts from a sender holding this permission, so the
        // test grants it to the app before sending.
        shadowOf(app).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        // The body is the text in UTF-16BE. The single byte written after the header counts bytes,
        // not characters: "Code 1234" is 9 characters and 18 bytes.
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        pdu.write(0x00);
        pdu.write(0x04);
        pdu.write(0x04);
        pdu.write(0x81);
        pdu.write(0x21);
        pdu.write(0x43);
        pdu.write(0x00);
        pdu.write(0x08);
        pdu.write(new byte[]{0x52, 0x10, 0x10, 0x21, 0x43, 0x65, 0x00}, 0, 7);
        pdu.write(body.length);
        pdu.write(body, 0, body.length);
        // "pdus" carries one PDU and "format" names how to parse it, which is how an SMS-received
        // broadcast delivers its message.
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{pdu.toByteArray()}).putExtra("format", "3gpp");
        app.sendBroadcast(sms);
        // Idles twice, so work queued while the first pass delivers the broadcast also runs before
        // the test reads the result.
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper();
    }

    /** The number verified with the code the server sent to it, through the app's API calls as phone entry does. */
    public static RideApiInterface verifyNumber(String mobile) {
        // Calls go through the app's own Retrofit client, so they reach the same backend the
        // screens use.
        RideApiInterface api = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);
        Map<String, String> send = new HashMap<>();
        send.put("mobile", mobile);
        // Sends user_type "1" with the number, then reads the one-time code the backend generated
        // and sends it back. Registration afterwards needs the number verified this way.
        send.put("user_type", "1");
        // blockingFirst waits for the first response, so the code exists before otp reads it.
        api.sendMobileVerificationCode(send).blockingFirst();
        send.put("code", AppTestRunner.backend.otp(mobile));
        api.verifyMobile(send).blockingFirst();
        return api;
    }

    /** The stand-in's account for the number (read as text: the stand-in's classes are outside the sandbox). */
    public static JsonObject driverRecord(String mobile) throws Exception {
        // The backend object is reached by reflection and read through its string form. Its types
        // cannot be used directly here, so the JSON text is parsed again with this side's Gson.
        Object record = AppTestRunner.backend.getClass().getMethod("driver", String.class).invoke(AppTestRunner.backend, mobile);
        return JsonParser.parseString(String.valueOf(record)).getAsJsonObject();
    }

    /** A registered driver of its own (status "onboarding"), made through the app's API calls as the sign-up does. */
    public static SignInResponseModel newDriver(String mobile, String password) throws Exception {
        RideApiInterface api = verifyNumber(mobile);
        Map<String, RequestBody> form = new HashMap<>();
        String[][] fields = {{"mobile", mobile}, {"password", password}, {"password_confirmation", password},
                {"first_name", "Karim"}, {"last_name", "Uddin"}, {"city_id", "1"}, {"service_type_id", "1"},
                {"payment_mode", "1"}, {"bkash_mobile", mobile}, {"device_id", "device-" + mobile}};
        for (String[] field : fields) {
            form.put(field[0], RequestBody.create(MediaType.parse("text/plain"), field[1]));
        }
        // Returns the parsed body. Retrofit gives null here when the registration answer is not
        // successful.
        return api.registration("XMLHttpRequest", form).execute().body();
    }
}
