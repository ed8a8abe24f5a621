/*
 * Checks that a plain activity reports its resume and pause to the AppTrack SDK. With the SDK's
 * logging switched on, the test runs AboutUsActivity through setup and pause. It then reads back
 * the SDK's log lines under the tag SZ_AppTrack.
 */
package com.torrador.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renrovel.apptrack.AppTrack;
import com.torrador.activity.nat.common.AboutUsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentActivityTest {

    @After
    public void tearDown() {
        // The log switch is static, so it is turned off after each test to keep it from leaking
        // into other tests.
        AppTrack.setShowLog(false);
    }

    @Test
    public void pageViewsGoToTheTrackingSdkInResumePausePairs() {
        AppTrack.setShowLog(true);
        ShadowLog.clear();

        // setup runs create, start and resume, so exactly one resume and one pause reach the SDK.
        Robolectric.buildActivity(AboutUsActivity.class).setup().pause();

        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SZ_AppTrack")) {
            lines.add(item.msg);
        }
        String name = AboutUsActivity.class.getName();
        assertTrue(lines.contains("onResume : " + name));
        assertTrue(lines.contains("onPause : " + name));
        // No logged line may contain "in pairs"; the test treats such a line as a report of an
        // unmatched resume or pause.
        assertEquals(0, lines.stream().filter(line -> line.contains("in pairs")).count());
    }
}
