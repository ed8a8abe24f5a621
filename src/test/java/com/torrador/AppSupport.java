package com.torrador;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * What the tests share: the backend replacement in this JVM, and waiting for answers that come
 * from a background thread to the main looper.
 */
public final class AppSupport {

    private AppSupport() {
    }

    /** Starts the backend replacement once and gives every test a fresh state. */
    public static void freshBackend() {
        backend.Backend.start();
        backend.Backend.reset();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
