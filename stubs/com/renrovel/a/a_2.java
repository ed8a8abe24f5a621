// Stand-in for the tracking SDK (not served): its state holder: log switch, application context, visitor id, TelephonyManager.
package com.renrovel.a;

import android.content.Context;
import android.telephony.TelephonyManager;

public class a_2 {
    private static boolean showLog;
    private static Context context;
    private static String visitorId = "";
    private static TelephonyManager telephonyManager;

    /** Turns the SDK's log on or off. */
    public static void b(boolean logOn) {
        showLog = logOn;
    }

    public static boolean isShowLog() {
        return showLog;
    }

    public static void a(Context appContext) {
        context = appContext;
    }

    public static Context j() {
        return context;
    }

    /** Sets the visitor id. */
    public static void a(String id) {
        visitorId = id == null ? "" : id;
    }

    /** The visitor id; "" until one is set. */
    public static String d() {
        return visitorId;
    }

    public static void a(TelephonyManager manager) {
        telephonyManager = manager;
    }

    public static TelephonyManager k() {
        return telephonyManager;
    }
}
