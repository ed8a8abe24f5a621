/*
 * Tests the notice banner of PrimaryWebActivity against the backend. Once config is loaded and the
 * application is marked as done with start-up, the page shows the backend's notice HTML, and a
 * click opens it in a CommonWebActivity. The close button hides the notice and clears the
 * application's init flag. A page opened afterwards then keeps the notice hidden and ignores
 * clicks on it. setUp resets the backend and the common preferences before every test.
 */
package com.torrador.activity.h5.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.quarter365.R;
import com.tencent.smtt.sdk.WebView;
import com.torrador.AppSupport;
import com.torrador.activity.h5.BaseFragmentWebActivityTest;
import com.torrador.application.InsuranceApplication;
import com.torrador.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PrimaryWebActivityTest {

    private InsuranceApplication app;

    @Before
    public void setUp() {
        AppSupport.freshBackend();
        app = (InsuranceApplication) RuntimeEnvironment.getApplication();
        PreferenceUtil.clear(app, "hrinsurance_common");
        // Marks start-up as finished, as the start screen would; the test later sees closing the
        // notice reset this flag.
        app.setInitDone(true);
    }

    @Test
    public void noticeShowsTheBackendsHtmlOpensItsLinkAndClosesForGood() {
        BaseFragmentWebActivityTest.loadConfig();
        PrimaryWebActivity page = open();
        View notice = page.findViewById(R.id.notice_layout);
        // The notice arrives from the backend in the background, so visibility is polled.
        AppSupport.waitFor(() -> notice.getVisibility() == View.VISIBLE);
        WebView html = page.findViewById(R.id.notice_webview);
        assertEquals("<html><body><p>COMMON_PRIMARY_PAGE 公告</p></body></html>",
                shadowOf((android.webkit.WebView) html.getView()).getLastLoadDataWithBaseURL().data);

        page.findViewById(R.id.notice_click_layout).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
        // The notice link has no query parameters, so it ends in a bare "?".
        assertEquals(Backend.HOST + "/h5/notice-common_primary_page.html?", next.getStringExtra("web_url"));

        View close = page.findViewById(R.id.notice_close);
        // Layout has to run before the button has a height; its bottom edge must then lie inside
        // the window.
        AppSupport.waitFor(() -> close.getHeight() > 0);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        assertTrue(at[1] + close.getHeight() <= page.getWindow().getDecorView().getHeight());
        close.performClick();
        assertEquals(View.GONE, notice.getVisibility());
        assertFalse(app.isInitDone());
        // A second page opened after the close must keep the notice hidden and ignore clicks on
        // it.
        PrimaryWebActivity later = open();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, later.findViewById(R.id.notice_layout).getVisibility());
        later.findViewById(R.id.notice_click_layout).performClick();
        assertNull(shadowOf(later).getNextStartedActivity());
    }

    private PrimaryWebActivity open() {
        Intent intent = new Intent(app, PrimaryWebActivity.class).putExtra("intent_value", Backend.HOST + "/h5/index.html");
        return Robolectric.buildActivity(PrimaryWebActivity.class, intent).setup().get();
    }
}
