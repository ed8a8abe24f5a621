/*
 * Tests changing the login password from the password hub. Setup signs in a fresh user, taps the
 * login-password row on PwdManageActivity and builds the modify screen from the started intent.
 * submit fills the old, new and repeat fields and confirms. A successful change clears the session
 * token and routes to LoginActivity. A mismatched repeat or a wrong old password is refused, and
 * the old password keeps working.
 */
package com.torrador.activity.nat.user.pwd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.quarter365.R;
import com.torrador.AppSupport;
import com.torrador.activity.nat.common.LoginActivity;
import com.torrador.activity.nat.user.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PwdLoginModifyActivityTest {

    private PwdLoginModifyActivity modify;

    @Before
    public void openFromThePasswordHub() {
        AppSupport.freshBackend();
        UserSession.signIn("13800000041", "password01");
        PwdManageActivity hub = Robolectric.buildActivity(PwdManageActivity.class).setup().get();
        hub.findViewById(R.id.pwd_rl_login).performClick();
        Intent intent = shadowOf(hub).getNextStartedActivity();
        modify = Robolectric.buildActivity(PwdLoginModifyActivity.class, intent).setup().get();
    }

    private void submit(String old, String pass, String again) {
        modify.oldPassEdit.setText(old);
        modify.newPassEdit.setText(pass);
        modify.newPassAgainEdit.setText(again);
        modify.findViewById(R.id.pwd_login_modify_bt_confirm).performClick();
    }

    @Test
    public void changesTheLoginPasswordThenTheNewOneLogsInAndTheOldNot() {
        // The repeat field starts hidden, and this submit leaves it empty yet still succeeds.
        assertEquals(View.GONE, modify.passAgainLayout.getVisibility());
        submit("password01", "password02", "");
        AppSupport.waitFor(modify::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(modify).getNextStartedActivity().getComponent().getClassName());
        // An empty token shows the change signed the user out.
        assertEquals("", UserSession.token());
        assertEquals(0, UserSession.login("13800000041", "password02"));
        assertEquals(1, UserSession.login("13800000041", "password01"));
    }

    @Test
    public void mismatchedNewPasswordsAndAWrongOldOneAreRefused() {
        // Toggling the eye control shows the repeat field, after which a differing repeat is
        // refused.
        modify.findViewById(R.id.pwd_login_tb_eyes).performClick();
        assertEquals(View.VISIBLE, modify.passAgainLayout.getVisibility());
        submit("password01", "password02", "password03");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // The mismatch toast appears right away, with no backend round trip.
        assertEquals(1, ShadowToast.shownToastCount());

        submit("password09", "password02", "password02");
        // A wrong old password is only known after the backend replies, hence the wait for the
        // second toast.
        AppSupport.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("原登录密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(0, UserSession.login("13800000041", "password01"));
    }
}
