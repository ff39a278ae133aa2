package com.rennevio.driver.activity;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** Steps the profile tests share: a driver of their own, and what the camera, the gallery and the clock do. */
public final class ProfileSteps {

    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R'};

    private ProfileSteps() {
    }

    /** Signs in a newly registered driver of the service type (status "onboarding") on the known device; returns its mobile. */
    public static String newDriver(Application app, int serviceType, String... namesAndValues) {
        String mobile = String.format("0185%07d", (System.nanoTime() / 1000) % 10000000);
        RideApiInterface api = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);
        Map<String, String> send = new HashMap<>();
        send.put("mobile", mobile);
        api.sendMobileVerificationCode(send).blockingFirst();
        send.put("code", AppTestRunner.backend.otp(mobile));
        api.verifyMobile(send).blockingFirst();
        Map<String, RequestBody> form = new HashMap<>();
        String[][] fields = {{"mobile", mobile}, {"password", Session.PASSWORD}, {"password_confirmation", Session.PASSWORD},
                {"first_name", "Jamal"}, {"last_name", "Sheikh"}, {"gender", "MALE"}, {"dob", "1992-03-04"}, {"city_id", "1"},
                {"service_type_id", String.valueOf(serviceType)}, {"payment_mode", "1"}, {"bkash_mobile", mobile},
                {"device_id", Session.KNOWN_DEVICE}};
        for (String[] field : fields) {
            form.put(field[0], RequestBody.create(MediaType.parse("text/plain"), field[1]));
        }
        for (int i = 0; i < namesAndValues.length; i += 2) {
            form.put(namesAndValues[i], RequestBody.create(MediaType.parse("text/plain"), namesAndValues[i + 1]));
        }
        try {
            api.registration("XMLHttpRequest", form).execute();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Session.signIn(app, mobile);
        return mobile;
    }

    /** The stand-in's record of a driver (its Gson lives outside the sandbox, so it is read through its text). */
    public static JsonObject driver(String mobile) {
        try {
            Object d = AppTestRunner.backend.getClass().getMethod("driver", String.class).invoke(AppTestRunner.backend, mobile);
            return JsonParser.parseString(String.valueOf(d)).getAsJsonObject();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Time passes on the device while the main looper runs, until the condition holds (at most 60 s of device time). */
    public static void pass(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i > 1200 || System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The device has been up for a while (screens ignore taps within 2 s of the last one). */
    public static void uptime() {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    /** Opens the profile hub as the home's drawer header does, taps a card and opens the editor it asks a result from, loaded. */
    public static <T extends Activity> T openFromHub(Application app, int card, Class<T> editor) {
        Intent intent = new Intent(app, EditProfileActivity.class).putExtra("from", MainActivity.class.getName());
        EditProfileActivity hub = Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
        loaded();
        uptime();
        hub.findViewById(card).performClick();
        T screen = Robolectric.buildActivity(editor, shadowOf(hub).getNextStartedActivityForResult().intent).setup().get();
        loaded();
        return screen;
    }

    /** The data binding of a screen (its views by the names the app uses). */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) DataBindingUtil.findBinding(content.getChildAt(0));
    }

    /** The next activity the app started. */
    public static Intent next(Application app) {
        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The screen's request has come back (its loading dialog is gone). */
    public static void loaded() {
        Await.until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps a date field and sets the date in the picker it opens; returns the picker. */
    public static DatePickerDialog pickDate(View field, int year, int month, int day) {
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return picker;
    }

    /** Chooses camera or file in the document chooser, then the camera app takes a photo or the gallery returns one. */
    public static void photo(Activity activity, boolean camera) {
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(camera ? R.id.textView_camera : R.id.textView_file).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).clearNextStartedActivities();
        try {
            Intent result = new Intent();
            File file;
            if (camera) {
                file = new File(((Uri) request.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
            } else {
                file = File.createTempFile("picked", ".png");
                file.deleteOnExit();
                result.setData(Uri.fromFile(file));
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(PNG);
            }
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
