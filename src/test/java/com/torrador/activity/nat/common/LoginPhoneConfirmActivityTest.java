/*
 * Tests the screen where a third-party identity unknown to the backend confirms a mobile by SMS
 * code before it is logged in, reached from LoginActivity as request code 4. confirmMobile carries
 * out the shared steps up to a typed correct code and returns the open confirm screen; it also
 * returns the started intent through a one-element array, so the test can later pass the result
 * back to LoginActivity. A mobile with no account logs the identity in directly, while a mobile
 * held by an account goes through LoginMergeActivity first. Either way, a later QQ sign-in then
 * logs in without confirming again.
 */
package com.torrador.activity.nat.common;

import static com.torrador.activity.nat.common.LoginActivityTest.MOBILE;
import static com.torrador.activity.nat.common.LoginActivityTest.assertLoggedIn;
import static com.torrador.activity.nat.common.LoginActivityTest.click;
import static com.torrador.activity.nat.common.LoginActivityTest.nextForResult;
import static com.torrador.activity.nat.common.LoginActivityTest.prefs;
import static com.torrador.activity.nat.common.LoginActivityTest.startLogin;
import static com.torrador.activity.nat.common.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.AppSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** A new third-party identity confirms a mobile (login answer 4) before it is logged in. */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneConfirmActivityTest {

    @Before
    public void setUp() {
        AppSupport.freshBackend();
        prefs().edit().clear().commit();
    }

    /** Signs in with QQ as a new identity and types mobile and its SMS code on the confirm screen. */
    static LoginPhoneConfirmActivity confirmMobile(LoginActivity login, Intent[] confirm, String mobile) {
        click(login, R.id.login_third_qq);
        // The array slot lets the caller receive this intent as well as the returned screen.
        confirm[0] = nextForResult(login, 4);
        LoginPhoneConfirmActivity p = Robolectric.buildActivity(LoginPhoneConfirmActivity.class, confirm[0])
                .setup().get();
        type(p, R.id.login_auth_et_phone, mobile);
        click(p, R.id.login_auth_bt_code);
        // smsId is set once the code has been sent; before that, Backend has no code to read.
        AppSupport.waitFor(() -> p.smsId != null);
        type(p, R.id.login_auth_et_code, Backend.smsCode(mobile));
        return p;
    }

    @Test
    public void aConfirmedMobileLogsTheIdentityInAndItsNextSignInGoesStraightThrough() {
        String mobile = "13700137000";
        LoginActivity login = startLogin();
        Intent[] confirm = new Intent[1];
        LoginPhoneConfirmActivity p = confirmMobile(login, confirm, mobile);
        String code = Backend.smsCode(mobile);
        // Changes the first digit so the code is certainly wrong: '9' becomes '0' and any other
        // digit becomes '9', so 123456 becomes 923456.
        type(p, R.id.login_auth_et_code, code.charAt(0) == '9' ? "0" + code.substring(1) : "9" + code.substring(1));
        click(p, R.id.login_auth_bt_confirm);
        AppSupport.waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the screen open so the right one can be tried.
        assertFalse(p.isFinishing());

        type(p, R.id.login_auth_et_code, code);
        click(p, R.id.login_auth_bt_confirm);
        AppSupport.waitFor(p::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        assertEquals(mobile, prefs().getString("user_name", null));
        // A login made here also stores a refresh token.
        assertFalse(prefs().getString("user_refresh_token", "").isEmpty());
        // Passing the confirm result back by hand makes LoginActivity set its own result as a
        // finished login.
        shadowOf(login).receiveResult(confirm[0], Activity.RESULT_OK, null);
        assertEquals(10, shadowOf(login).getResultIntent().getIntExtra("login_result", 0));

        prefs().edit().clear().commit();
        LoginActivity again = startLogin();
        click(again, R.id.login_third_qq);
        // The identity is now bound to the mobile, so the QQ click alone finishes the login.
        assertLoggedIn(again, mobile);
    }

    @Test
    public void aMobileHeldByAnAccountMergesTheIdentityIntoThatAccount() {
        Backend.addAccount(MOBILE, "secret123");
        LoginActivity login = startLogin();
        Intent[] confirm = new Intent[1];
        LoginPhoneConfirmActivity p = confirmMobile(login, confirm, MOBILE);
        // The code was already typed by confirmMobile. Confirming a mobile that has an account
        // opens the merge screen for request 1 instead of logging in.
        click(p, R.id.login_auth_bt_confirm);
        Intent mergeIntent = nextForResult(p, 1);
        assertEquals(LoginMergeActivity.class.getName(), mergeIntent.getComponent().getClassName());
        assertNull(prefs().getString("user_token", null));

        LoginMergeActivity m = Robolectric.buildActivity(LoginMergeActivity.class, mergeIntent).setup().get();
        // The merge screen shows the account's mobile with its middle four digits masked.
        assertEquals("138****8000", ((TextView) m.findViewById(R.id.merge_tv_name)).getText().toString());
        click(m, R.id.merge_btn_merge);
        AppSupport.waitFor(m::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());
        assertEquals(MOBILE, prefs().getString("user_name", null));
        // Once the merge result is returned, the confirm screen finishes with RESULT_OK as well.
        shadowOf(p).receiveResult(mergeIntent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());

        prefs().edit().clear().commit();
        LoginActivity again = startLogin();
        click(again, R.id.login_third_qq);
        assertLoggedIn(again, MOBILE);
    }
}
