/*
 * Drives LoginActivity under Robolectric against the in-process Backend through password, captcha,
 * SMS and third-party sign-in, and through the follow-up screens an account can demand. Every test
 * starts from a fresh Backend and an emptied hrinsurance_user file, so any stored token or user
 * name comes from the current test. The static helpers are shared with the other login-flow tests
 * in this package: they reach views by id and poll with AppSupport.waitFor, because backend
 * answers arrive asynchronously. A finished login is recognised by the screen finishing with
 * RESULT_OK, a login_result of 10, and a stored token and user name.
 */
package com.torrador.activity.nat.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.quarter365.R;
import com.torrador.AppSupport;
import com.torrador.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    static final String MOBILE = "13800138000";
    static final String PASSWORD = "secret123";

    @Before
    public void setUp() {
        // Both resets are needed for each test, because accounts, codes and login states added to
        // Backend, and tokens written by an earlier login, would otherwise carry over.
        AppSupport.freshBackend();
        prefs().edit().clear().commit();
    }

    /**
     * The screens keep the session in this file, and the tests read user_token, user_name and
     * user_refresh_token from it.
     */
    static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("hrinsurance_user", Context.MODE_PRIVATE);
    }

    static LoginActivity startLogin() {
        // setup() runs create, start and resume, so the views are laid out and clickable; the
        // empty Intent carries no extras.
        return Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        // The click listener runs at once on the test thread, but any backend answer it triggers
        // comes later, which is why a wait follows most clicks.
        a.findViewById(id).performClick();
    }

    /** Waits until the login screen has handed its result back to the caller. */
    static void assertLoggedIn(LoginActivity a, String mobile) {
        // Polls because the answer and the finish() it causes come asynchronously; reading the
        // result before that would find none set.
        AppSupport.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(10, shadowOf(a).getResultIntent().getIntExtra("login_result", 0));
        // The empty default turns a missing token into a failed assertion instead of a
        // NullPointerException.
        assertFalse(prefs().getString("user_token", "").isEmpty());
        assertEquals(mobile, prefs().getString("user_name", null));
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordAndLogsInWithTheRightOne() {
        Backend.addAccount(MOBILE, PASSWORD);
        LoginActivity a = startLogin();
        type(a, R.id.login_et_user, MOBILE);
        type(a, R.id.login_et_password, "wrongpass1");
        click(a, R.id.login_bt_login);
        // Waits for this particular refusal text rather than any toast, so a different error
        // cannot satisfy the test.
        AppSupport.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The null default separates a token never written from an empty one; a refused login must
        // store nothing.
        assertNull(prefs().getString("user_token", null));

        type(a, R.id.login_et_password, PASSWORD);
        click(a, R.id.login_bt_login);
        assertLoggedIn(a, MOBILE);
    }

    @Test
    public void thirdWrongPasswordAsksForTheCaptchaWhichThenGuardsTheLogin() {
        Backend.addAccount(MOBILE, PASSWORD);
        LoginActivity a = startLogin();
        type(a, R.id.login_et_user, MOBILE);
        type(a, R.id.login_et_password, "wrongpass1");
        // Three refusals with the same wrong password. The toast is reset before each click so
        // that each wait sees that attempt's answer and not the one before it.
        for (int i = 0; i < 3; i++) {
            ShadowToast.reset();
            click(a, R.id.login_bt_login);
            AppSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        }
        // graphId is set only once a captcha has been fetched; the captcha row and its image are
        // checked after that.
        AppSupport.waitFor(() -> a.graphId != null);
        assertEquals(View.VISIBLE, a.imageCodeLayout.getVisibility());
        ImageView image = a.findViewById(R.id.login_image_code_img);
        AppSupport.waitFor(() -> image.getDrawable() != null);

        // The right password with a wrong captcha is refused and a new captcha is drawn.
        String first = a.graphId;
        type(a, R.id.login_et_password, PASSWORD);
        // Replaces the first character of the real code with 'x', giving a wrong answer of the
        // same length; for example, a code "ab12" becomes "xb12".
        type(a, R.id.login_image_code_et, "x" + Backend.graphCode(first).substring(1));
        click(a, R.id.login_bt_login);
        // A refused captcha makes the screen fetch a new one, so a change of graphId is the sign
        // that the answer has arrived.
        AppSupport.waitFor(() -> !first.equals(a.graphId));
        assertNull(prefs().getString("user_token", null));

        // The code must be read for the new graphId, since the first captcha's code is refused.
        type(a, R.id.login_image_code_et, Backend.graphCode(a.graphId));
        click(a, R.id.login_bt_login);
        assertLoggedIn(a, MOBILE);
    }

    @Test
    public void smsLoginSendsTheCodeOnlyToARegisteredMobileAndLogsInWithIt() {
        Backend.addAccount(MOBILE, PASSWORD);
        LoginActivity a = startLogin();
        // Switches the form to SMS login before the mobile is typed.
        click(a, R.id.login_ll_code);
        type(a, R.id.login_et_user, "13900139000");
        click(a, R.id.login_get_code);
        AppSupport.waitFor(() -> "手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // An unregistered mobile gets no code issued at all.
        assertNull(Backend.smsCode("13900139000"));

        type(a, R.id.login_et_user, MOBILE);
        click(a, R.id.login_get_code);
        // smsId being set marks that the send succeeded, so Backend now holds a code for MOBILE.
        AppSupport.waitFor(() -> a.smsId != null);
        type(a, R.id.login_input_code, Backend.smsCode(MOBILE));
        click(a, R.id.login_bt_login);
        assertLoggedIn(a, MOBILE);
    }

    @Test
    public void anEmptyMobileIsRefusedBeforeAnyRequest() {
        LoginActivity a = startLogin();
        // These refusals are asserted right after each click, with no wait, since they toast
        // before any request is made.
        click(a, R.id.login_bt_login);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        click(a, R.id.login_ll_code);
        click(a, R.id.login_get_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // A refused send leaves the get-code button clickable.
        assertTrue(a.getCodeButton.isClickable());
        type(a, R.id.login_input_code, "123456");
        click(a, R.id.login_bt_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // An answer would have toasted its own message (unknown account, unregistered mobile).
        long end = System.currentTimeMillis() + 500;
        // Gives any stray request 500 ms to answer. Afterwards the toast must still be the local
        // one, and neither an SMS id nor a token may appear.
        AppSupport.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(a.smsId);
        assertNull(prefs().getString("user_token", null));
    }

    /** Waits until the screen starts the next one (-1: not for a result) and returns its intent. */
    static Intent nextForResult(Activity a, int requestCode) {
        // peek leaves the entry in the queue, so the following get returns the same start; polling
        // is needed because starts often follow an asynchronous answer.
        AppSupport.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        // A start without a result is recorded with request code -1, which lets callers consume
        // plain starts as well.
        assertEquals(requestCode, next.requestCode);
        return next.intent;
    }

    @Test
    public void weixinQqAndWeiboSignInReachThirdLoginAndANewIdentityMustConfirmAMobile() {
        LoginActivity wx = startLogin();
        click(wx, R.id.login_third_weixin);
        nextForResult(wx, -1); // WeChat's answer, read from the not-for-result list below
        // Building WXEntryActivity with the answer intent is what leads the login screen to open
        // LoginPhoneConfirmActivity for request code 4, since this identity is new.
        Robolectric.buildActivity(WXEntryActivity.class, AppSupport.wxAnswer()).setup();
        Intent confirm = nextForResult(wx, 4);
        assertEquals(LoginPhoneConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // where_from is 1 on this third-party path; a password account confirming its phone gets
        // 2, as a later test shows.
        assertEquals(1, confirm.getIntExtra("where_from", 0));
        assertFalse(confirm.getStringExtra("login_token").isEmpty());

        LoginActivity qq = startLogin();
        click(qq, R.id.login_third_qq);
        // QQ and Weibo need no answer activity, because the click alone reaches request code 4.
        // Both run on the same screen, and each consumes its own started entry.
        assertNotNull(nextForResult(qq, 4).getStringExtra("login_token"));
        click(qq, R.id.login_third_sina);
        assertNotNull(nextForResult(qq, 4).getStringExtra("login_token"));
    }

    /** Types the account and password on a new login screen and taps login. */
    static LoginActivity login(String mobile, String password) {
        LoginActivity a = startLogin();
        type(a, R.id.login_et_user, mobile);
        type(a, R.id.login_et_password, password);
        click(a, R.id.login_bt_login);
        return a;
    }

    /** Hands the finished screen's result to the login screen, which then closes logged in. */
    static void completes(LoginActivity a, Intent opened, Activity screen, String mobile) {
        // Waits for the follow-up screen to finish with RESULT_OK, then hands its result to the
        // login screen through receiveResult, using the intent that was started so the request
        // code matches.
        AppSupport.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(a).receiveResult(opened, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertLoggedIn(a, mobile);
        // Clears the session, so the next login in the same test has to go through the backend
        // again.
        prefs().edit().clear().commit();
    }

    @Test
    public void accountsHeldByThePhoneCheckAuthorisationOrServiceAccountGoThroughTheirScreenOnce() {
        Backend.addAccount(MOBILE, PASSWORD);
        // PHONE_CONFIRM makes this account's password login open the confirm screen for request
        // code 2 instead of finishing.
        Backend.setLoginState(MOBILE, Backend.LoginState.PHONE_CONFIRM);
        LoginActivity a = login(MOBILE, PASSWORD);
        Intent confirm = nextForResult(a, 2);
        assertEquals(2, confirm.getIntExtra("where_from", 0));
        LoginPhoneConfirmActivity p = Robolectric.buildActivity(LoginPhoneConfirmActivity.class, confirm).setup().get();
        assertEquals(MOBILE, p.phoneEdit.getText().toString());
        // The mobile comes prefilled from the account and cannot be edited.
        assertFalse(p.phoneEdit.isEnabled());
        click(p, R.id.login_auth_bt_code);
        AppSupport.waitFor(() -> p.smsId != null);
        type(p, R.id.login_auth_et_code, Backend.smsCode(MOBILE));
        click(p, R.id.login_auth_bt_confirm);
        completes(a, confirm, p, MOBILE);
        // A second login finishes directly, which shows the confirm step is needed only once.
        assertLoggedIn(login(MOBILE, PASSWORD), MOBILE);
        prefs().edit().clear().commit();

        String authorised = "13700137000";
        Backend.addAccount(authorised, PASSWORD);
        Backend.setLoginState(authorised, Backend.LoginState.AUTHORIZE);
        LoginActivity b = login(authorised, PASSWORD);
        Intent auth = nextForResult(b, 5);
        // Unlike the confirm screen's int extra, LoginAuthActivity receives where_from as a
        // string.
        assertEquals(LoginAuthActivity.FROM_LOGIN, auth.getStringExtra("where_from"));
        LoginAuthActivity l = Robolectric.buildActivity(LoginAuthActivity.class, auth).setup().get();
        click(l, R.id.login_auth_bt_sure);
        completes(b, auth, l, authorised);
        assertLoggedIn(login(authorised, PASSWORD), authorised);
        prefs().edit().clear().commit();

        String official = "13900139000";
        Backend.addAccount(official, PASSWORD);
        Backend.setLoginState(official, Backend.LoginState.OFFICIAL_REGISTER);
        LoginActivity c = login(official, PASSWORD);
        Intent merge = nextForResult(c, 6);
        LoginOfficialMergeActivity o = Robolectric.buildActivity(LoginOfficialMergeActivity.class, merge).setup().get();
        // This path runs through registration: the merge screen opens RegistFirstActivity for
        // request 0, which opens RegisterActivity for request 1.
        click(o, R.id.login_official_tv_newphone);
        Intent first = nextForResult(o, 0);
        RegistFirstActivity r = Robolectric.buildActivity(RegistFirstActivity.class, first).setup().get();
        RegistFirstActivityTest.sendCode(r, official);
        click(r, R.id.regist_bt_next);
        Intent second = nextForResult(r, 1);
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, second).setup().get();
        type(reg, R.id.regist_et_set_password, "newpass88");
        type(reg, R.id.regist_et_reset_password, "newpass88");
        click(reg, R.id.regist_bt_register);
        AppSupport.waitFor(reg::isFinishing);
        // Results are handed back innermost first: from the register screen to the first register
        // screen, then to the merge screen with null data, then to login through completes.
        shadowOf(r).receiveResult(second, Activity.RESULT_OK, shadowOf(reg).getResultIntent());
        shadowOf(o).receiveResult(first, Activity.RESULT_OK, null);
        completes(c, merge, o, official);
        // Only the password set during registration logs this account in now.
        assertLoggedIn(login(official, "newpass88"), official);
    }
}
