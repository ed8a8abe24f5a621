/*
 * Checks the points history screen. The test makes one exchange directly through UserSession.call,
 * sending the pay password as an MD5 hash, then opens the detail screen and waits until its
 * adapter holds two rows. The first row must describe that exchange, and currentPage must read 2
 * after the first load.
 */
package com.torrador.activity.nat.user.points;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.AppSupport;
import com.torrador.activity.nat.user.UserSession;
import com.torrador.util.Md5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserPointsDetailActivityTest {

    @Test
    public void historyListsTheExchange() {
        AppSupport.freshBackend();
        UserSession.signIn("13800000081", "password01");
        UserSession.setPayPassword("135790");
        // exchangeNum 10 with giftId 1 is the exchange that the first row reports as a 10-unit
        // fare costing 1000 points.
        UserSession.call("points_exchange", UserSession.token(), "giftId", "1", "exchangeNum", "10",
                "exchangeDetail", "13600000081", "payPassword", Md5Utils.md5("135790"));
        UserPointsDetailActivity detail = Robolectric.buildActivity(UserPointsDetailActivity.class).setup().get();
        AppSupport.waitFor(() -> detail.adapter.getCount() == 2);
        // Inflates the row straight from the adapter instead of reading the on-screen list.
        View row = detail.adapter.getView(0, null, null);
        assertEquals("兑换", ((TextView) row.findViewById(R.id.points_detail_tv_status)).getText().toString());
        assertEquals("兑换话费10元", ((TextView) row.findViewById(R.id.points_detail_tv_name)).getText().toString());
        assertEquals("1000", ((TextView) row.findViewById(R.id.points_detail_tv_income)).getText().toString());
        assertEquals(2, detail.currentPage);
    }
}
