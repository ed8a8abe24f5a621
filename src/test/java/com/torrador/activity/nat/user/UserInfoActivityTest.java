/*
 * Exercises the account screens reached from UserInfoActivity against a freshly reset backend.
 * Before each test UserSession registers and signs in 13800000001 and the info screen is built.
 * Tests click through to further screens with next(), which checks and builds the screen the last
 * click started, and then read the result back from the backend through UserSession. A change made
 * on one screen is thus checked at the backend and, where it matters, on the info screen after it
 * resumes.
 */
package com.torrador.activity.nat.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.AppSupport;
import com.torrador.activity.nat.common.LoginActivity;
import com.torrador.util.CameraHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    /**
     * Kept as a controller rather than the activity, so tests can pause and resume the screen.
     */
    private ActivityController<UserInfoActivity> info;

    @Before
    public void signIn() {
        AppSupport.freshBackend();
        UserSession.signIn("13800000001", "password01");
        info = Robolectric.buildActivity(UserInfoActivity.class).setup();
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the started intent passes its extras on as the app would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void showsTheBackendsUser() {
        assertEquals("用户0001", UserSession.user().optString("nickName"));
        assertEquals("用户0001", text(info.get(), R.id.user_info_tv_name));
        // The default nickname and the masked mobile both carry the number's last four digits.
        assertEquals("138****0001", text(info.get(), R.id.user_info_tv_mobile));
        assertEquals(info.get().getString(R.string.user_bank_no), text(info.get(), R.id.user_info_tv_is_bind));
        assertEquals("去认证", text(info.get(), R.id.user_info_is_auth));
    }

    @Test
    public void newNicknameIsSavedAtTheBackendAndShown() {
        info.get().findViewById(R.id.user_info_rl_name).performClick();
        UserNickNameModifyActivity nick = next(info.get(), UserNickNameModifyActivity.class);
        ((EditText) nick.findViewById(R.id.user_nick_et)).setText("小鱼");
        nick.findViewById(R.id.user_nick_tv_save).performClick();
        // Waiting for the nickname screen to finish covers the save request, which runs
        // asynchronously.
        AppSupport.waitFor(nick::isFinishing);
        assertEquals("小鱼", UserSession.user().optString("nickName"));
        // The new name must appear on the info screen after it is paused and resumed.
        info.pause().resume();
        assertEquals("小鱼", text(info.get(), R.id.user_info_tv_name));
    }

    @Test
    public void wrongPasswordStopsTheMobileChangeAndTheRightOneChangesIt() {
        info.get().findViewById(R.id.user_info_rl_mobile).performClick();
        UserMobileActivity mobile = next(info.get(), UserMobileActivity.class);
        mobile.findViewById(R.id.mobile_modify_rl_modify).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.dialog_check_et_input);
        // A wrong login password at the check dialog gives a toast and starts no screen.
        password.setText("password02");
        dialog.findViewById(R.id.dialog_check_bt_confirm).performClick();
        AppSupport.waitFor(() -> "登录密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(mobile).getNextStartedActivity());

        // The same dialog is reused: the right password closes it and opens the modify screen.
        password.setText("password01");
        dialog.findViewById(R.id.dialog_check_bt_confirm).performClick();
        AppSupport.waitFor(() -> !dialog.isShowing());
        UserMobileModifyActivity modify = next(mobile, UserMobileModifyActivity.class);
        ((EditText) modify.findViewById(R.id.mobile_modify_et_mobile)).setText("13900000002");
        modify.findViewById(R.id.mobile_modify_tv_code).performClick();
        // smsId is set once the code request has been answered; only then is the code the backend
        // reports for the new number typed in.
        AppSupport.waitFor(() -> modify.smsId != null);
        ((EditText) modify.findViewById(R.id.mobile_modify_et_code)).setText(backend.Backend.smsCode("13900000002"));
        modify.findViewById(R.id.mobile_modify_tv_confirm).performClick();
        AppSupport.waitFor(modify::isFinishing);
        // A changed mobile ends on the login screen; afterwards the new number logs in with 0 and
        // the old one answers 1.
        assertEquals(LoginActivity.class.getName(), shadowOf(modify).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, UserSession.login("13900000002", "password01"));
        assertEquals(1, UserSession.login("13800000001", "password01"));
    }

    @Test
    public void avatarUploadStoresThePickedFile() throws Exception {
        info.get().findViewById(R.id.user_info_rl_head).performClick();
        // Choosing the album starts a picker; its result is fed back as if a picture had been
        // chosen, which makes the screen start a crop.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_camera_tv_album).performClick();
        shadowOf(info.get()).receiveResult(shadowOf(info.get()).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(info.get()).getNextStartedActivity();
        byte[] picked = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4, 5};
        // These bytes are written where CameraHelper keeps the photo, so the crop result makes the
        // screen upload this very file.
        Files.write(new File(CameraHelper.photoPath).toPath(), picked);
        shadowOf(info.get()).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The upload is done once the backend's user has an avatar, and its URL must serve exactly
        // the bytes written.
        AppSupport.waitFor(() -> !UserSession.user().optString("avatar").isEmpty());
        try (InputStream in = new URL(UserSession.user().optString("avatar")).openStream()) {
            assertArrayEquals(picked, in.readAllBytes());
        }
    }

    @Test
    public void logoutEndsTheSessionAtTheBackend() {
        String token = UserSession.token();
        info.get().findViewById(R.id.user_info_btn_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_make_sure).performClick();
        // peekNextStartedActivity leaves the intent in place, so the assertion below can still
        // take it.
        AppSupport.waitFor(() -> shadowOf(info.get()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(info.get()).getNextStartedActivity().getComponent().getClassName());
        // After logout the stored token is empty, and a query with the old token answers the
        // asserted code instead of the user.
        assertEquals("", UserSession.token());
        assertEquals(40002, UserSession.call("query_user_info", token).optInt("code"));
    }
}
