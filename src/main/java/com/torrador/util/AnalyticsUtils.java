/*
 * Both methods end in the same SZ_AppTrack.countView call, with the page code, name and params
 * passed through unchanged, so either one records a page view.
 */
package com.torrador.util;

import android.content.Context;

import com.renrovel.apptrack.SZ_AppTrack;

/**
 * Page tracking through the SZ_AppTrack SDK. Screens report their page code on creation, either
 * as trackPage or as reportEvent; both count a page view.
 */
public class AnalyticsUtils {

    public static void trackPage(Context context, String pageCode, String name, String params) {
        SZ_AppTrack.countView(pageCode, name, params);
    }

    public static void reportEvent(Context context, String pageCode, String name, String params) {
        trackPage(context, pageCode, name, params);
    }
}
