/*
 * Typed read and write helpers over one private SharedPreferences file. Every getter returns
 * defValue when the key is absent. Every put opens its own editor and calls commit(), so the write
 * finishes before the call returns.
 */
package com.app.base.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {

	/**
	 * Name of the preferences file; a different value reads and writes a different file and leaves
	 * values stored under the old one out of reach.
	 */
	public static final String prefsName = "www.soaring-cloud.com.cn";

	private static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}

	public static boolean getBoolean2(Context context, String key,
									  boolean defValue) {
		// SharedPreferences throws ClassCastException when the key holds a value of another type,
		// and the same holds for each getter below.
		return getPrefs(context).getBoolean(key, defValue);
	}

	public static void putBoolean(Context context, String key, boolean value) {
		SharedPreferences.Editor edit = getPrefs(context).edit();
		edit.putBoolean(key, value);
		// commit() writes to disk on the calling thread, unlike apply().
		edit.commit();
	}

	public static float getFloat2(Context context, String key, float defValue) {
		return getPrefs(context).getFloat(key, defValue);
	}

	public static void putFloat(Context context, String key, float value) {
		SharedPreferences.Editor edit = getPrefs(context).edit();
		edit.putFloat(key, value);
		edit.commit();
	}

	public static int getInt2(Context context, String key, int defValue) {
		return getPrefs(context).getInt(key, defValue);
	}

	public static void putInt(Context context, String key, int value) {
		SharedPreferences.Editor edit = getPrefs(context).edit();
		edit.putInt(key, value);
		edit.commit();
	}

	public static long getLong2(Context context, String key, long defValue) {
		return getPrefs(context).getLong(key, defValue);
	}

	public static void putLong(Context context, String key, long value) {
		SharedPreferences.Editor edit = getPrefs(context).edit();
		edit.putLong(key, value);
		edit.commit();
	}

	public static String getString2(Context context, String key,
			String defValue) {
		return getPrefs(context).getString(key, defValue);
	}

	public static void putString(Context context, String key, String value) {
		SharedPreferences.Editor edit = getPrefs(context).edit();
		edit.putString(key, value);
		edit.commit();
	}

}
