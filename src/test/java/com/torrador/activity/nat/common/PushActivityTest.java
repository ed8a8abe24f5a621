/*
 * Tests PushActivity, which reads a JSON payload from the sec query parameter of its data URI,
 * finishes straight away, and starts either MainActivity with page_code and main_index or
 * StartActivity. With the configuration loaded through BaseFragmentWebActivityTest.loadConfig, a
 * full payload goes through MainActivity, which opens PrimaryWebActivity on the page URL with the
 * business data in its query. Without configuration, or with a payload that lacks data, or with no
 * sec at all, the push falls back to StartActivity.
 */
package com.torrador.activity.nat.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.torrador.AppSupport;
import com.torrador.activity.h5.BaseFragmentWebActivityTest;
import com.torrador.activity.h5.common.PrimaryWebActivity;
import com.torrador.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.time.Duration;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PushActivityTest {

    /**
     * The page's businessData field q=1 must reach the opened page's query.
     */
    private static final String SEC = "{\"functionName\":\"jumpValue\",\"dataObject\":{\"pageCode\":\"HELP_CENTER\","
            + "\"url\":\"help-center.html\",\"businessData\":{\"q\":\"1\"}}}";

    private Application app;

    @Before
    public void setUp() {
        AppSupport.freshBackend();
        app = RuntimeEnvironment.getApplication();
        PreferenceUtil.clear(app, "hrinsurance_common");
        PreferenceUtil.clear(app, "hrinsurance_activity");
    }

    @Test
    public void pushUriOpensItsPageThroughMain() throws Exception {
        BaseFragmentWebActivityTest.loadConfig();
        // The payload is URL-encoded so its quotes and braces arrive as one query value.
        Intent main = started(push("x://y?sec=" + URLEncoder.encode(SEC, "UTF-8")));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("HELP_CENTER", main.getStringExtra("page_code"));
        assertEquals(0, main.getIntExtra("main_index", -1));

        MainActivity shell = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // MainActivity posts the page start, so the looper runs before the start is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent page = shadowOf(shell).getNextStartedActivity();
        assertEquals(PrimaryWebActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("intent_value");
        assertTrue(url, url.startsWith(Backend.HOST + "/h5/help-center.html?") && url.contains("q=1"));
    }

    @Test
    public void pushWithoutConfigOrPayloadGoesToTheStartScreen() throws Exception {
        // Before loadConfig, even a full payload goes to StartActivity, carrying the page code and
        // relative url as extras.
        Intent start = started(push("x://y?sec=" + URLEncoder.encode(SEC, "UTF-8")));
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("HELP_CENTER", start.getStringExtra("page_code"));
        assertEquals("help-center.html", start.getStringExtra("intent_value"));
        String bare = URLEncoder.encode("{\"functionName\":\"jumpValue\"}", "UTF-8");
        assertEquals(StartActivity.class.getName(), started(push("x://y?sec=" + bare)).getComponent().getClassName());

        BaseFragmentWebActivityTest.loadConfig();
        // With the configuration loaded, an empty payload and a URI with no sec still reach the
        // start screen, the latter without page_code.
        assertEquals(StartActivity.class.getName(), started(push("x://y?sec=%7B%7D")).getComponent().getClassName());
        Intent none = started(push("x://y"));
        assertEquals(StartActivity.class.getName(), none.getComponent().getClassName());
        assertEquals(null, none.getStringExtra("page_code"));
    }

    private PushActivity push(String uri) {
        Intent intent = new Intent(app, PushActivity.class).setData(Uri.parse(uri));
        // Only create() is run, because PushActivity starts its target and finishes there.
        return Robolectric.buildActivity(PushActivity.class, intent).create().get();
    }

    private static Intent started(PushActivity push) {
        // Every push must finish as soon as it has started its next screen.
        assertTrue(push.isFinishing());
        return shadowOf(push).getNextStartedActivity();
    }
}
