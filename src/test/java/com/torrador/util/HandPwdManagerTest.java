/*
 * Checks when HandPwdManager makes a resumed screen start HandPwdVerifyActivity: only after the
 * app was left, only when more than TOKEN_TIMEOUT has passed since token_time, and only with
 * hand_switch on. Leaving stamps token_time and sets the manager's pending flag. A resume that
 * finds the flag set and the time passed starts the verify screen and clears the flag.
 */
package com.torrador.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.torrador.activity.nat.user.hand.HandPwdManageActvitiy;
import com.torrador.activity.nat.user.hand.HandPwdVerifyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HandPwdManagerTest {

    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PreferenceUtil.clear(app, "hrinsurance_user");
        PreferenceUtil.putString(app, "hrinsurance_user", "hand_code", "1235");
        PreferenceUtil.putBoolean(app, "hrinsurance_user", "hand_switch", true);
        // HandPwdManager is one instance shared by all tests, so its flag is cleared here;
        // clearing preferences would not reset it.
        HandPwdManager.getInstance().setVerifyPending(false);
    }

    private static void backAfterIdle(ActivityController<?> screen, Context app) {
        // Sets token_time to TOKEN_TIMEOUT plus 1000 ms before now, so the resume that follows
        // counts as a return after the idle time.
        PreferenceUtil.putLong(app, "hrinsurance_user", "token_time",
                System.currentTimeMillis() - HandPwdManager.TOKEN_TIMEOUT - 1000);
        screen.restart().resume();
    }

    @Test
    public void comingBackAfterTheIdleTimeShowsTheVerifyScreen() {
        ActivityController<HandPwdManageActvitiy> screen =
                Robolectric.buildActivity(HandPwdManageActvitiy.class).setup();
        long before = System.currentTimeMillis();
        screen.pause().stop();
        assertTrue(HandPwdManager.getInstance().getVerifyPending());
        assertTrue(PreferenceUtil.getLong(app, "hrinsurance_user", "token_time", 0) >= before);
        backAfterIdle(screen, app);
        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(HandPwdVerifyActivity.class.getName(), next.getComponent().getClassName());
        // Starting the verify screen used up the flag, so a further resume would not start it
        // again.
        assertFalse(HandPwdManager.getInstance().getVerifyPending());
    }

    @Test
    public void verifyScreenOnlyAfterLeavingForLongerThanTheIdleTimeWithTheSwitchOn() {
        ActivityController<HandPwdManageActvitiy> screen =
                Robolectric.buildActivity(HandPwdManageActvitiy.class).setup();
        // Back within the idle time.
        screen.pause().stop().restart().resume();
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
        // A resume without leaving first.
        PreferenceUtil.putLong(app, "hrinsurance_user", "token_time", 1);
        screen.pause().resume();
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
        // Screen off while the app is open counts as leaving.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // The broadcast is delivered on the main looper, which must be idled before the flag can
        // be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(HandPwdManager.getInstance().getVerifyPending());
        screen.pause();
        backAfterIdle(screen, app);
        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(HandPwdVerifyActivity.class.getName(), next.getComponent().getClassName());
        // Switch off.
        screen.pause().stop();
        // With hand_switch off, the same backdated return starts nothing.
        PreferenceUtil.putBoolean(app, "hrinsurance_user", "hand_switch", false);
        backAfterIdle(screen, app);
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }
}
