/*
 * Shared test plumbing for the other test classes. freshBackend starts the in-JVM backend and
 * resets it before each test, and it also resets Glide's static state. waitFor drives
 * Robolectric's main looper until a condition holds or ten seconds pass. wxAnswer uses waitFor to
 * catch the next started activity and checks that it resolves to WXEntryActivity. Tests call
 * freshBackend in setup, then rely on waitFor for any answer produced on another thread.
 */
package com.torrador;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.torrador.wxapi.WXEntryActivity;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the backend replacement in this JVM, and waiting for answers that come
 * from a background thread to the main looper.
 */
public final class AppSupport {

    private AppSupport() {
    }

    /**
     * Starts the backend replacement once and gives every test a fresh state: the backend's, and
     * Glide's, whose loads cut off when an earlier test ended would otherwise hold the same loads
     * of later tests for ever.
     */
    public static void freshBackend() {
        backend.Backend.start();
        backend.Backend.reset();
        try {
            // Both Glide resets go through reflection. A missing method or field fails the test at
            // once instead of letting it run with stale state.
            Method tearDown = Glide.class.getDeclaredMethod("tearDown");
            tearDown.setAccessible(true);
            tearDown.invoke(null);
            // The retriever keeps its own application-wide manager, so it is cleared too;
            // otherwise later loads could still go through a manager built on the torn-down Glide.
            Field manager = RequestManagerRetriever.class.getDeclaredField("applicationManager");
            manager.setAccessible(true);
            manager.set(RequestManagerRetriever.get(), null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall-clock time because answers come from real background threads, not
        // from the looper's scheduled clock.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first lets messages already posted by a finished background call run before
            // the condition is tested.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // A short sleep gives background threads time to progress between idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for WeChat to open the app after a request; the intent resolves to WXEntryActivity. */
    public static Intent wxAnswer() {
        Application app = RuntimeEnvironment.getApplication();
        // peek leaves the intent queued; getNext then removes it, so a later wxAnswer sees only
        // activities started after this one.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent answer = shadowOf(app).getNextStartedActivity();
        // Reading targetActivity means the intent must resolve through an activity alias whose
        // target is WXEntryActivity; a direct match would leave it null.
        assertEquals(WXEntryActivity.class.getName(),
                app.getPackageManager().resolveActivity(answer, 0).activityInfo.targetActivity);
        return answer;
    }
}
