/*
 * Writes Android log lines tagged with the caller's simple class name, with "[HTTP]" put before
 * each message.
 */
package com.elvenor.io.log;

import android.util.Log;

public class LogUtil {
    /**
     * Because this is a compile-time constant true, the checks below always pass.
     */
    public static final boolean enabled = true;
    public static final String prefix = "[HTTP]";

    /**
     * The package part is dropped: "com.elvenor.io.http.HttpRequester" becomes "HttpRequester",
     * and passing a String object gives the tag "String".
     */
    public static String getTag(Object instance) {
        String tag = instance.getClass().getName();
        int start = tag.lastIndexOf(".");
        return tag.substring(start + 1, tag.length());
    }

    public static void verbose(Object instance, String message) {
        if (enabled) {
            Log.v(getTag(instance), prefix + message);
        }
    }

    public static void error(Object instance, String message) {
        if (enabled) {
            Log.e(getTag(instance), prefix + message);
        }
    }

    public static void info(Object instance, String message) {
        if (enabled) {
            Log.i(getTag(instance), prefix + message);
        }
    }

    public static void debug(Object instance, String message) {
        if (enabled) {
            Log.d(getTag(instance), prefix + message);
        }
    }
}
