/*
 * Reads and writes app settings through SharedPreferences. Booleans, ints and longs are stored as
 * text through putString, so every write takes one path and every typed read is getString followed
 * by a parse. The get and put overloads pick the typed method from the type of their default or
 * value argument.
 */
package com.torrador.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One private preferences file per group name, e.g. "hrinsurance_common" or "hrinsurance_user".
 * Every value is kept as a string and the typed getters parse it, so a key may be written through
 * one setter and read through another: a count saved by putString is read by getInt, and an int
 * saved by putInt is read by getLong. A value that is absent or does not parse gives the default.
 */
public class PreferenceUtil {

    private static SharedPreferences getPrefs(Context context, String group) {
        // MODE_PRIVATE keeps the file to this app, and the same group name always opens the same
        // file.
        return context.getSharedPreferences(group, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String group, String key, String defValue) {
        return getPrefs(context, group).getString(key, defValue);
    }

    public static void putString(Context context, String group, String key, String value) {
        // commit writes to storage synchronously before returning. Its success result is ignored
        // here.
        getPrefs(context, group).edit().putString(key, value).commit();
    }

    public static void saveString(Context context, String group, String key, String value) {
        putString(context, group, key, value);
    }

    public static boolean getBoolean(Context context, String group, String key, boolean defValue) {
        String value = getString(context, group, key, null);
        // A missing key gives defValue. Any stored value other than true (in any case) or 1 reads
        // as false, for example 0 or yes.
        if (StringUtils.isEmpty(value)) {
            return defValue;
        }
        // Flags copied from the user info are strings; "true" and "1" both mean yes.
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    public static void putBoolean(Context context, String group, String key, boolean value) {
        putString(context, group, key, String.valueOf(value));
    }

    public static int getInt(Context context, String group, String key, int defValue) {
        // The value is parsed as a long and narrowed to int, so "42" gives 42, while "abc" or
        // "true" gives defValue.
        return (int) getLong(context, group, key, defValue);
    }

    public static void putInt(Context context, String group, String key, int value) {
        putString(context, group, key, String.valueOf(value));
    }

    public static long getLong(Context context, String group, String key, long defValue) {
        String value = getString(context, group, key, null);
        if (StringUtils.isEmpty(value)) {
            return defValue;
        }
        try {
            // trim lets " 15 " read as 15. Long.parseLong also accepts a leading minus sign.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static void putLong(Context context, String group, String key, long value) {
        putString(context, group, key, String.valueOf(value));
    }

    /**
     * The overload is chosen by the type of defValue: get(..., false) reads a boolean and get(...,
     * 0) reads an int.
     */
    public static boolean get(Context context, String group, String key, boolean defValue) {
        return getBoolean(context, group, key, defValue);
    }

    public static int get(Context context, String group, String key, int defValue) {
        return getInt(context, group, key, defValue);
    }

    public static void put(Context context, String group, String key, String value) {
        putString(context, group, key, value);
    }

    public static void put(Context context, String group, String key, boolean value) {
        putBoolean(context, group, key, value);
    }

    public static void put(Context context, String group, String key, int value) {
        putInt(context, group, key, value);
    }

    public static void clear(Context context, String group) {
        // Removes every key in this group only; other groups are untouched.
        getPrefs(context, group).edit().clear().commit();
    }
}
