/*
 * Tests registration begun from LoginActivity: RegistFirstActivity sends an SMS code to a new
 * mobile, then RegisterActivity submits that code with the chosen password. Results are passed
 * back by hand from RegisterActivity to RegistFirstActivity to LoginActivity, in the same order as
 * the real result chain, and LoginActivityTest reuses sendCode for its official-account path. A
 * successful registration stores the session and opens gesture setup, while an already registered
 * mobile or a wrong code is refused.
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

import com.quarter365.R;
import com.torrador.AppSupport;
import com.torrador.activity.nat.user.hand.HandPwdEditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Registering from the login screen: RegistFirstActivity (mobile, SMS code), then RegisterActivity. */
@RunWith(RobolectricTestRunner.class)
public class RegistFirstActivityTest {

    static final String NEW_MOBILE = "13600136000";
    static final String PASSWORD = "newpass88";

    @Before
    public void setUp() {
        AppSupport.freshBackend();
        prefs().edit().clear().commit();
    }

    /** Asks for the SMS code for mobile on the first register screen and types it. */
    static void sendCode(RegistFirstActivity r, String mobile) {
        type(r, R.id.regist_et_phone, mobile);
        click(r, R.id.regist_bt_code);
        // mobile is set once the code has been sent; only then does Backend hold a code to read.
        AppSupport.waitFor(() -> r.mobile != null);
        type(r, R.id.regist_et_input_code, Backend.smsCode(mobile));
    }

    @Test
    public void aNewMobileRegistersSetsUpTheGestureAndThenLogsInWithItsPassword() {
        LoginActivity login = startLogin();
        click(login, R.id.login_tv_register);
        // The register link opens RegistFirstActivity for request code 3.
        Intent first = nextForResult(login, 3);
        RegistFirstActivity r = Robolectric.buildActivity(RegistFirstActivity.class, first).setup().get();
        sendCode(r, NEW_MOBILE);
        click(r, R.id.regist_bt_next);
        Intent second = nextForResult(r, 1);
        // The checked mobile is passed on to the password screen as register_phone.
        assertEquals(NEW_MOBILE, second.getStringExtra("register_phone"));

        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, second).setup().get();
        type(reg, R.id.regist_et_set_password, PASSWORD);
        type(reg, R.id.regist_et_reset_password, PASSWORD);
        click(reg, R.id.regist_bt_register);
        AppSupport.waitFor(reg::isFinishing);
        // After registering, HandPwdEditActivity is started without a result (request code -1),
        // and the session is already stored.
        assertEquals(HandPwdEditActivity.class.getName(), nextForResult(reg, -1).getComponent().getClassName());
        assertFalse(prefs().getString("user_token", "").isEmpty());
        assertEquals(NEW_MOBILE, prefs().getString("user_name", null));

        shadowOf(r).receiveResult(second, Activity.RESULT_OK, shadowOf(reg).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
        shadowOf(login).receiveResult(first, Activity.RESULT_OK, null);
        // Relaying the results up the chain makes LoginActivity finish as logged in.
        assertEquals(10, shadowOf(login).getResultIntent().getIntExtra("login_result", 0));

        prefs().edit().clear().commit();
        LoginActivity again = startLogin();
        type(again, R.id.login_et_user, NEW_MOBILE);
        type(again, R.id.login_et_password, PASSWORD);
        click(again, R.id.login_bt_login);
        // Confirms the chosen password also works for a normal login.
        assertLoggedIn(again, NEW_MOBILE);
    }

    @Test
    public void aRegisteredMobileAndAWrongSmsCodeAreRefused() {
        Backend.addAccount(MOBILE, PASSWORD);
        RegistFirstActivity r = Robolectric.buildActivity(RegistFirstActivity.class, new Intent()).setup().get();
        type(r, R.id.regist_et_phone, MOBILE);
        click(r, R.id.regist_bt_code);
        AppSupport.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // A mobile that already has an account is sent no code.
        assertNull(Backend.smsCode(MOBILE));

        sendCode(r, NEW_MOBILE);
        String code = Backend.smsCode(NEW_MOBILE);
        // Swaps the first digit for one that cannot match; for example, 654321 becomes 954321.
        type(r, R.id.regist_et_input_code, code.charAt(0) == '9' ? "0" + code.substring(1) : "9" + code.substring(1));
        // The first screen still moves on with the wrong code, because the code is refused only
        // when RegisterActivity submits it.
        click(r, R.id.regist_bt_next);
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, nextForResult(r, 1)).setup().get();
        type(reg, R.id.regist_et_set_password, PASSWORD);
        type(reg, R.id.regist_et_reset_password, PASSWORD);
        click(reg, R.id.regist_bt_register);
        AppSupport.waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused registration keeps the screen open and stores no token.
        assertFalse(reg.isFinishing());
        assertNull(prefs().getString("user_token", null));
    }
}
