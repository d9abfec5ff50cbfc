/*
 * Saves str through SharedPreferencesUtils.saveInfo, with a key built from UUIDUtils.getUUId()
 * plus "test".
 */
package com.melrovan.review.utils;

import com.melrovan.review.MyApplication;

public class LogUtilsForSp {

	public static void saveInfo(int type, String str) {
		String time = UUIDUtils.getUUId();
			SharedPreferencesUtils.saveInfo(MyApplication.getContext(), time
					+ "test", str, "test");
	}

}
