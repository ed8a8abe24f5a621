/*
 * Tests the gesture-lock check screen, with a user id, the pattern 1235 and the switch on set up
 * in setUp. A drawing under four nodes costs no try, and each wrong drawing counts down the tries
 * left. The next wrong drawing after three, or a confirmed forget, clears the session and the
 * pattern, finishes the screen and opens LoginActivity. assertLoggedOutToLogin checks that shared
 * outcome.
 */
package com.torrador.activity.nat.user.hand;

import static com.torrador.activity.nat.user.hand.HandPwdEditActivityTest.draw;
import static com.torrador.activity.nat.user.hand.HandPwdEditActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.quarter365.R;
import com.torrador.activity.nat.common.LoginActivity;
import com.torrador.util.PreferenceUtil;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HandPwdVerifyActivityTest {

    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PreferenceUtil.clear(app, "hrinsurance_user");
        // A stored user id stands for a signed-in session, so the test can tell whether it gets
        // cleared.
        PreferenceUtil.putString(app, "hrinsurance_user", "user_id", "u1");
        PreferenceUtil.putString(app, "hrinsurance_user", "hand_code", "1235");
        PreferenceUtil.putBoolean(app, "hrinsurance_user", "hand_switch", true);
    }

    private static void assertLoggedOutToLogin(HandPwdVerifyActivity verify, Context app) {
        assertTrue(verify.isFinishing());
        assertNull(PreferenceUtil.getString(app, "hrinsurance_user", "user_id", null));
        assertNull(PreferenceUtil.getString(app, "hrinsurance_user", "hand_code", null));
        Intent next = shadowOf(verify).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // LoginActivity receives where_from 9 on both logout paths.
        assertEquals(9, next.getIntExtra("where_from", 0));
    }

    @Test
    public void lastWrongTryClearsTheSessionAndOpensLogin() {
        HandPwdVerifyActivity verify = Robolectric.buildActivity(HandPwdVerifyActivity.class).setup().get();
        // A short drawing is no try.
        draw(verify, R.id.hand_verify_draw, "123");
        assertTrue(text(verify, R.id.tv_hand_verify).startsWith("至少链接4个点"));
        // 5321 differs from the stored 1235, so each pass is a wrong try: 3, 2 and then 1 left,
        // with the session kept.
        for (int left = 3; left >= 1; left--) {
            draw(verify, R.id.hand_verify_draw, "5321");
            assertEquals("密码错误,还可输入" + left + "次", text(verify, R.id.tv_hand_verify));
            assertFalse(verify.isFinishing());
            assertEquals("u1", PreferenceUtil.getString(app, "hrinsurance_user", "user_id", null));
            // 600 ms clears the wrong drawing so the next one is accepted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        // The fourth wrong drawing is the last allowed and logs out.
        draw(verify, R.id.hand_verify_draw, "5321");
        assertLoggedOutToLogin(verify, app);
    }

    @Test
    public void forgetAsksFirstThenClearsTheSessionAndOpensLogin() {
        // A where_from string extra of "1" makes the go-back view visible.
        Intent intent = new Intent(app, HandPwdVerifyActivity.class).putExtra("where_from", "1");
        HandPwdVerifyActivity verify = Robolectric.buildActivity(HandPwdVerifyActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, verify.findViewById(R.id.hand_tv_goback).getVisibility());
        verify.findViewById(R.id.hand_password_forget).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Opening the dialog alone leaves the session intact; only its confirm logs out.
        assertEquals("u1", PreferenceUtil.getString(app, "hrinsurance_user", "user_id", null));
        dialog.findViewById(R.id.dialog_make_sure).performClick();
        assertLoggedOutToLogin(verify, app);
    }
}
