/*
 * Tests deleting a bound card from the card list and from the card detail screen. setUp signs in,
 * sets pay password 135790, binds one card, reloads the user and waits until the list shows that
 * card. Both delete paths go through a confirm dialog and then an InsurancePwdDialog. A wrong
 * password toasts and keeps the card, while the right one removes it from the backend and zeroes
 * the locally stored bind count. Success is judged through the backend list and that stored count.
 */
package com.torrador.activity.nat.user.bind;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.quarter365.R;
import com.torrador.AppSupport;
import com.torrador.activity.nat.user.UserSession;
import com.torrador.util.PreferenceUtil;
import com.torrador.widget.dialog.InsurancePwdDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserBankListActivityTest {

    private UserBankListActivity list;

    @Before
    public void signInWithACard() {
        AppSupport.freshBackend();
        UserSession.signIn("13800000031", "password01");
        UserSession.setPayPassword("135790");
        UserSession.bindCard("6222020000000000018", "王小明", "110101199001011234");
        UserSession.refresh();
        list = Robolectric.buildActivity(UserBankListActivity.class).setup().get();
        AppSupport.waitFor(() -> list.adapter.getCount() == 1);
    }

    /**
     * Card count as the backend reports it, independent of what the screen shows.
     */
    private int cards() throws Exception {
        return UserSession.call("card_list", UserSession.token()).getJSONArray("customerBindcardList").length();
    }

    /**
     * Locally stored bind count; the default of -9 tells a missing key apart from a real 0.
     */
    private int bindCount() {
        return PreferenceUtil.getInt(list, "hrinsurance_user", "user_bind_count", -9);
    }

    private void deleteWith(String payPassword) {
        // Building the row without a recycled view gives a fresh row with its click listeners
        // attached.
        View row = list.adapter.getView(0, null, null);
        View delete = row.findViewById(R.id.bank_list_item_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // The confirm dialog's button opens the password dialog, which must be the latest dialog
        // for the cast below.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_make_sure).performClick();
        InsurancePwdDialog pwd = (InsurancePwdDialog) ShadowDialog.getLatestDialog();
        pwd.getInputEditText().setText(payPassword);
        int toasts = ShadowToast.shownToastCount();
        pwd.findViewById(R.id.dialog_make_sure).performClick();
        // A wrong password ends the wait with a new toast, and a right one ends it when the stored
        // count reaches 0.
        AppSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts || bindCount() == 0);
    }

    @Test
    public void deletesWithTheRightPayPasswordAndAWrongOneLeavesTheCard() throws Exception {
        deleteWith("246801");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(1, cards());
        // A refused delete leaves both the backend card and the stored count untouched.
        assertEquals(1, bindCount());

        deleteWith("135790");
        assertEquals(0, cards());
        // The list reloads asynchronously after the delete.
        AppSupport.waitFor(() -> list.adapter.getCount() == 0);
    }

    @Test
    public void detailScreenDeletesTheCard() throws Exception {
        // Clicking the row opens the card detail screen.
        list.adapter.getView(0, null, null).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        BankDetailActivity detail = Robolectric.buildActivity(BankDetailActivity.class, intent).setup().get();
        View delete = detail.findViewById(R.id.bank_detail_tv_delete);
        assertEquals(true, delete.isEnabled());
        // the same pay-password dialog as the list's: a wrong password leaves the card
        for (String typed : new String[] {"246801", "135790"}) {
            // The loop tries the wrong password first and then the right one.
            delete.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_make_sure).performClick();
            InsurancePwdDialog pwd = (InsurancePwdDialog) ShadowDialog.getLatestDialog();
            pwd.getInputEditText().setText(typed);
            int toasts = ShadowToast.shownToastCount();
            pwd.findViewById(R.id.dialog_make_sure).performClick();
            // The detail screen finishes on a successful delete, and that ends the wait.
            AppSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts || detail.isFinishing());
        }
        // The latest toast is still the wrong-password one, so the successful delete added no
        // different toast.
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        AppSupport.waitFor(detail::isFinishing);
        assertEquals(0, cards());
        assertEquals(0, bindCount());
    }
}
