/*
 * Tests setting a gesture lock. draw imitates a finger on the grid of numbered nodes by sending
 * touch events to the layer above them. A first valid drawing asks for a repeat, and a matching
 * second drawing stores the code and turns the lock switch on in "hrinsurance_user" before closing
 * the screen. A mismatch blocks touches until it clears, and a drawing of fewer than four nodes is
 * refused without counting as the first. draw and text are reused by HandPwdVerifyActivityTest;
 * the first test also checks the stored pattern on the verify screen.
 */
package com.torrador.activity.nat.user.hand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.util.PreferenceUtil;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HandPwdEditActivityTest {

    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // No stored pattern or switch, so the editor starts at its first-drawing step.
        PreferenceUtil.clear(app, "hrinsurance_user");
    }

    /**
     * Draws code (node numbers 1-9) as a finger would: down on the first node, moves over the
     * others, up. The touch layer is the last child of the frame, the nodes are the children of
     * the one before it.
     */
    static void draw(Activity activity, int frameId, String code) {
        // Running the main looper first finishes layout and any pending reset, so node positions
        // are real and touches are accepted.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup frame = activity.findViewById(frameId);
        ViewGroup nodes = (ViewGroup) frame.getChildAt(frame.getChildCount() - 2);
        View line = frame.getChildAt(frame.getChildCount() - 1);
        long t = SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        for (int i = 0; i < code.length(); i++) {
            // Digit characters map to child indexes: '1' becomes 0 and '5' becomes 4.
            View node = nodes.getChildAt(code.charAt(i) - '1');
            // The touch goes at the node's centre; a node spanning 0 to 100 is hit at 50.
            x = (node.getLeft() + node.getRight()) / 2f;
            y = (node.getTop() + node.getBottom()) / 2f;
            // The first node gets ACTION_DOWN and every later node ACTION_MOVE, all with the same
            // timestamp.
            line.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN
                    : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // ACTION_UP at the last node's centre ends the drawing; the initial 0 coordinates would be
        // used only for an empty code.
        line.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void patternDrawnTwiceIsStoredAndThenVerified() {
        HandPwdEditActivity edit = Robolectric.buildActivity(HandPwdEditActivity.class).setup().get();
        draw(edit, R.id.hand_password_draw, "1235");
        // After one drawing the prompt asks for a repeat, and nothing is stored yet.
        assertEquals(edit.getString(R.string.hand_pwd_reset), text(edit, R.id.hand_text));
        assertNull(PreferenceUtil.getString(app, "hrinsurance_user", "hand_code", null));
        draw(edit, R.id.hand_password_draw, "1235");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        assertEquals("1235", PreferenceUtil.getString(app, "hrinsurance_user", "hand_code", null));
        assertTrue(PreferenceUtil.getBoolean(app, "hrinsurance_user", "hand_switch", false));

        HandPwdVerifyActivity verify = Robolectric.buildActivity(HandPwdVerifyActivity.class).setup().get();
        draw(verify, R.id.hand_verify_draw, "1236");
        // A wrong pattern on the verify screen reports three tries left and keeps the screen open.
        assertEquals("密码错误,还可输入3次", text(verify, R.id.tv_hand_verify));
        assertFalse(verify.isFinishing());
        // 600 ms lets the wrong drawing clear, so the next drawing is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        draw(verify, R.id.hand_verify_draw, "1235");
        assertTrue(verify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
    }

    @Test
    public void secondDrawingThatDiffersIsRefusedAndTheFirstKept() {
        HandPwdEditActivity edit = Robolectric.buildActivity(HandPwdEditActivity.class).setup().get();
        draw(edit, R.id.hand_password_draw, "1478");
        draw(edit, R.id.hand_password_draw, "1236");
        // Checked with startsWith because the message may carry more text after this part.
        assertTrue(text(edit, R.id.hand_text).startsWith("与上一次绘制不一致"));
        assertFalse(edit.isFinishing());
        assertNull(PreferenceUtil.getString(app, "hrinsurance_user", "hand_code", null));
        // The wrong drawing blocks touches until it is cleared; then the first drawing still counts.
        draw(edit, R.id.hand_password_draw, "1478");
        // This drawing lands while touches are blocked, so even a matching pattern changes
        // nothing.
        assertFalse(edit.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        draw(edit, R.id.hand_password_draw, "1478");
        assertTrue(edit.isFinishing());
        assertEquals("1478", PreferenceUtil.getString(app, "hrinsurance_user", "hand_code", null));
    }

    @Test
    public void fewerThanFourPointsAreRefused() {
        HandPwdEditActivity edit = Robolectric.buildActivity(HandPwdEditActivity.class).setup().get();
        draw(edit, R.id.hand_password_draw, "123");
        // Three nodes are refused, with the minimum-of-four message.
        assertTrue(text(edit, R.id.hand_text).startsWith("最少链接4个点"));
        // A short drawing does not count as the first one: a valid drawing next is only the first.
        draw(edit, R.id.hand_password_draw, "1235");
        // The next valid drawing is treated as the first one and only asks for a repeat.
        assertEquals(edit.getString(R.string.hand_pwd_reset), text(edit, R.id.hand_text));
        assertFalse(edit.isFinishing());
        assertNull(PreferenceUtil.getString(app, "hrinsurance_user", "hand_code", null));
    }
}
