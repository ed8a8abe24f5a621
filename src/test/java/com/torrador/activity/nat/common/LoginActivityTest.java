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

import com.elvenor.io.http.net.RequestParams;
import com.quarter365.R;
import com.torrador.AppSupport;
import com.torrador.wxapi.WXEntryActivity;

import org.json.JSONObject;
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
        AppSupport.freshBackend();
        prefs().edit().clear().commit();
    }

    static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("hrinsurance_user", Context.MODE_PRIVATE);
    }

    static LoginActivity startLogin() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Waits until the login screen has handed its result back to the caller. */
    static void assertLoggedIn(LoginActivity a, String mobile) {
        AppSupport.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(10, shadowOf(a).getResultIntent().getIntExtra("login_result", 0));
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
        AppSupport.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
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
        for (int i = 0; i < 3; i++) {
            ShadowToast.reset();
            click(a, R.id.login_bt_login);
            AppSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        }
        AppSupport.waitFor(() -> a.graphId != null);
        assertEquals(View.VISIBLE, a.imageCodeLayout.getVisibility());
        ImageView image = a.findViewById(R.id.login_image_code_img);
        AppSupport.waitFor(() -> image.getDrawable() != null);

        // The right password with a wrong captcha is refused and a new captcha is drawn.
        String first = a.graphId;
        type(a, R.id.login_et_password, PASSWORD);
        type(a, R.id.login_image_code_et, "x" + Backend.graphCode(first).substring(1));
        click(a, R.id.login_bt_login);
        AppSupport.waitFor(() -> !first.equals(a.graphId));
        assertNull(prefs().getString("user_token", null));

        type(a, R.id.login_image_code_et, Backend.graphCode(a.graphId));
        click(a, R.id.login_bt_login);
        assertLoggedIn(a, MOBILE);
    }

    @Test
    public void smsLoginSendsTheCodeOnlyToARegisteredMobileAndLogsInWithIt() {
        Backend.addAccount(MOBILE, PASSWORD);
        LoginActivity a = startLogin();
        click(a, R.id.login_ll_code);
        type(a, R.id.login_et_user, "13900139000");
        click(a, R.id.login_get_code);
        AppSupport.waitFor(() -> "手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Backend.smsCode("13900139000"));

        type(a, R.id.login_et_user, MOBILE);
        click(a, R.id.login_get_code);
        AppSupport.waitFor(() -> a.smsId != null);
        type(a, R.id.login_input_code, Backend.smsCode(MOBILE));
        click(a, R.id.login_bt_login);
        assertLoggedIn(a, MOBILE);
    }

    @Test
    public void anEmptyMobileIsRefusedBeforeAnyRequest() {
        LoginActivity a = startLogin();
        click(a, R.id.login_bt_login);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        click(a, R.id.login_ll_code);
        click(a, R.id.login_get_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(a.getCodeButton.isClickable());
        type(a, R.id.login_input_code, "123456");
        click(a, R.id.login_bt_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // An answer would have toasted its own message (unknown account, unregistered mobile).
        long end = System.currentTimeMillis() + 500;
        AppSupport.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(a.smsId);
        assertNull(prefs().getString("user_token", null));
    }

    /** Waits until the screen starts the next one (-1: not for a result) and returns its intent. */
    static Intent nextForResult(Activity a, int requestCode) {
        AppSupport.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(requestCode, next.requestCode);
        return next.intent;
    }

    @Test
    public void weixinQqAndWeiboSignInReachThirdLoginAndANewIdentityMustConfirmAMobile() {
        LoginActivity wx = startLogin();
        click(wx, R.id.login_third_weixin);
        nextForResult(wx, -1); // WeChat's answer, read from the not-for-result list below
        Robolectric.buildActivity(WXEntryActivity.class, AppSupport.wxAnswer()).setup();
        Intent confirm = nextForResult(wx, 4);
        assertEquals(LoginPhoneConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(1, confirm.getIntExtra("where_from", 0));
        assertFalse(confirm.getStringExtra("login_token").isEmpty());

        LoginActivity qq = startLogin();
        click(qq, R.id.login_third_qq);
        assertNotNull(nextForResult(qq, 4).getStringExtra("login_token"));
        click(qq, R.id.login_third_sina);
        assertNotNull(nextForResult(qq, 4).getStringExtra("login_token"));
    }

    @Test
    public void loginAnswersTwoThreeAndFiveOpenTheirScreens() throws Exception {
        LoginActivity a = startLogin();
        a.mobile = MOBILE; // as LoginClickListener keeps the typed account
        new LoginResultCallback(a, new RequestParams()).onSuccess(new JSONObject("{result:2,loginToken:'T2'}"));
        Intent confirm = nextForResult(a, 2);
        assertEquals(LoginPhoneConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(2, confirm.getIntExtra("where_from", 0));
        assertEquals(MOBILE, confirm.getStringExtra("register_phone"));
        assertEquals("T2", confirm.getStringExtra("login_token"));
        LoginPhoneConfirmActivity p = Robolectric.buildActivity(LoginPhoneConfirmActivity.class, confirm).setup().get();
        assertEquals(MOBILE, p.phoneEdit.getText().toString());
        assertFalse(p.phoneEdit.isEnabled());
        // It checks the code sent to that mobile through login_auth, which knows no ticket T2.
        click(p, R.id.login_auth_bt_code);
        AppSupport.waitFor(() -> p.smsId != null);
        type(p, R.id.login_auth_et_code, Backend.smsCode(MOBILE));
        click(p, R.id.login_auth_bt_confirm);
        AppSupport.waitFor(p::isFinishing);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());

        new LoginResultCallback(a, new RequestParams()).onSuccess(new JSONObject("{result:3,loginToken:'T3'}"));
        Intent auth = nextForResult(a, 5);
        assertEquals(LoginAuthActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals("T3", auth.getStringExtra("login_token"));
        assertEquals(LoginAuthActivity.FROM_LOGIN, auth.getStringExtra("where_from"));

        new LoginResultCallback(a, new RequestParams()).onSuccess(new JSONObject("{result:5}"));
        assertEquals(LoginOfficialMergeActivity.class.getName(),
                nextForResult(a, 6).getComponent().getClassName());
    }
}
