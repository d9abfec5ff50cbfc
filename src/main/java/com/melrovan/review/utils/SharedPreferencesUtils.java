/*
 * Each call opens the named preferences file in private mode and does one read or one write.
 * Writes use apply, which updates memory at once and writes to disk in the background, so a read
 * straight after still sees the new value.
 */
package com.melrovan.review.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one value in the preferences file named by the last argument.
 */
public class SharedPreferencesUtils {

	private static SharedPreferences sp(Context context, String fileName) {
		// With MODE_PRIVATE, only this app can read the file.
		return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
	}

	public static void saveInfo(Context context, String key, String value, String fileName) {
		sp(context, fileName).edit().putString(key, value).apply();
	}

	public static void saveInfoInt(Context context, String key, int value, String fileName) {
		sp(context, fileName).edit().putInt(key, value).apply();
	}

	public static void saveInfoLong(Context context, String key, long value, String fileName) {
		sp(context, fileName).edit().putLong(key, value).apply();
	}

	/** "null" when nothing is stored under key. */
	public static String getInfo(Context context, String key, String fileName) {
		return sp(context, fileName).getString(key, "null");
	}

	public static int getInfoInt(Context context, String key, String fileName) {
		// Returns 0 when nothing is stored, the same as a stored 0.
		return sp(context, fileName).getInt(key, 0);
	}
}
