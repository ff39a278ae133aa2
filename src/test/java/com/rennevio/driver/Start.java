/*
 * Drives the app from its launcher entry through the screens it opens by itself and prints each
 * one. Each pass builds the activity named by the last started intent. It then idles the main
 * looper in 50 ms steps, for up to 10 seconds, until the app starts another activity. Intents
 * without a component point outside the app, so they are logged and skipped. The walk ends after
 * ten screens, or when a screen starts nothing within its wait.
 */
package com.rennevio.driver;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennevio.driver.activity.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (mvn -B test -Dtest=Start): the host's part only. Starts the backend stand-in (through the
 * runner), launches SplashScreen as Android would, grants the permissions a person would, follows every activity the
 * app itself starts and prints each screen's class and the texts it shows.
 */
@RunWith(AppTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = Host.prepare();
        ShadowApplication shadowApp = Shadows.shadowOf(app);
        Intent next = new Intent(app, SplashScreen.class).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The cap of ten screens stops two screens that keep starting each other from looping
        // forever.
        for (int screen = 0; screen < 10 && next != null; screen++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible, as a launch
            // would.
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Cleared before the wait, so the loop runs until the app starts some activity after
            // this screen was built.
            next = null;
            long end = System.currentTimeMillis() + 10000;
            while (next == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
                next = shadowApp.getNextStartedActivity();
                while (next != null && next.getComponent() == null) {
                    System.out.println("  (outside the app: " + next + ")");
                    next = shadowApp.getNextStartedActivity();
                }
            }
            System.out.println("== " + type.getName());
            printTexts(activity.getWindow().getDecorView());
        }
    }

    /**
     * Walks the view tree depth first. A view that is not VISIBLE hides its whole subtree, so its
     * children are skipped. Texts are trimmed and newlines become spaces, so each prints on one
     * line, and blank texts are left out.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("   " + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
