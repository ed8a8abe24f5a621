/*
 * Tests recovering the login password by SMS on the find-password screen against the test backend.
 * sendCode types a mobile number, taps send and waits for the next toast; submit fills the code
 * and both new-password fields, then confirms. The issued code is read back with
 * backend.Backend.smsCode. UserSession.login afterwards shows which password works: the asserts
 * treat 0 as accepted and 1 as refused.
 */
package com.torrador.activity.nat.user.pwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.quarter365.R;
import com.torrador.AppSupport;
import com.torrador.activity.nat.user.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PwdLoginFindActivityTest {

    private PwdLoginFindActivity find;

    @Before
    public void open() {
        AppSupport.freshBackend();
        UserSession.signIn("13800000051", "password01");
        find = Robolectric.buildActivity(PwdLoginFindActivity.class).setup().get();
    }

    private void sendCode(String mobile) {
        find.phoneEdit.setText(mobile);
        // The count is taken before the click, so the wait ends at the first new toast, whether it
        // reports success or an error.
        int toasts = ShadowToast.shownToastCount();
        find.codeButton.performClick();
        AppSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts);
    }

    private void submit(String code, String pass, String again) {
        find.codeEdit.setText(code);
        find.passEdit.setText(pass);
        find.passAgainEdit.setText(again);
        find.findViewById(R.id.pwd_login_find_btn_confirm).performClick();
    }

    @Test
    public void findsThePasswordBySmsThenTheNewOneLogsIn() {
        sendCode("13800000051");
        submit(backend.Backend.smsCode("13800000051"), "password07", "password07");
        // On success the screen finishes and starts PwdLoginResultActivity.
        AppSupport.waitFor(find::isFinishing);
        assertEquals(PwdLoginResultActivity.class.getName(), shadowOf(find).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, UserSession.login("13800000051", "password07"));
        assertEquals(1, UserSession.login("13800000051", "password01"));
    }

    @Test
    public void unknownMobileMismatchAndWrongSmsCodeAreRefused() {
        sendCode("13800000059");
        assertEquals("手机号不存在", ShadowToast.getTextOfLatestToast());
        // No code is issued for an unknown mobile number.
        assertNull(backend.Backend.smsCode("13800000059"));

        sendCode("13800000051");
        String code = backend.Backend.smsCode("13800000051");
        int toasts = ShadowToast.shownToastCount();
        submit(code, "password07", "password08");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // The mismatch is caught without a backend call, so exactly one more toast is already
        // shown without waiting.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        // Picks a code that cannot equal the real one: 111111 if the issued code is 000000,
        // otherwise 000000.
        submit(code.equals("000000") ? "111111" : "000000", "password07", "password07");
        AppSupport.waitFor(() -> ShadowToast.shownToastCount() == toasts + 2);
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused reset leaves the original password working.
        assertEquals(0, UserSession.login("13800000051", "password01"));
    }
}
