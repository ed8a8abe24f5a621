/*
 * Tests the bank-card bind form as the card check opens it, with the card number, bank name and
 * bank code carried as intent extras. form dismisses the opening tip, enters a phone number and
 * waits until the backend has answered the SMS request. submit then enters a code, presses bind
 * and waits for either outcome: a started activity or a new toast. A successful bind is checked
 * through the result screen, the card list with its masked number and the masked real name stored
 * for the user. A wrong code must bind nothing, and an account that already has a real name gets
 * that name prefilled and locked.
 */
package com.torrador.activity.nat.user.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.AppSupport;
import com.torrador.activity.nat.user.UserSession;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindCardActivityTest {

    @Before
    public void signIn() {
        // Every test starts from a fresh backend and a signed-in account with no cards.
        AppSupport.freshBackend();
        UserSession.signIn("13800000021", "password01");
    }

    /** The form as the card check opens it, its tip dismissed, with the SMS code requested. */
    private BindCardActivity form(String card, String phone) {
        // The same three extras the card check screen puts on its intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindCardActivity.class)
                .putExtra("card_number", card).putExtra("bank_name", "中国工商银行").putExtra("bank_code", "ICBC");
        BindCardActivity bind = Robolectric.buildActivity(BindCardActivity.class, intent).setup().get();
        // The form opens with a tip dialog, which must be dismissed before the fields are used.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_make_sure).performClick();
        bind.phoneInput.setText(phone);
        bind.getCodeButton.performClick();
        // smsId is set only once the backend answers the code request; submitting earlier would
        // have no id to send with the code.
        AppSupport.waitFor(() -> bind.smsId != null);
        return bind;
    }

    private Intent submit(BindCardActivity bind, String code) {
        bind.codeInput.setText(code);
        // The toast count before the click lets the wait below notice a new toast, which is how a
        // refusal shows.
        int toasts = ShadowToast.shownToastCount();
        bind.findViewById(R.id.bind_card_bt_bind).performClick();
        AppSupport.waitFor(() -> shadowOf(bind).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts);
        // Returns null when nothing was started, that is when the bind was refused.
        return shadowOf(bind).getNextStartedActivity();
    }

    @Test
    public void bindsWithTheSmsCodeTheBackendSentThenTheCardIsInTheList() {
        BindCardActivity bind = form("6222020000000000018", "13700000021");
        bind.nameInput.setText("王小明");
        bind.idInput.setText("110101199001011234");
        // Backend.smsCode returns the code the backend actually issued for that phone, so this is
        // the correct code.
        Intent result = submit(bind, backend.Backend.smsCode("13700000021"));
        assertEquals(BindCardResultActivity.class.getName(), result.getComponent().getClassName());
        BindCardResultActivity done = Robolectric.buildActivity(BindCardResultActivity.class, result).setup().get();
        done.findViewById(R.id.bind_result_btn_confirm).performClick();
        // The result screen's confirm ends it with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(done).getResultCode());

        UserBankListActivity list = Robolectric.buildActivity(UserBankListActivity.class).setup().get();
        AppSupport.waitFor(() -> list.adapter.getCount() == 1);
        View row = list.adapter.getView(0, null, null);
        assertEquals("中国工商银行", ((TextView) row.findViewById(R.id.bank_list_item_name)).getText().toString());
        // The 19-digit number keeps its first four and last four digits, and the 11 in between
        // become stars.
        assertEquals("6222***********0018", ((TextView) row.findViewById(R.id.bank_list_item_number)).getText().toString());
        // The stored real name keeps only its last character, with the rest masked.
        assertEquals("*明", UserSession.user().optString("realName"));
    }

    @Test
    public void wrongCodeIsRefusedAndAStoredRealNameBindsWithoutNameAndId() throws Exception {
        BindCardActivity bind = form("6222020000000000018", "13700000021");
        bind.nameInput.setText("王小明");
        bind.idInput.setText("110101199001011234");
        // The chosen code is always different from the issued one: 111111 if the backend issued
        // 000000, otherwise 000000.
        submit(bind, "000000".equals(backend.Backend.smsCode("13700000021")) ? "111111" : "000000");
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        // The refused submit left the backend with no bound card.
        assertEquals(0, UserSession.call("card_list", UserSession.token()).getJSONArray("customerBindcardList").length());

        // Binding a card directly gives the account a real name; refresh reloads the user so the
        // next form sees it.
        UserSession.bindCard("6228480000000000026", "王小明", "110101199001011234");
        UserSession.refresh();
        BindCardActivity second = form("6222020000000000018", "13700000021");
        // The name field now shows the stored masked name and is disabled; the id field is left
        // empty, yet the submit below still binds.
        assertEquals("*明", second.nameInput.getText().toString());
        assertFalse(second.nameInput.isEnabled());
        submit(second, backend.Backend.smsCode("13700000021"));
        // Index 1 is the second card in the list; the backend records the full holder name there,
        // not the masked one shown in the form.
        JSONObject card = UserSession.call("card_list", UserSession.token()).getJSONArray("customerBindcardList").getJSONObject(1);
        assertEquals("王小明", card.getString("cardHolder"));
        assertEquals("2", UserSession.user().optString("bindCardCount"));
    }
}
