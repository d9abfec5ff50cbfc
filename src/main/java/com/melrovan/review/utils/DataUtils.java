/*
 * Converts counts of time units to minutes or milliseconds and names the units; type codes 0 to 4
 * are minute, hour, day, month and year, with a month fixed at 30 days and a year at 360.
 */
package com.melrovan.review.utils;

import com.melrovan.review.R;

public class DataUtils {

	private static String[] names = {
			InternationalUtils.getString(R.string.base_minute),
			InternationalUtils.getString(R.string.base_hour),
			InternationalUtils.getString(R.string.base_day),
			InternationalUtils.getString(R.string.base_month),
			InternationalUtils.getString(R.string.base_year) };

	public static long getAllTimeDuring(int type, int count) {
		int during = getDuringByType(type);
		long allTimeDuring = count * during;
		return allTimeDuring;
	}

	/**
	 * Returns minutes per unit; any type outside 0 to 4 gives 0.
	 */
	public static int getDuringByType(int type) {
		int duringTime = 0;
		switch (type) {
		
		case 0:
			duringTime = 1;
			break;

		case 1:
			duringTime = 60;
			break;

		case 2:
			duringTime = 60 * 24;
			break;

		case 3:
			duringTime = 60 * 24 * 30;
			break;

		case 4:
			duringTime = 60 * 24 * 30 * 12;
			break;
		}
		return duringTime;
	}

	public static long getAllTime(long count, int type, long beginTime) {

		long durnTime = count * getDuringByType(type);

		return durnTime + beginTime;
	}
	
	public static long getAllTimeMi(long count, int type, long beginTime) {

		// Minutes times 60,000 gives milliseconds; for example, count 2 with type 1 adds 7,200,000
		// to beginTime.
		long durnTime = count * getDuringByType(type) * 60 * 1000;

		return durnTime + beginTime;
	}

	public static String getTypeNameByType(int type) {
		// Indexes the names array, so a type outside 0 to 4 throws ArrayIndexOutOfBoundsException.
		return names[type];
	}

	public static int getDaybyMIn(long minTime) {
		// Truncates, so 2,000 minutes gives 1 day.
		int day = (int)(minTime / (60 * 24));
		return day;
	}
}
