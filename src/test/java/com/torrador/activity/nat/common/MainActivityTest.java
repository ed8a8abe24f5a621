/*
 * Tests MainActivity as handed over by StartActivity: tab clicks, an index and page code passed in
 * as extras, and the first back press. setUp empties three preference files and stores app_guide,
 * so the launcher runs from the same state every time. exitPressed is static and outlives each
 * activity, so it is reset both before and after every test.
 */
package com.torrador.activity.nat.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.quarter365.R;
import com.torrador.AppSupport;
import com.torrador.activity.h5.common.PrimaryWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        AppSupport.freshBackend();
        Context app = RuntimeEnvironment.getApplication();
        for (String group : new String[] {"hrinsurance_common", "hrinsurance_activity", "hrinsurance_user"}) {
            app.getSharedPreferences(group, 0).edit().clear().commit();
        }
        app.getSharedPreferences("hrinsurance_common", 0).edit().putString("app_guide", "1").commit();
        MainActivity.exitPressed = false;
    }

    @After
    public void tearDown() {
        MainActivity.exitPressed = false;
    }

    /** Runs the launcher until it hands over, and opens main with its intent plus the given extras. */
    private static MainActivity openMain(Intent extras) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = null;
        // Advances the main looper in 100 ms steps, at most 200 of them (20 s of looper time),
        // until the launcher starts its next screen. If it never does, next stays null and the
        // putExtras call fails the test.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            AppSupport.waitFor(() -> true);
            next = shadowOf(start).getNextStartedActivity();
        }
        // Main opens with the launcher's own intent, so it sees what the launcher passes on, plus
        // the test's extras.
        return Robolectric.buildActivity(MainActivity.class, next.putExtras(extras)).setup().get();
    }

    @Test
    public void tabTapSwitchesThePage() {
        MainActivity main = openMain(new Intent());
        assertEquals(0, main.viewPager.getCurrentItem());
        main.findViewById(R.id.bottom_product_layout).performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
        main.findViewById(R.id.bottom_self_layout).performClick();
        assertEquals(2, main.viewPager.getCurrentItem());
        // The centre button takes the pager back to page 0.
        main.findViewById(R.id.bottom_main_btn).performClick();
        assertEquals(0, main.viewPager.getCurrentItem());
    }

    @Test
    public void handedOnIndexAndPageCodeOpenThatTabAndPage() {
        MainActivity main = openMain(new Intent().putExtra("main_index", 1).putExtra("page_code", "HELP_CENTER"));
        // The page start is posted, so the looper has to run before the started activity can be
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, main.viewPager.getCurrentItem());
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(PrimaryWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("intent_value").startsWith(backend.Backend.HOST + "/h5/help-center.html?"));
    }

    @Test
    public void firstBackOnlyWarns() {
        MainActivity main = openMain(new Intent());
        // The key goes through the activity's own key handling, as a real back press would.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertTrue(MainActivity.exitPressed);
    }
}
