/*
 * Drives the launcher StartActivity under Robolectric against a freshly reset backend, with the
 * main looper's clock moved only by hand. Each test clears the three preference groups and may
 * mark the guide as seen. It then uses launch() to wait until the start-up calls have stored
 * config_data and app_data and a jump is pending. handOver() then advances the clock until a
 * screen is started, and the tests check which screen that is; for the guide and main screens they
 * build that screen from the handed-over intent to follow the flow one step further. The countdown
 * and the welcome ad only progress when a test calls idle().
 */
package com.torrador.activity.nat.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.quarter365.R;
import com.torrador.AppSupport;
import com.torrador.activity.nat.user.hand.HandPwdVerifyActivity;
import com.torrador.fragment.UserHomeFragment2;
import com.torrador.widget.dialog.UpdateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Application context used by the preference helpers; its preference groups are emptied in
     * setUp before every test.
     */
    private Context app;

    @Before
    public void setUp() {
        // Resets the backend first, so this test's start-up calls see none of another test's data.
        AppSupport.freshBackend();
        app = RuntimeEnvironment.getApplication();
        // Clearing all three groups makes every test start like a first install: no guide mark, no
        // stored config_data or app_data, no hand_switch.
        for (String group : new String[] {"hrinsurance_common", "hrinsurance_activity", "hrinsurance_user"}) {
            app.getSharedPreferences(group, 0).edit().clear().commit();
        }
    }

    /** What MainActivity leaves behind once it has run: the guide was seen at version code 1. */
    private void guideSeen() {
        app.getSharedPreferences("hrinsurance_common", 0).edit().putString("app_guide", "1").commit();
    }

    private String common(String key) {
        // Absent keys read as the empty string, so isEmpty() means the start-up call has not saved
        // that key yet.
        return app.getSharedPreferences("hrinsurance_common", 0).getString(key, "");
    }

    private static void idle(long ms) {
        // Advances only the main looper's clock and runs what falls due; real time does not move,
        // so timers in the activity fire only when a test calls this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Starts the launcher and lets the backend answer the start-up calls (the clock stands still). */
    private StartActivity launch(Intent intent) {
        final StartActivity start = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        // Waits for both stored answers as well as pendingJump, so later clock steps start from
        // the same point in every test.
        AppSupport.waitFor(() -> start.pendingJump && !common("config_data").isEmpty() && !common("app_data").isEmpty());
        return start;
    }

    /** Runs the clock in 100 ms steps until the activity starts a screen (at most 10 s). */
    static Intent handOver(Activity activity) {
        for (int i = 0; i < 100; i++) {
            // getNextStartedActivity removes the intent it answers, so a screen found here is not
            // seen again by a later call.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            idle(100);
            try {
                // The looper clock stands still, so this short real sleep gives work on other
                // threads time to post its results before the next step.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Null after 100 steps means nothing was started in 10 s of looper time, which the
        // update-dialog test asserts.
        return null;
    }

    private static void assertStarts(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void launcherReachesMainWithItsThreeTabsAfterTheCountdownAndTheWelcomeAd() {
        guideSeen();
        final StartActivity start = launch(null);
        // 2900 ms lies just before the countdown ends, so no screen may have started; 200 ms more
        // passes it and the welcome ad's skip view must appear.
        idle(2900);
        assertNull(shadowOf(start).getNextStartedActivity());
        idle(200);
        AppSupport.waitFor(() -> start.skipView.getVisibility() == View.VISIBLE);
        // the welcome ad stays for the backend's showTime (3000 ms)
        idle(2000);
        // At 2000 of the ad's 3000 ms nothing may have started yet; handOver then covers the
        // remaining time in 100 ms steps.
        assertNull(shadowOf(start).getNextStartedActivity());
        Intent next = handOver(start);
        assertStarts(MainActivity.class, next);
        // The launcher finishes itself when it hands over, and the stored config_data must carry a
        // domainH5 entry.
        assertTrue(start.isFinishing());
        assertTrue(common("config_data").contains("domainH5"));

        // Main is built from the very intent the launcher sent, so its extras reach it as they
        // would in the app.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(3, main.viewPager.getAdapter().getCount());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserHomeFragment2));
        String h5 = Backend.HOST + "/h5/";
        assertTrue(main.homeFragment.getHomeUrl().startsWith(h5 + "index.html?&"));
        assertTrue(main.productFragment.getTargetUrl().startsWith(h5 + "trading-market.html?&"));
    }

    @Test
    public void minVersionAboveTheVersionCodeShowsTheUpdateDialogAndStopsTheHandOver() {
        guideSeen();
        String url = Backend.HOST + "/h5/download.html";
        // The backend is set so that its minVersion lies above the app's version code; url is
        // where the update button must send the user.
        Backend.setAppVersion(5, 5, url);
        StartActivity start = launch(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog && dialog.isShowing());
        // handOver answers null: with the dialog up, 10 s of clock pass without any screen being
        // started.
        assertNull(handOver(start));

        dialog.findViewById(R.id.positive_update_button).performClick();
        // The positive button starts a view intent for the download url rather than a screen of
        // the app.
        Intent download = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(url, download.getDataString());
        dialog.findViewById(R.id.negative_update_button).performClick();
        // The negative button leaves the launcher finishing, with no main screen started.
        assertTrue(start.isFinishing());

        // a new updateVersion is fetched again rather than read from the stored app_data
        Backend.setAppVersion(1, 2, url);
        // This second launch must fetch the new version data: app_data is awaited until it carries
        // the new minVersion, and only then is main expected.
        StartActivity again = launch(null);
        AppSupport.waitFor(() -> common("app_data").contains("\"minVersion\":1"));
        assertStarts(MainActivity.class, handOver(again));
    }

    @Test
    public void firstStartShowsTheGuideWhichHandsTheLaunchExtrasOnToMain() {
        // No guideSeen here, so this is a first start; the intent_value extra must travel through
        // the guide on to main.
        StartActivity start = launch(new Intent(app, StartActivity.class).putExtra("intent_value", "from-push"));
        Intent guideIntent = handOver(start);
        assertStarts(GuidePageActivity.class, guideIntent);

        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class, guideIntent).setup().get();
        // The first page's pass button is on screen at once, so no paging is needed before this
        // click.
        guide.findViewById(R.id.guide_pass_1).performClick();
        Intent mainIntent = shadowOf(guide).getNextStartedActivity();
        assertStarts(MainActivity.class, mainIntent);
        assertEquals("from-push", mainIntent.getStringExtra("intent_value"));
        assertTrue(guide.isFinishing());
        // Each other exit sits on a later page (pass_3 on page 2, pass_4 and the jump on page 3),
        // so a fresh guide is paged there and the looper idled to lay the page out before the
        // click.
        for (int id : new int[] {R.id.guide_pass_3, R.id.guide_pass_4, R.id.guide_pass_jump}) {
            GuidePageActivity later = Robolectric.buildActivity(GuidePageActivity.class, guideIntent).setup().get();
            ((ViewPager) later.findViewById(R.id.guide_viewpager)).setCurrentItem(id == R.id.guide_pass_3 ? 2 : 3);
            shadowOf(Looper.getMainLooper()).idle();
            later.findViewById(id).performClick();
            assertStarts(MainActivity.class, shadowOf(later).getNextStartedActivity());
        }

        // MainActivity notes the guide as seen, so the next start goes straight to it
        Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
        // Building main stored the guide mark, so this launch skips the guide.
        assertStarts(MainActivity.class, handOver(launch(null)));
    }

    @Test
    public void gestureSwitchPutsTheVerifyScreenOverMain() {
        guideSeen();
        // hand_switch set to "true" in the user group turns on the gesture check at start-up.
        app.getSharedPreferences("hrinsurance_user", 0).edit().putString("hand_switch", "true").commit();
        StartActivity start = launch(null);
        // the latest started screen comes first: the check lies on top of main
        assertStarts(HandPwdVerifyActivity.class, handOver(start));
        assertStarts(MainActivity.class, shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void skippingTheWelcomeAdHandsOverAtOnce() {
        guideSeen();
        final StartActivity start = launch(null);
        // 3100 ms passes the countdown, the same point at which the first test sees the skip view.
        idle(3100);
        AppSupport.waitFor(() -> start.skipView.getVisibility() == View.VISIBLE);
        start.skipView.performClick();
        // No clock step follows the click: the hand-over has to happen within performClick itself.
        assertStarts(MainActivity.class, shadowOf(start).getNextStartedActivity());
    }
}
