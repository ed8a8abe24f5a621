// Stand-in for the tracking SDK (not served): its logger: writes to logcat while the SDK's log is on.
package com.renrovel.a;

import android.util.Log;

public class c {
    private static final String TAG = "SZ_AppTrack";

    /** level is "i", "w" or "e". */
    public static void a(String level, String msg) {
        if (!a_2.isShowLog()) {
            return;
        }
        String text = String.valueOf(msg);
        if ("e".equals(level)) {
            Log.e(TAG, text);
        } else if ("w".equals(level)) {
            Log.w(TAG, text);
        } else {
            Log.i(TAG, text);
        }
    }
}
