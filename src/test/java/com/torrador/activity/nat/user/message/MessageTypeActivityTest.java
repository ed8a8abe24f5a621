/*
 * Shared fixture for the message tests, plus the test of the message type screen. freshApp resets
 * the backend, fetches the config and page configs through InsuranceApi into the
 * "hrinsurance_common" preferences, then clears and reseeds the stored messages. After that,
 * systemInfo holds messages at T0 and T0 + DAY, noticeMessage holds one at T0 + 5*DAY, and
 * activityMessage holds none. openList builds a MessageListActivity, and shownDates reads its rows
 * back as space-separated yyyy-MM-dd dates, or "none" when the empty view shows. The test walks
 * from the page router through the type list into each message list and on to the settings screen.
 */
package com.torrador.activity.nat.user.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elvenor.io.http.net.RequestParams;
import com.quarter365.R;
import com.torrador.AppSupport;
import com.torrador.api.InsuranceApi;
import com.torrador.api.PageRouter;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.PreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageTypeActivityTest {

    /**
     * 24 * 3600 * 1000 = 86,400,000 milliseconds; the L makes the product a long, so multiples
     * such as 5 * DAY stay exact when added to T0.
     */
    static final long DAY = 24L * 3600 * 1000;
    /** 2024-01-10 12:00 UTC. */
    static final long T0 = 1704888000000L;

    /**
     * The config and page configs from the backend, stored where the splash stores them; then the
     * stored messages of two types, through the app's own writer (nothing in the tree receives
     * messages).
     */
    static Context freshApp() throws Exception {
        // Declared final so the callback below can write to this context.
        final Context app = RuntimeEnvironment.getApplication();
        AppSupport.freshBackend();
        PreferenceUtil.clear(app, "hrinsurance_common");
        // The callback adds one entry per response; waiting for two and then comparing to "[ok,
        // ok]" makes a failed fetch fail setup here instead of in a later assertion.
        final List<String> done = new ArrayList<String>();
        ResultCallback<String> stored = new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A null result is not stored but still counts as ok.
                if (result != null) {
                    PreferenceUtil.put(app, "hrinsurance_common", "config_data", result);
                }
                done.add("ok");
            }

            @Override
            public void onError(ErrorDTO error) {
                done.add("error");
            }
        };
        RequestParams params = new RequestParams();
        params.put("fucVersion", "1");
        new InsuranceApi(app).getConfigData(params, stored);
        new InsuranceApi(app).getPageType(new RequestParams(), stored);
        AppSupport.waitFor(() -> done.size() == 2);
        assertEquals("[ok, ok]", done.toString());
        // Each type's preference file is cleared so messages from an earlier test cannot leak in;
        // activityMessage is cleared but never reseeded, so its list stays empty.
        for (String tag : new String[] {"systemInfo", "noticeMessage", "activityMessage"}) {
            PreferenceUtil.clear(app, tag);
        }
        // The escapes give the JSON text {\"productId\":\"p7\"}, which parses to the string
        // {"productId":"p7"} as businessData; the list test later reads p7 back from the started
        // intent.
        JsBridgeHelper.saveMessageData(app, "[" + message(T0, "", "") + ","
                + message(T0 + DAY, "PRODUCT_DETAIL", "{\\\"productId\\\":\\\"p7\\\"}") + "]", "systemInfo");
        JsBridgeHelper.saveMessageData(app, "[" + message(T0 + 5 * DAY, "", "") + "]", "noticeMessage");
        return app;
    }

    /**
     * Builds one message object; an empty pageCode and businessData leave the message with no
     * route to follow.
     */
    private static String message(long date, String pageCode, String businessData) {
        return "{\"msgDate\":" + date + ",\"context\":\"<p>[dataTime]</p>\",\"pageCode\":\"" + pageCode
                + "\",\"businessData\":\"" + businessData + "\"}";
    }

    /** The date lines of the rows on screen, top first. */
    static String shownDates(Activity list) {
        // Drains posted work so the list has laid out its rows before they are counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView view = list.findViewById(R.id.message_list);
        // "?" marks the state where neither the list nor the empty view is visible, so that case
        // fails any expected comparison.
        if (view.getVisibility() != View.VISIBLE) {
            return list.findViewById(R.id.message_list_nodata).getVisibility() == View.VISIBLE ? "none" : "?";
        }
        StringBuilder dates = new StringBuilder();
        // Only laid-out children are read, which covers every message for these short lists.
        for (int i = 0; i < view.getChildCount(); i++) {
            dates.append(i == 0 ? "" : " ")
                    .append(((TextView) view.getChildAt(i).findViewById(R.id.message_item_time)).getText());
        }
        return dates.toString();
    }

    static String day(long date) {
        // Formats in the JVM default time zone, so the expected strings follow the zone the tests
        // run in.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(date));
    }

    static Activity openList(Intent intent) {
        return Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
    }

    @Test
    public void storedMessagesOfTwoTypesAreListedByType() throws Exception {
        Context app = freshApp();
        // The router opens this screen for a CUSTOMER_MESSAGE page config with jumpType "0", as the
        // backend serves it.
        PreferenceUtil.putString(app, "hrinsurance_activity", "CUSTOMER_MESSAGE",
                "{\"pageCode\":\"CUSTOMER_MESSAGE\",\"jumpType\":\"0\",\"url\":\"\"}");
        // A bare Activity serves as the launcher so the intent the router starts can be captured
        // from it.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        new PageRouter(home).openPage("CUSTOMER_MESSAGE", null, null, null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MessageTypeActivity.class.getName(), intent.getComponent().getClassName());

        MessageTypeActivity types = Robolectric.buildActivity(MessageTypeActivity.class, intent).setup().get();
        ListView list = types.findViewById(R.id.message_type_list);
        // Four adapter rows exist, but only the first three are opened below.
        assertEquals(4, list.getAdapter().getCount());
        String[] expected = {"systemInfo", "系统消息", "noticeMessage", "公告", "activityMessage", "活动"};
        // One expected result per row: systemInfo newest first, the single notice message, then an
        // empty activity list.
        String[] dates = {day(T0 + DAY) + " " + day(T0), day(T0 + 5 * DAY), "none"};
        for (int row = 0; row < 3; row++) {
            list.performItemClick(list.getChildAt(row), row, row);
            Intent open = shadowOf(types).getNextStartedActivity();
            assertEquals(MessageListActivity.class.getName(), open.getComponent().getClassName());
            // expected holds tag and title pairs, so row r uses entries 2r and 2r + 1, e.g. row 1
            // reads noticeMessage and its title.
            assertEquals(expected[2 * row], open.getStringExtra("message_name"));
            assertEquals(expected[2 * row + 1], open.getStringExtra("activity_title"));
            assertEquals(dates[row], shownDates(openList(open)));
        }

        // The title bar's right-hand button opens the settings screen.
        types.findViewById(R.id.common_titile_right).performClick();
        assertEquals(MessageSettingActivity.class.getName(),
                shadowOf(types).getNextStartedActivity().getComponent().getClassName());
    }
}
