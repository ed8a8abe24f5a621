/*
 * Robolectric tests of the message list screen. Each test seeds stored messages through freshApp,
 * opens MessageListActivity with an intent that names the message type, and reads the rows back
 * with shownDates. Deletion goes through longPressAndDelete: it long-presses a row, picks the
 * first dialog action and checks that the dialog closed. The tests then reopen the list to show
 * that the deletion reached storage and left other message types alone. The second test also
 * checks that tapping a row routes by that message's pageCode.
 */
package com.torrador.activity.nat.user.message;

import static com.torrador.activity.nat.user.message.MessageTypeActivityTest.DAY;
import static com.torrador.activity.nat.user.message.MessageTypeActivityTest.T0;
import static com.torrador.activity.nat.user.message.MessageTypeActivityTest.day;
import static com.torrador.activity.nat.user.message.MessageTypeActivityTest.freshApp;
import static com.torrador.activity.nat.user.message.MessageTypeActivityTest.openList;
import static com.torrador.activity.nat.user.message.MessageTypeActivityTest.shownDates;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.quarter365.R;
import com.torrador.activity.nat.product.ProductDetailActivity;
import com.torrador.util.PreferenceUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    private Context app;
    /**
     * Used as a template: new Intent(systemInfo) copies it, so the noticeMessage variant leaves
     * this intent unchanged for later reopenings.
     */
    private Intent systemInfo;

    @Before
    public void setUp() throws Exception {
        app = freshApp();
        systemInfo = new Intent(app, MessageListActivity.class).putExtra("message_name", "systemInfo")
                .putExtra("activity_title", "系统消息");
    }

    /**
     * The row is an index among the list's on-screen children, so it matches an adapter position
     * only while the list is not scrolled.
     */
    private static void longPressAndDelete(Activity list, int row) {
        ListView view = list.findViewById(R.id.message_list);
        view.getChildAt(row).findViewById(R.id.message_item_webview_click).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView actions = dialog.findViewById(R.id.dialog_list);
        // Checking the label before clicking means a reordered menu fails here instead of running
        // some other action.
        assertEquals("删除", actions.getAdapter().getItem(0));
        shadowOf(actions).performItemClick(0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deletingOneMessageLeavesTheOther() {
        // freshApp stored systemInfo messages at T0 and T0 + DAY, and the list shows the newest
        // first, so deleting row 0 removes T0 + DAY and leaves only T0.
        Activity list = openList(systemInfo);
        longPressAndDelete(list, 0);
        assertEquals(day(T0), shownDates(list));
        // A freshly built activity reads from storage, so this shows the deletion was persisted
        // and not only removed from the open adapter.
        assertEquals(day(T0), shownDates(openList(systemInfo)));
        assertEquals(day(T0 + 5 * DAY), shownDates(openList(new Intent(systemInfo)
                .putExtra("message_name", "noticeMessage"))));

        // Deleting the remaining row on the still-open screen empties the type; shownDates answers
        // "none" when the list is hidden and the empty view shows.
        longPressAndDelete(list, 0);
        assertEquals("none", shownDates(list));
        assertEquals("none", shownDates(openList(systemInfo)));
    }

    @Test
    public void deleteKeepsTheStoredOrderAndTapOpensTheMessagesPage() throws Exception {
        // Replaces the seeded systemInfo data with three messages stored oldest first; only the
        // newest carries a route. On screen the order is T0 + 2*DAY, T0 + DAY, T0, so deleting row
        // 1 removes T0 + DAY and the reopened list must still read newest first.
        PreferenceUtil.putString(app, "systemInfo", "message_data", "[{\"msgDate\":" + T0 + "},{\"msgDate\":"
                + (T0 + DAY) + "},{\"msgDate\":" + (T0 + 2 * DAY) + ",\"pageCode\":\"PRODUCT_DETAIL\","
                + "\"businessData\":\"{\\\"productId\\\":\\\"p7\\\"}\"}]");
        Activity list = openList(systemInfo);
        longPressAndDelete(list, 1);
        assertEquals(day(T0 + 2 * DAY) + " " + day(T0), shownDates(openList(systemInfo)));

        ListView view = list.findViewById(R.id.message_list);
        view.getChildAt(1).findViewById(R.id.message_item_webview_click).performClick();
        // Row 1 is now the T0 message, which has no pageCode, so tapping it starts nothing.
        assertNull(shadowOf(list).getNextStartedActivity());
        // Row 0 is the PRODUCT_DETAIL message; its businessData string must come through as the
        // intent_value extra, which parses to productId p7.
        view.getChildAt(0).findViewById(R.id.message_item_webview_click).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p7", new JSONObject(next.getStringExtra("intent_value")).getString("productId"));
    }
}
