/*
 * Tests the pay password flows reached from the password hub: setting one for the first time,
 * changing it, refusing a wrong old one, and resetting a forgotten one after an SMS check. open
 * clicks a view, waits for the started intent, checks its target class and builds that activity,
 * so each step chains from the screen before it. change fills the old, new and confirm fields and
 * waits for the resulting toast.
 */
package com.torrador.activity.nat.user.pwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quarter365.R;
import com.torrador.AppSupport;
import com.torrador.activity.nat.user.UserSession;
import com.torrador.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PwdPayModifyActivityTest {

    private ActivityController<PwdManageActivity> hub;

    @Before
    public void signIn() {
        AppSupport.freshBackend();
        UserSession.signIn("13800000061", "password01");
        hub = Robolectric.buildActivity(PwdManageActivity.class).setup();
    }

    /**
     * row is the id of the view to click on the from screen.
     */
    private <T extends Activity> T open(Activity from, int row, Class<T> type) {
        from.findViewById(row).performClick();
        // peek waits without consuming the intent; the get below consumes it, so the next open on
        // the same screen sees only newer intents.
        AppSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void change(PwdPayModifyActivity modify, String old, String pass) {
        modify.oldPasswordEdit.setText(old);
        modify.newPasswordEdit.setText(pass);
        modify.confirmPasswordEdit.setText(pass);
        int toasts = ShadowToast.shownToastCount();
        modify.findViewById(R.id.pwd_login_modify_bt_confirm).performClick();
        AppSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts);
    }

    @Test
    public void setsThePayPasswordThenChangesItAndAWrongOldOneIsRefused() {
        // With no pay password yet, the pay row opens the reset screen in set mode; once one is
        // set, the same row opens PwdPayManageActivity instead.
        PwdPayResetActivity set = open(hub.get(), R.id.pwd_rl_pay, PwdPayResetActivity.class);
        assertEquals(PwdPayResetActivity.TYPE_SET_PASSWORD, set.operation);
        // In set mode the two fields take the new password and its repeat, so both hold 135790.
        set.oldPasswordEdit.setText("135790");
        set.newPasswordEdit.setText("135790");
        set.findViewById(R.id.pwd_pay_reset_btn).performClick();
        AppSupport.waitFor(set::isFinishing);
        // The set must show up both in local preferences and in the backend's user record.
        assertTrue(PreferenceUtil.getBoolean(set, "hrinsurance_user", "user_has_pay", false));
        assertEquals("true", UserSession.user().optString("hasPayPwd"));

        PwdPayManageActivity manage = open(hub.get(), R.id.pwd_rl_pay, PwdPayManageActivity.class);
        PwdPayModifyActivity modify = open(manage, R.id.pwd_rl_change, PwdPayModifyActivity.class);
        change(modify, "135790", "246801");
        assertTrue(modify.isFinishing());

        PwdPayModifyActivity again = open(manage, R.id.pwd_rl_change, PwdPayModifyActivity.class);
        // 135790 is no longer the old password after the change to 246801, so this attempt is
        // refused.
        change(again, "135790", "111111");
        assertEquals("原支付密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenPayPasswordIsResetAfterTheSmsCheck() {
        // The pay password is set on the backend, and the refresh lets the hub see it, so the pay
        // row opens the manage screen rather than the set screen.
        UserSession.setPayPassword("135790");
        UserSession.refresh();
        PwdPayManageActivity manage = open(hub.get(), R.id.pwd_rl_pay, PwdPayManageActivity.class);
        PwdPayValidateActivity validate = open(manage, R.id.pwd_rl_find, PwdPayValidateActivity.class);
        validate.phoneEdit.setText("13800000061");
        validate.sendCodeButton.performClick();
        // smsId is assigned once the send succeeds, so the backend's code can be read only after
        // this wait.
        AppSupport.waitFor(() -> validate.smsId != null);
        validate.codeEdit.setText(backend.Backend.smsCode("13800000061"));
        PwdPayResetActivity reset = open(validate, R.id.pwd_pay_btn_next, PwdPayResetActivity.class);
        assertEquals(PwdPayResetActivity.TYPE_MODIFY_PASSWORD, reset.operation);
        // In modify mode the two fields again take the new password and its repeat.
        reset.oldPasswordEdit.setText("975310");
        reset.newPasswordEdit.setText("975310");
        reset.findViewById(R.id.pwd_pay_reset_btn).performClick();
        AppSupport.waitFor(reset::isFinishing);

        PwdPayModifyActivity modify = open(manage, R.id.pwd_rl_change, PwdPayModifyActivity.class);
        // Using 975310 as the old password proves the reset replaced 135790.
        change(modify, "975310", "246801");
        assertTrue(modify.isFinishing());
    }
}
