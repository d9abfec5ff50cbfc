/*
 * Looks up a string resource through the application context, so it only works once that context
 * is available.
 */
package com.melrovan.review.utils;

import android.content.Context;

import com.melrovan.review.MyApplication;

public class InternationalUtils {
	public static String getString(int resourceId) {
		Context context = MyApplication.getContext();
		String text = context.getResources().getString(resourceId);
		return text;
	}
}
