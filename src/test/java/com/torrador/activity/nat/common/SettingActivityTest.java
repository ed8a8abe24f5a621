/*
 * Tests SettingActivity: the exit row that acts as logout or login, the version and phone rows,
 * and the gesture-password switch. Login state comes from user_token in hrinsurance_user, which a
 * test sets either by registering through BaseFragmentWebActivityTest.register or by writing the
 * preference directly. The version row reads app_data from hrinsurance_common, which
 * fetchAppVersion fills from InsuranceApi; it has to be run again whenever Backend's version
 * changes.
 */
package com.torrador.activity.nat.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quarter365.R;
import com.torrador.AppSupport;
import com.torrador.activity.nat.user.hand.HandPwdEditActivity;
import com.torrador.activity.nat.user.hand.HandPwdVerifyActivity;
import com.torrador.activity.h5.BaseFragmentWebActivityTest;
import com.torrador.api.InsuranceApi;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.PreferenceUtil;
import com.torrador.widget.dialog.UpdateDialog;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private Application app;

    @Before
    public void setUp() {
        AppSupport.freshBackend();
        app = RuntimeEnvironment.getApplication();
        // Clearing both files leaves no token, gesture settings or stored version from an earlier
        // test.
        PreferenceUtil.clear(app, "hrinsurance_user");
        PreferenceUtil.clear(app, "hrinsurance_common");
    }

    @Test
    public void logoutFromSettingsClearsTheSessionAndOpensLogin() throws Exception {
        // Registering stores a live token, so the row shows the logout label.
        String token = BaseFragmentWebActivityTest.register("13800000003");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView exit = settings.findViewById(R.id.setting_tv_exit);
        assertEquals(app.getString(R.string.user_exit), exit.getText().toString());

        exit.performClick();
        // Logout must be confirmed in a dialog, and the session is cleared only after the confirm
        // button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_make_sure).performClick();
        // Polls because the login screen starts only after logout has completed.
        AppSupport.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertEquals("", PreferenceUtil.getString(app, "hrinsurance_user", "user_token", ""));
        // Asks the backend about the old token directly and expects result 1 for it after logout.
        assertEquals(1, new JSONObject(BaseFragmentWebActivityTest.post("app/check_token", "token=" + token))
                .getJSONObject("content").getInt("result"));
    }

    @Test
    public void withoutTokenTheButtonOpensLoginAndTheRowsCheckTheVersionAndDial() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView exit = settings.findViewById(R.id.setting_tv_exit);
        assertEquals(app.getString(R.string.common_login), exit.getText().toString());
        exit.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // With Backend's default version stored, the row only shows the setting_new_version toast.
        fetchAppVersion();
        settings.findViewById(R.id.setting_rl_version).performClick();
        assertEquals(app.getString(R.string.setting_new_version), ShadowToast.getTextOfLatestToast());
        // The version answer is fetched again after this change, so the row shows UpdateDialog,
        // whose update button opens the download URL.
        Backend.setAppVersion(1, 2, Backend.HOST + "/h5/download.html");
        fetchAppVersion();
        settings.findViewById(R.id.setting_rl_version).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_update_button).performClick();
        assertEquals(Backend.HOST + "/h5/download.html", shadowOf(settings).getNextStartedActivity().getDataString());

        settings.findViewById(R.id.setting_rl_phone).performClick();
        Intent call = shadowOf(settings).getNextStartedActivity();
        // The phone row dials straight away with ACTION_CALL on the common_number string.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + app.getString(R.string.common_number), call.getDataString());
    }

    @Test
    public void gestureSwitchNeedsASignedInUser() {
        SettingActivity out = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ToggleButton handSwitch = out.findViewById(R.id.setting_tb_switch);
        // Without a token, the switch stays off and login opens instead.
        handSwitch.performClick();
        assertFalse(handSwitch.isChecked());
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        // A token together with an enabled switch and a stored gesture code makes the modify row
        // visible.
        PreferenceUtil.putString(app, "hrinsurance_user", "user_token", "t");
        PreferenceUtil.put(app, "hrinsurance_user", "hand_switch", true);
        PreferenceUtil.put(app, "hrinsurance_user", "hand_code", "1234");
        SettingActivity in = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, in.findViewById(R.id.setting_rl_hand_modify).getVisibility());
        in.findViewById(R.id.setting_rl_hand_modify).performClick();
        // Changing the gesture first goes through verifying the current one.
        assertEquals(HandPwdVerifyActivity.class.getName(), shadowOf(in).getNextStartedActivity().getComponent().getClassName());
        ((ToggleButton) in.findViewById(R.id.setting_tb_switch)).performClick();
        // Turning the switch off hides the modify row, stores hand_switch as false and empties
        // hand_code; the true default makes a missing value fail.
        assertEquals(View.GONE, in.findViewById(R.id.setting_rl_hand_modify).getVisibility());
        assertFalse(PreferenceUtil.getBoolean(app, "hrinsurance_user", "hand_switch", true));
        assertEquals("", PreferenceUtil.getString(app, "hrinsurance_user", "hand_code", null));
        ((ToggleButton) in.findViewById(R.id.setting_tb_switch)).performClick();
        // Turning the switch back on opens gesture setup instead of restoring the old code.
        assertEquals(HandPwdEditActivity.class.getName(), shadowOf(in).getNextStartedActivity().getComponent().getClassName());
    }

    /** Stores what app_version answers, as the start screen does. */
    private void fetchAppVersion() {
        // A one-element array lets the anonymous callback set a flag that the lambda below reads.
        final boolean[] done = new boolean[1];
        // onError does nothing, so a failed request never sets done.
        new InsuranceApi(app).getAppVersion(null, new ResultCallback<String>() {
            public void onSuccess(String data) {
                PreferenceUtil.put(app, "hrinsurance_common", "app_data", data);
                done[0] = true;
            }

            public void onError(ErrorDTO e) {
            }
        });
        AppSupport.waitFor(() -> done[0]);
    }
}
