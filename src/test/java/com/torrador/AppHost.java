/*
 * Drives the app inside Robolectric. It starts the local backend and opens the first activity,
 * from a launcher intent or from system properties. It then steps the main looper, following each
 * explicit activity start, until things settle, and finally renders the top activity and any
 * dialog showing over it to a PNG. open builds and fully sets up one activity from an intent, and
 * save does the rendering.
 */
package com.torrador;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.torrador.activity.nat.common.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): the app in its host, Robolectric, talking to the backend
 * replacement on this machine. Without arguments it opens the launcher activity with the
 * manifest's Application and runs the main looper, opening each activity the app starts, until
 * the splash has handed over; -Dactivity=class (and -Dextras=key=value,...) opens that activity
 * instead, as the host would by intent. Then it saves a screenshot of the screen on top
 * (-Dshot, default target/screen.png) and prints that activity's name. Not a test: surefire runs
 * it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws Exception {
        // Started before any activity, so the calls made during setup already get answers.
        backend.Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = new Intent(app, StartActivity.class).setAction(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER);
        } else {
            intent = new Intent().setClassName(app, name);
            // Values stay strings. E.g. "id=7,tab=a=b" gives id "7" and tab "a=b", while a pair
            // with no key or no '=' (including the empty default) is skipped.
            for (String pair : System.getProperty("extras", "").split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        Activity top = open(intent);
        // The splash counts down three seconds; the calls it makes meanwhile answer from the
        // backend thread. Follow what the app starts until nothing new has come for a while.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 20000;
        // Each round moves the looper's clock on by 100 ms and sleeps 20 ms of real time for the
        // backend thread, so a three-second countdown needs about 30 rounds. The loop ends after
        // 1.5 s of real time with nothing new, or after 20 s in all.
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(app).getNextStartedActivity();
            // Starts without a component, such as implicit intents, are not followed.
            if (next != null && next.getComponent() != null) {
                top = open(next);
                quietSince = System.currentTimeMillis();
            } else if (top instanceof StartActivity && !top.isFinishing()) {
                // While the splash is still up, the wait goes on even if nothing new has started.
                quietSince = System.currentTimeMillis();
            }
        }
        File shot = new File(System.getProperty("shot", "target/screen.png"));
        save(top, shot);
        System.out.println("Top activity: " + top.getClass().getName() + " (screenshot " + shot.getPath() + ")");
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component, so only explicit intents can be opened.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Draws the activity's window, and a dialog showing over it, into a PNG. */
    private static void save(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // A window that is not yet laid out has size 0; the floor of 1 keeps createBitmap from
        // failing and yields a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            // Darkens the activity under the dialog, then draws the dialog centred on it.
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.save();
            canvas.translate((bitmap.getWidth() - dialogView.getWidth()) / 2f,
                    (bitmap.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        // getAbsoluteFile gives a relative name such as "screen.png" a parent, so mkdirs can
        // create the folders.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
