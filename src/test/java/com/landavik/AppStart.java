/*
 * Runs the app end to end without a device. A BackendServer is started and its URL is published as
 * a system property, then JUnitCore runs Host, which launches SplashActivity under Robolectric and
 * follows it from screen to screen. Each screen's visible texts go to standard output, the last
 * screen is drawn to a PNG, and the exit code tells whether Host failed.
 */
package com.landavik;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import backend.BackendServer;
import com.landavik.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The program's start (not a test): starts the backend replacement on 127.0.0.1, points the app at
 * it, then starts the launcher activity with the real Application class under Robolectric, follows
 * the screens it opens and prints each one with its visible texts, and a PNG of the last one.
 * Run by scripts/start.
 */
public class AppStart {

    public static void main(String[] args) {
        // The port comes from the backend.port system property, or 0 when it is unset.
        BackendServer server = new BackendServer(Integer.getInteger("backend.port", 0)).start();
        // This is set before the run starts so the app, created inside the Robolectric sandbox
        // afterwards, can read the base URL.
        System.setProperty("landavik.baseUrl", server.url());
        System.out.println("Backend replacement at " + server.url());
        // Running Host through JUnitCore gives it Robolectric's runner, and with it an Android
        // environment, from a plain main method.
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        // The exit status is 0 only when Host passed, otherwise 1, and is set after the server has
        // stopped.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Robolectric's host for the app: it runs the app inside its sandbox. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Host {

        @Test
        public void start() throws Exception {
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // At most five screens are followed; the loop ends sooner when a screen starts no
            // activity.
            for (int screen = 0; screen < 5; screen++) {
                settle();
                print(activity);
                // getNextStartedActivity removes the intent it returns, so each started activity
                // is followed only once.
                Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
                if (next == null) break;
                // The class named in the intent's component must be an Activity subclass,
                // otherwise asSubclass throws ClassCastException.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                activity = controller.setup().get();
            }
            View root = activity.getWindow().getDecorView();
            // Skipped when the decor view has not been laid out, because Bitmap.createBitmap
            // rejects a zero width or height.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new android.graphics.Canvas(bitmap));
                // The path is relative to the working directory, and target must already exist.
                try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Picture of the screen: target/screen.png");
            }
        }

        /** Lets the app's background calls to the backend finish and their results reach the screen. */
        private static void settle() throws InterruptedException {
            // Thirty rounds of idling the main looper, with real 100 ms sleeps in between, give
            // background threads about 3 seconds to post their results.
            for (int i = 0; i < 30; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
        }

        private static void print(Activity activity) {
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            printTexts(activity.getWindow().getDecorView());
        }

        private static void printTexts(View view) {
            // A hidden view is skipped together with its children, whether it is INVISIBLE or
            // GONE.
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.length() > 0) System.out.println("  " + text);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
            }
        }
    }
}
