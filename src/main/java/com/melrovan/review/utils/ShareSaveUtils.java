/*
 * Reads and writes single string, int and long values in private SharedPreferences files, using
 * the file named default when no table is given. Writers return true once the edit is handed over
 * and false if any exception is thrown. Readers return a fixed fallback when the key is absent.
 */
package com.melrovan.review.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melrovan.review.MyApplication;

public class ShareSaveUtils {

	public static boolean saveStringInTable(String key, String value,
			String TableName) {
		try {
			SharedPreferences.Editor editor = null;
			Context context = null;
			context = MyApplication.getContext();
			editor = context.getSharedPreferences(TableName,
					Context.MODE_PRIVATE).edit();
			editor.putString(key, value);
			// Strings use commit, which writes synchronously before returning.
			editor.commit();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

	}

	public static boolean saveStringInTable(String key, String value) {
		return saveStringInTable(key, value, "default");
	}

	public static boolean saveIntInTable(String key, int value, String TableName) {
		try {

			SharedPreferences.Editor editor = null;
			Context context = null;
			context = MyApplication.getContext();
			editor = context.getSharedPreferences(TableName,
					Context.MODE_PRIVATE).edit();
			editor.putInt(key, value);
			// Ints and longs use apply, which updates memory at once and writes to disk in the
			// background, so true only means the edit was queued.
			editor.apply();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

	}

	public static boolean saveIntInTable(String key, int value) {
		return saveIntInTable(key, value, "default");
	}

	public static boolean saveLongInTable(String key, long value,
			String TableName) {
		try {

			SharedPreferences.Editor editor = null;
			Context context = null;
			context = MyApplication.getContext();
			editor = context.getSharedPreferences(TableName,
					Context.MODE_PRIVATE).edit();
			editor.putLong(key, value);
			editor.apply();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

	}

	public static boolean saveLongInTable(String key, long value) {
		return saveLongInTable(key, value, "default");
	}

	public static long getLongFromTable(String key, String TableName) {
		SharedPreferences share = null;
		Context context = null;
		context = MyApplication.getContext();
		share = context.getSharedPreferences(TableName, Context.MODE_PRIVATE);
		// Missing keys read as -1, so a stored -1 cannot be told apart from an absent key.
		return share.getLong(key, -1);
	}

	public static long getLongFromTable(String key) {
		return getLongFromTable(key, "default");
	}

	public static int getIntFromTable(String key, String TableName) {
		SharedPreferences share = null;
		Context context = null;
		context = MyApplication.getContext();
		share = context.getSharedPreferences(TableName, Context.MODE_PRIVATE);
		// Same -1 fallback as the long reader.
		return share.getInt(key, -1);
	}

	public static int getIntFromTable(String key) {
		return getIntFromTable(key, "default");
	}

	public static String getStringFromTable(String key, String TableName) {
		SharedPreferences share = null;
		Context context = null;
		context = MyApplication.getContext();
		share = context.getSharedPreferences(TableName, Context.MODE_PRIVATE);
		// A missing key yields the four-letter string "null", not a null reference, so compare
		// with equals.
		return share.getString(key, "null");
	}

	public static String getStringFromTable(String key) {
		return getStringFromTable(key, "default");
	}

	public static String getStringFromTableTakenDefault(String key) {
		// Reads from a separate fixed-name preferences file rather than default, with the same
		// "null" fallback.
		return getStringFromTable(key, "llysc5d08x732247llyscx");
	}

	public static String getStringFromTableCostom(String key,
			String aotherTableName, String costomValue) {
		SharedPreferences share = null;
		Context context = null;
		context = MyApplication.getContext();
		share = context.getSharedPreferences(aotherTableName,
				Context.MODE_PRIVATE);
		// Lets the caller choose both the file and the fallback returned for a missing key.
		return share.getString(key, costomValue);
	}

	public static String getStringFromTableCostom(String key, String costomValue) {
		return getStringFromTableCostom(key, "default", costomValue);
	}
}
