/*
 * Drives the my-account tab of MainActivity by clicks and checks what it shows and opens with and
 * without a login. openAccountTab starts from StartActivity and follows the intent it launches, so
 * MainActivity opens with what the launcher hands it. setUp empties the three preference groups
 * first so no login or setting carries over between tests. signUp and the token edits change the
 * login behind the tab's back, so reopenTab switches away and back to have the tab shown again
 * with the current login.
 */
package com.torrador.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.elvenor.io.http.net.RequestParams;
import com.quarter365.R;
import com.torrador.AppSupport;
import com.torrador.activity.nat.common.AboutUsActivity;
import com.torrador.activity.nat.common.LoginActivity;
import com.torrador.activity.nat.common.MainActivity;
import com.torrador.activity.nat.common.SettingActivity;
import com.torrador.activity.nat.common.StartActivity;
import com.torrador.activity.nat.user.appointment.AppointmentListActivity;
import com.torrador.activity.nat.user.message.MessageTypeActivity;
import com.torrador.api.InsuranceApi;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class UserHomeFragment2Test {

    private Context app;
    private MainActivity main;
    private UserHomeFragment2 tab;

    @Before
    public void setUp() {
        AppSupport.freshBackend();
        app = RuntimeEnvironment.getApplication();
        for (String group : new String[] {"hrinsurance_common", "hrinsurance_activity", "hrinsurance_user"}) {
            app.getSharedPreferences(group, 0).edit().clear().commit();
        }
        app.getSharedPreferences("hrinsurance_common", 0).edit().putString("app_guide", "1").commit();
    }

    /** Runs the launcher until it hands over to main, opens main and switches to the my-account tab. */
    private void openAccountTab() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = null;
        // Advances the main looper 100 ms at a time, at most 200 steps or 20 seconds of looper
        // time, until StartActivity has started its next screen.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            AppSupport.waitFor(() -> true);
            next = shadowOf(start).getNextStartedActivity();
        }
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The last UserHomeFragment2 found becomes tab; if none is attached tab stays null and the
        // tests fail on their first use of it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserHomeFragment2) {
                tab = (UserHomeFragment2) f;
            }
        }
        main.findViewById(R.id.bottom_self_layout).performClick();
    }

    /** Registers a customer through the app's own API calls and keeps the token as registration does. */
    private void signUp(String mobile) throws Exception {
        InsuranceApi api = new InsuranceApi(app);
        final AtomicReference<String> answer = new AtomicReference<>();
        RequestParams code = new RequestParams();
        code.put("mobile", mobile);
        code.put("operateType", "appregister");
        api.getVerifyCode(code, new Answer(answer));
        AppSupport.waitFor(() -> answer.get() != null);
        RequestParams register = new RequestParams();
        register.put("mobile", mobile);
        register.put("password", "secret1");
        // getAndSet(null) takes the smsId and empties the reference, so the next wait holds until
        // the register reply arrives instead of seeing the smsId again.
        register.put("smsId", answer.getAndSet(null));
        register.put("smsCode", Backend.smsCode(mobile));
        api.register(register, null, new Answer(answer));
        AppSupport.waitFor(() -> answer.get() != null);
        // Reached only after a successful register, since an error throws in Answer.onError.
        app.getSharedPreferences("hrinsurance_user", 0).edit().putString("user_token", answer.get()).commit();
    }

    private static class Answer implements ResultCallback<String> {
        final AtomicReference<String> into;

        Answer(AtomicReference<String> into) {
            this.into = into;
        }

        @Override
        public void onSuccess(String result) {
            into.set(result);
        }

        @Override
        public void onError(ErrorDTO error) {
            // An error fails the test with the backend's message, thrown on whichever thread runs
            // the callback.
            throw new AssertionError(error.getErrorMessage());
        }
    }

    private void reopenTab() {
        main.findViewById(R.id.bottom_main_layout).performClick();
        main.findViewById(R.id.bottom_self_layout).performClick();
    }

    private void assertOpens(Class<?> screen, int viewId) {
        main.findViewById(viewId).performClick();
        // getNextStartedActivity takes the intent off the queue, so each call checks only what its
        // own click started; a click that starts nothing gives null and a NullPointerException.
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsTheLoginEntryWhenLoggedOutAndTheNicknameWhenLoggedIn() throws Exception {
        openAccountTab();
        assertEquals(View.VISIBLE, tab.loginLayout.getVisibility());
        assertEquals(View.GONE, tab.infoLayout.getVisibility());
        assertOpens(LoginActivity.class, R.id.user_home_rl_login);

        signUp("13800001234");
        tab.messageTip.setVisibility(View.VISIBLE);
        reopenTab();
        // A new account's nickname ends with the mobile's last four digits, 1234 for 13800001234,
        // so seeing it means the user info reply has reached the tab.
        AppSupport.waitFor(() -> "用户1234".contentEquals(tab.nameText.getText()));
        assertEquals(View.GONE, tab.loginLayout.getVisibility());
        assertEquals(View.VISIBLE, tab.infoLayout.getVisibility());
        // no unread message: a tip shown before goes away
        AppSupport.waitFor(() -> tab.messageTip.getVisibility() == View.GONE);
    }

    @Test
    public void aTokenTheBackendNoLongerKnowsBringsTheLoginEntryBack() {
        openAccountTab();
        app.getSharedPreferences("hrinsurance_user", 0).edit().putString("user_token", "ended").commit();
        reopenTab();
        // Right after reopening, the stored token alone shows the info layout; only the backend's
        // refusal of ended brings the login entry back, and it also empties the stored token.
        assertEquals(View.VISIBLE, tab.infoLayout.getVisibility());
        AppSupport.waitFor(() -> tab.loginLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.infoLayout.getVisibility());
        assertEquals("", app.getSharedPreferences("hrinsurance_user", 0).getString("user_token", ""));
    }

    @Test
    public void rowsOpenTheirScreensWhenLoggedInAndTheLoginScreenOtherwise() throws Exception {
        openAccountTab();
        // Logged out, rows open LoginActivity instead of their own screens.
        assertOpens(LoginActivity.class, R.id.user_home_tv_setting);
        assertOpens(LoginActivity.class, R.id.user_home_rl_yuejian);

        signUp("13800005678");
        assertOpens(SettingActivity.class, R.id.user_home_tv_setting);
        assertOpens(AppointmentListActivity.class, R.id.user_home_rl_yuejian);
        assertOpens(MessageTypeActivity.class, R.id.user_home_tv_message);

        ListView list = main.findViewById(R.id.user_home_list);
        // Item clicks go by position with no view: position 2 opens AboutUsActivity and position 1
        // shows a dialog.
        list.performItemClick(null, 2, 2);
        assertEquals(AboutUsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        list.performItemClick(null, 1, 1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
