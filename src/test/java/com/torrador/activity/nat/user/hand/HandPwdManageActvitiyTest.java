/*
 * Tests the gesture-lock settings screen. With nothing stored, the modify entry is hidden and the
 * switch opens the editor. The test writes the pattern and switch itself, as the editor would, and
 * cycles the lifecycle; on resume the screen reads those values again and shows modify. Turning
 * the switch off then clears both stored values and hides modify again.
 */
package com.torrador.activity.nat.user.hand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.quarter365.R;
import com.torrador.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HandPwdManageActvitiyTest {

    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PreferenceUtil.clear(app, "hrinsurance_user");
    }

    @Test
    public void switchOpensTheEditorAndTurnsTheLockOff() {
        // The controller is kept so the lifecycle can be driven again after the values change.
        ActivityController<HandPwdManageActvitiy> controller =
                Robolectric.buildActivity(HandPwdManageActvitiy.class).setup();
        HandPwdManageActvitiy manage = controller.get();
        View modify = manage.findViewById(R.id.hand_password_modify);
        assertEquals(View.GONE, modify.getVisibility());
        manage.findViewById(R.id.hand_pwd_togglebt_switch).performClick();
        assertEquals(HandPwdEditActivity.class.getName(),
                shadowOf(manage).getNextStartedActivity().getComponent().getClassName());

        // The editor stored a pattern; back on this screen the switch is on and modify shows.
        PreferenceUtil.putString(app, "hrinsurance_user", "hand_code", "1235");
        PreferenceUtil.putBoolean(app, "hrinsurance_user", "hand_switch", true);
        // Pause, stop, restart and resume imitate coming back from the editor, which is when the
        // screen picks up the new stored values.
        controller.pause().stop().restart().resume();
        assertEquals(View.VISIBLE, modify.getVisibility());
        modify.performClick();
        assertEquals(HandPwdEditActivity.class.getName(),
                shadowOf(manage).getNextStartedActivity().getComponent().getClassName());

        manage.findViewById(R.id.hand_pwd_togglebt_switch).performClick();
        // Turning the switch off writes false and clears the stored code, so a later check finds
        // no pattern.
        assertFalse(PreferenceUtil.getBoolean(app, "hrinsurance_user", "hand_switch", true));
        assertEquals("", PreferenceUtil.getString(app, "hrinsurance_user", "hand_code", null));
        assertEquals(View.GONE, modify.getVisibility());
    }
}
