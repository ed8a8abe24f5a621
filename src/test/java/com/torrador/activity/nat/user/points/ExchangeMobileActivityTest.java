/*
 * Tests exchanging points for mobile fare credit against the test backend. Setup signs in a fresh
 * user with a pay password, opens the points screen and waits for the 1000-point balance. It then
 * taps the second menu entry and builds the exchange screen from the started intent, waiting until
 * four fare options have loaded. exchange drives one attempt through the fare choice, mobile
 * number, exchange button, confirm dialog and pay password dialog. The tests then check either the
 * result screen and the new balance, or the refusal toasts and the unchanged backend balance.
 */
package com.torrador.activity.nat.user.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.AppSupport;
import com.torrador.activity.nat.user.UserSession;
import com.torrador.widget.dialog.InsurancePwdDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExchangeMobileActivityTest {

    /**
     * The controller is kept, not just the activity, so the test can pause and resume the points
     * screen to make it reload the balance.
     */
    private ActivityController<UserPointsActivity> points;
    private ExchangeMobileActivity exchange;

    @Before
    public void openFromTheBalance() {
        AppSupport.freshBackend();
        UserSession.signIn("13800000071", "password01");
        UserSession.setPayPassword("135790");
        points = Robolectric.buildActivity(UserPointsActivity.class).setup();
        AppSupport.waitFor(() -> "1000".equals(points.get().pointsValueTextView.getText().toString()));
        ListView menu = points.get().findViewById(R.id.self_point_listview);
        // Arguments are a null view, position 1 and id 1, which opens the mobile exchange entry.
        menu.performItemClick(null, 1, 1);
        Intent intent = shadowOf(points.get()).getNextStartedActivity();
        exchange = Robolectric.buildActivity(ExchangeMobileActivity.class, intent).setup().get();
        AppSupport.waitFor(() -> exchange.fareLayout.getChildCount() == 4);
    }

    /** Picks the fare, confirms, types the pay password; answers the toast count before it. */
    private int exchange(int fare, String payPassword) {
        exchange.fareLayout.getChildAt(fare).performClick();
        exchange.mobileEdit.setText("13600000071");
        exchange.findViewById(R.id.self_exchange_mobile_btn_exchange).performClick();
        // The count is taken after the exchange click but before the dialogs, so a refusal raised
        // on the click is already included; callers wait for a count above it to catch the
        // pay-password reply.
        int toasts = ShadowToast.shownToastCount();
        // A null password stops after the click, for attempts that are refused before any dialog
        // opens.
        if (payPassword != null) {
            // The first dialog is the confirmation; confirming it opens InsurancePwdDialog, which
            // then becomes the latest dialog.
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_make_sure).performClick();
            InsurancePwdDialog pwd = (InsurancePwdDialog) ShadowDialog.getLatestDialog();
            pwd.getInputEditText().setText(payPassword);
            pwd.findViewById(R.id.dialog_make_sure).performClick();
        }
        return toasts;
    }

    @Test
    public void rightPayPasswordLowersTheBalanceAndShowsTheResult() {
        assertEquals("1000", exchange.usePointsTextView.getText().toString());
        exchange(0, "135790");
        // The exchange completes asynchronously, so the test waits until the result screen has
        // been started.
        AppSupport.waitFor(() -> shadowOf(exchange).peekNextStartedActivity() != null);
        Intent intent = shadowOf(exchange).getNextStartedActivity();
        ExchangeResultActivity result = Robolectric.buildActivity(ExchangeResultActivity.class, intent).setup().get();
        assertEquals("兑换成功", ((TextView) result.findViewById(R.id.exchange_result_tv_message)).getText().toString());
        AppSupport.waitFor(() -> result.tipTextView.getText().toString().contains("24小时"));
        // After the resume the balance must read 0, so fare 0 cost all 1000 points.
        points.pause().resume();
        AppSupport.waitFor(() -> "0".equals(points.get().pointsValueTextView.getText().toString()));
    }

    @Test
    public void wrongPayPasswordOrMorePointsThanAvailableAreRefused() {
        // Fare 1 costs more than the 1000 available, so the click is refused with a toast and no
        // dialog is shown.
        exchange(1, null);
        assertEquals("可用积分不足", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // The wrong password is only rejected after a backend reply, so the test waits for a toast
        // beyond the count taken before the dialogs.
        int before = exchange(0, "246801");
        AppSupport.waitFor(() -> ShadowToast.shownToastCount() > before);
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(exchange).getNextStartedActivity());
        // Queried straight from the backend, so a refused exchange must leave the available points
        // untouched.
        assertEquals(1000, UserSession.call("user_points_info", UserSession.token()).optInt("availablePoint"));
    }
}
