/*
 * Tests the card check screen. A typed card number and the next button ask the backend which bank
 * issued the card. The screen then opens either the general bind form or the separate Xingye form,
 * passing the number, bank name and bank code as extras. setUp builds a fresh check screen for a
 * newly signed-in account. check types a number and waits until some activity has been started.
 * The second test covers an empty field and an unrecognised number, which must toast and start
 * nothing.
 */
package com.torrador.activity.nat.user.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.quarter365.R;
import com.torrador.AppSupport;
import com.torrador.activity.nat.user.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class BindCardVerifyActivityTest {

    /**
     * Rebuilt in setUp, so started-activity and toast state never carries over between tests.
     */
    private BindCardVerifyActivity verify;

    @Before
    public void signIn() {
        AppSupport.freshBackend();
        UserSession.signIn("13800000011", "password01");
        verify = Robolectric.buildActivity(BindCardVerifyActivity.class).setup().get();
    }

    private Intent check(String number) {
        ((EditText) verify.findViewById(R.id.card_verify_et_card)).setText(number);
        verify.findViewById(R.id.card_verify_bt_next).performClick();
        // Waits only for navigation; a refused number never starts an activity and is tested
        // separately without this helper.
        AppSupport.waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        return shadowOf(verify).getNextStartedActivity();
    }

    @Test
    public void cardCheckOpensTheBindFormWithTheBankTheBackendNamed() {
        Intent form = check("6228480000000000026");
        assertEquals(BindCardActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("6228480000000000026", form.getStringExtra("card_number"));
        assertEquals("中国农业银行", form.getStringExtra("bank_name"));
        assertEquals("ABC", form.getStringExtra("bank_code"));
        BindCardActivity bind = Robolectric.buildActivity(BindCardActivity.class, form).setup().get();
        // The bind form copies the card_number extra into its card field.
        assertEquals("6228480000000000026", bind.cardInput.getText().toString());

        // The Xingye card goes to the account's own identity, which a first card has given it.
        UserSession.bindCard("6222020000000000018", "王小明", "110101199001011234");
        // This 17-digit number is routed to BindXingyeCardActivity instead of the general form.
        Intent xingye = check("62290800000000036");
        assertEquals(BindXingyeCardActivity.class.getName(), xingye.getComponent().getClassName());
        assertEquals("兴业银行", xingye.getStringExtra("bank_name"));
        BindXingyeCardActivity form2 = Robolectric.buildActivity(BindXingyeCardActivity.class, xingye).setup().get();
        form2.phoneInput.setText("13700000011");
        form2.getCodeButton.performClick();
        // userId is set when the code request returns, so the bind below has it to send.
        AppSupport.waitFor(() -> form2.userId != null);
        // A code guaranteed to differ from the issued one, as in the bind form test.
        form2.codeInput.setText("000000".equals(Backend.smsCode("13700000011")) ? "111111" : "000000");
        form2.findViewById(R.id.bind_xingye_card_bt_bind).performClick();
        AppSupport.waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        form2.codeInput.setText(Backend.smsCode("13700000011"));
        form2.findViewById(R.id.bind_xingye_card_bt_bind).performClick();
        // The retry with the issued code succeeds; the count of 2 includes the card bound first.
        AppSupport.waitFor(() -> "success".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", UserSession.user().optString("bindCardCount"));
    }

    @Test
    public void emptyOrUnknownCardNumberIsRefused() {
        // With an empty field the refusal is immediate, so no waitFor is needed before the
        // assertion.
        verify.findViewById(R.id.card_verify_bt_next).performClick();
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        // Running the main looper one more second and still counting one toast shows that no
        // delayed request or second toast follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(verify).getNextStartedActivity());

        ((EditText) verify.findViewById(R.id.card_verify_et_card)).setText("6222020000000000019");
        verify.findViewById(R.id.card_verify_bt_next).performClick();
        // An unknown number is refused only after the backend answers, hence the wait for the
        // second toast.
        AppSupport.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("卡号有误或暂不支持该银行", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(verify).getNextStartedActivity());
    }
}
