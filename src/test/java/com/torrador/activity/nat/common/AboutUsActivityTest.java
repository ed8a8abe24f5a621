/*
 * Checks that each contact row on the about screen copies its own text to the system clipboard
 * when clicked, and that a toast confirms the copy.
 */
package com.torrador.activity.nat.common;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.quarter365.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void eachContactRowCopiesItsOwnText() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        for (int id : new int[] {R.id.about_tv_official, R.id.about_tv_wx, R.id.about_tv_sina}) {
            TextView row = about.findViewById(id);
            row.performClick();
            // The clipboard is checked after every click, so a row that copied another row's text
            // would fail here.
            assertEquals(row.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
        // Only the latest toast is checked, once all three rows have been clicked.
        assertEquals("文本已复制到粘贴板", ShadowToast.getTextOfLatestToast());
    }
}
