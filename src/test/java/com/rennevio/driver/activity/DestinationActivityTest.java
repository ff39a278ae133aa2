/*
 * Opens the destination screen from the main screen's drawer as the bike driver. If the backend
 * already holds saved areas, they are reset first so the test starts from an empty list. The test
 * then searches three times, taps the first area found each time and confirms; the backend must
 * then hold three areas, the first being the first pick, and the button must read reset. Resetting
 * again empties the list, and both screens are closed at the end.
 */
package com.rennevio.driver.activity;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Await;
import com.rennevio.driver.R;
import com.rennevio.driver.Session;
import com.rennevio.driver.databinding.ListScreenBinding;
import com.rennevio.driver.home.RideSteps;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.rennevio.driver.home.RideSteps.backend;
import static com.rennevio.driver.home.RideSteps.close;
import static com.rennevio.driver.home.RideSteps.dialogView;
import static com.rennevio.driver.home.RideSteps.main;
import static com.rennevio.driver.home.RideSteps.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The driver picks three preferred destination areas by search, and resets them. */
@RunWith(AppTestRunner.class)
public class DestinationActivityTest {

    /**
     * Fetches the driver's record on every call, so each wait sees the latest saved list.
     */
    private static JsonArray destinations() {
        return backend("driver", Session.BIKE_DRIVER).getAsJsonArray("destinations");
    }

    /** Types a search and taps the first area found (the list is drawn frame by frame meanwhile). */
    private static void pick(ListScreenBinding screen, String search) {
        // Setting the text starts the search, and one second of looper time runs whatever the
        // screen has posted for it.
        screen.editTextInput.setText(search);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView areas = screen.recyclerViewFirst;
        // Each poll moves the looper on 20 ms, so the results and the frames that draw the rows
        // run while Await waits.
        Await.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return areas.getAdapter() != null && areas.getChildCount() > 0;
        });
        View row = areas.getChildAt(0);
        // The tap goes to the centre of the row in the list's coordinates; a row with left 0,
        // width 400, top 100 and height 60 is tapped at (200, 130).
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN followed by an UP 50 ms later at the same point reaches the list as one tap on
        // that row.
        areas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        areas.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void threeAreasAreSetAndReset() {
        Application app = RideSteps.prepare();
        ActivityController<MainActivity> main = main(app);
        main.get().navMenu.performIdentifierAction(R.id.nav_set_destination, 0);
        // 220 ms of looper time runs the drawer action's posted work, so the destination intent
        // has been started before next looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(220));
        ActivityController<DestinationActivity> controller = Robolectric.buildActivity(DestinationActivity.class,
                next(app, DestinationActivity.class)).setup();
        // The screen's binding is found from the first child of the content view, which is the
        // root view the activity inflated.
        ListScreenBinding screen = DataBindingUtil.findBinding(((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0));
        String set = app.getString(R.string.set_address);
        String reset = app.getString(R.string.reset_destination);
        // The button reads reset when areas are already saved and set otherwise, so the wait
        // matches whatever the backend holds now.
        Await.until(() -> screen.buttonSubmit.getText().toString().equals(destinations().size() > 0 ? reset : set));
        if (destinations().size() > 0) {
            screen.buttonSubmit.performClick();
            dialogView(R.id.textView_dialog_confirm).performClick();
            Await.until(() -> destinations().size() == 0 && screen.buttonSubmit.getText().toString().equals(set));
        }

        pick(screen, "Gul");
        pick(screen, "Ban");
        pick(screen, "Utt");
        screen.buttonSubmit.performClick();
        // button_yes confirms saving the three picked areas.
        dialogView(R.id.button_yes).performClick();
        Await.until(() -> destinations().size() == 3 && screen.buttonSubmit.getText().toString().equals(reset));
        assertEquals("Gulshan, North", destinations().get(0).getAsJsonObject().get("address").getAsString());

        screen.buttonSubmit.performClick();
        dialogView(R.id.textView_dialog_confirm).performClick();
        Await.until(() -> destinations().size() == 0 && screen.buttonSubmit.getText().toString().equals(set));
        // The destination screen is torn down before close(main), so both screens end within the
        // test.
        controller.pause().stop().destroy();
        close(main);
    }
}
