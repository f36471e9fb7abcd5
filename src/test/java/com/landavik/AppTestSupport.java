package com.landavik;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import backend.BackendServer;
import com.landavik.splash.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.Supplier;

/** Starts the backend replacement for a test class and points the app at it. */
public abstract class AppTestSupport {

    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = new BackendServer(0).start();
        System.setProperty("landavik.baseUrl", server.url());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * Runs the main looper, its clock moving on, until the condition holds: animations run and
     * background calls to the backend finish.
     */
    protected static <T> T await(Supplier<T> condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawScreens();
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(50);
        }
        throw new AssertionError("condition not met in time");
    }

    /**
     * Draws every window once, as a device does each frame: MotionLayout moves its transitions on
     * only while it is drawn, which the host does not do by itself.
     */
    private static void drawScreens() {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /** The controller that built the activity (Robolectric keeps it in the activity's shadow). */
    protected static <A extends Activity> ActivityController<A> controllerOf(A activity) {
        return ReflectionHelpers.getField(Shadows.shadowOf(activity), "controller");
    }

    /** Recreates the activity, as the system does on a rotation, and returns the new instance. */
    protected static <A extends Activity> A recreate(A activity) throws InterruptedException {
        ActivityController<A> controller = controllerOf(activity);
        activity.recreate();
        return await(() -> controller.get() != activity ? controller.get() : null);
    }

    protected static Intent awaitNextActivity(Activity activity) throws InterruptedException {
        return await(() -> Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /** Starts the app at its launcher, as a new user does, and follows it to the screen it opens. */
    protected static Activity startApp() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = awaitNextActivity(splash);
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    /** Taps the first link in a text under the view, as the "Sign in here" of the start screen. */
    protected static boolean tapLink(View view) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
            if (spans.length > 0) {
                spans[0].onClick(view);
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapLink(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
