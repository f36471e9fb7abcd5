package com.landavik;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Shadows;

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

    /** Runs the main looper until the condition holds, letting background calls to the backend finish. */
    protected static <T> T await(Supplier<T> condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(50);
        }
        throw new AssertionError("condition not met in time");
    }

    protected static Intent awaitNextActivity(Activity activity) throws InterruptedException {
        return await(() -> Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
