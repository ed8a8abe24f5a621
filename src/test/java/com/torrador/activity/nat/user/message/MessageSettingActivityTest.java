/*
 * Tests the message settings screen on top of freshApp's seeded config and messages. One test
 * covers the clear dialog, which wipes only the checked types from storage. The other covers the
 * per-type notification switches, saved as a JSON list under the "notification" config value and
 * restored on the next visit. openSettings builds the activity and drains the main looper so
 * posted work has run before views are read. list makes a MessageListActivity intent for one type,
 * which openList and shownDates then read back.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.quarter365.R;
import com.torrador.dto.MessageTypeDTO;
import com.torrador.helper.JsBridgeHelper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MessageSettingActivityTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        app = freshApp();
    }

    private MessageSettingActivity openSettings() {
        // setup() runs create, start and resume; the idle that follows runs anything posted to the
        // main thread during those steps.
        MessageSettingActivity settings = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    private Intent list(String tag) {
        return new Intent(app, MessageListActivity.class).putExtra("message_name", tag);
    }

    @Test
    public void clearingCheckedTypesEmptiesTheirLists() {
        MessageSettingActivity settings = openSettings();
        settings.findViewById(R.id.message_setting_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView types = dialog.findViewById(R.id.message_delete_list);
        // The dialog's type list is counted only after the looper drains, so the adapter has been
        // filled before its count is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Same four types as the message type screen.
        assertEquals(4, types.getAdapter().getCount());
        // Nothing checked: the dialog stays and nothing is cleared.
        dialog.findViewById(R.id.dialog_make_sure).performClick();
        assertTrue(dialog.isShowing());
        // Checked twice is unchecked again.
        types.performItemClick(types.getChildAt(1), 1, 1);
        // After the third click only row 0 (systemInfo) is still checked, so confirming clears
        // systemInfo and leaves noticeMessage's single T0 + 5*DAY message in place.
        types.performItemClick(types.getChildAt(0), 0, 0);
        types.performItemClick(types.getChildAt(1), 1, 1);
        dialog.findViewById(R.id.dialog_make_sure).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("none", shownDates(openList(list("systemInfo"))));
        assertEquals(day(T0 + 5 * DAY), shownDates(openList(list("noticeMessage"))));
    }

    @Test
    public void switchStatesAreKeptForTheNextVisit() {
        MessageSettingActivity settings = openSettings();
        ListView rows = settings.findViewById(R.id.message_setting_list);
        // Row 1 is the noticeMessage switch, which starts out on.
        CompoundButton notice = rows.getChildAt(1).findViewById(R.id.message_setting_switch);
        assertTrue(notice.isChecked());
        notice.performClick();
        // The click alone must persist the change; the saved list is parsed with fastjson in row
        // order, so index 1 is noticeMessage (now off) and index 0 stays on.
        List<MessageTypeDTO> saved =
                JSON.parseArray(JsBridgeHelper.getConfigValue("notification", app), MessageTypeDTO.class);
        assertEquals("noticeMessage", saved.get(1).getTag());
        assertFalse(saved.get(1).isButtonSwitch());
        assertTrue(saved.get(0).isButtonSwitch());

        // A second activity instance reads only what was saved, so this shows the switch state
        // survives beyond the first screen's views.
        rows = openSettings().findViewById(R.id.message_setting_list);
        assertFalse(((CompoundButton) rows.getChildAt(1).findViewById(R.id.message_setting_switch)).isChecked());
        assertTrue(((CompoundButton) rows.getChildAt(0).findViewById(R.id.message_setting_switch)).isChecked());
    }
}
