/*
 * Formats, parses and rounds millisecond timestamps in the default time zone: day, week and month
 * boundaries, zero-padded clock text, and durations. Weeks start on Sunday. String parsers pass
 * input through getTimeOfCloud, which lowers the last digit by one before parsing, and
 * getTimeBeginOfMonth goes through that path.
 */
package com.melrovan.review.utils;

import android.net.ParseException;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 对时间进行操作的工具
 * 
 * 
 */
public class TimeUtilsNew {

	public TimeUtilsNew() {
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	public static String getStringTimeByLong(long timeLong) {
		// The pattern has a leading space, so 14:05 renders as " 14:05".
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm");

		simpleDateFormat.format(new Date(timeLong));
		return simpleDateFormat.format(new Date(timeLong));

	}

	public static String getStringTimeByLong(long timeLong,
			String formatFoemtString) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				formatFoemtString);

		simpleDateFormat.format(new Date(timeLong));
		return simpleDateFormat.format(new Date(timeLong));

	}

	
	public static String getAllStringTimelByLong(long timeLong){
		// Two-digit year, with a trailing space after the minutes.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy/MM/dd HH:mm ");

		simpleDateFormat.format(new Date(timeLong));
		return simpleDateFormat.format(new Date(timeLong));
	}
	public static String setTime(long i) {
		String time = String.valueOf(i);
		if (time.length() == 1) {
			time = "0" + time;
		}
		return time;
	}

	public static int getWeekByTime(long timeLong) {
		return getWeekOfDate(new Date(timeLong));

	}

	public static int getWeekOfDate(Date dt) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(dt);
		// DAY_OF_WEEK runs from 1 for Sunday to 7, so w is 0 for Sunday through 6 for Saturday,
		// and the table maps each value to itself.
		int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
		int[] weekDays = { 0, 1, 2, 3, 4, 5, 6 };
		return weekDays[w];
	}

	public static long getTimeBeginOfWeek(long time) {
		long beginTime = 0;

		Calendar cc = Calendar.getInstance(TimeZone.getDefault());
		cc.setTimeInMillis(time);
		beginTime = getTimeBeginOfDay(time);
		int dayOfWeek = cc.get(Calendar.DAY_OF_WEEK) - 1;

		// Steps back dayOfWeek whole days; on a Wednesday dayOfWeek is 3, so 259,200,000 ms are
		// subtracted to reach Sunday.
		beginTime = beginTime - (dayOfWeek * 24 * 60 * 60 * 1000);

		return beginTime;
	}

	public static long getTimeBeginOfDay(long time) {
		Date mdate = new Date(time);
		Calendar c = Calendar.getInstance();
		c.setTime(mdate);
		// HOUR 0 with AM_PM AM means midnight. SECOND is set to 1 and MILLISECOND keeps the
		// input's value, so the result is 00:00:01 plus those milliseconds.
		c.set(Calendar.HOUR, 0);
		c.setTimeZone(TimeZone.getDefault());
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 1);
		c.set(Calendar.AM_PM, Calendar.AM);
		long dayBegin = c.getTimeInMillis();

		return dayBegin;
	}

	public static Date string2Date(String strDate, String pattern) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		sdf.setTimeZone(TimeZone.getDefault());
		// This parse overload returns null instead of throwing when the text does not match.
		return sdf.parse(strDate, new ParsePosition(0));
	}

	public static long getTimeBeginOfMonth(long time) {
		// Builds first-of-month midnight text in yyyy-MM-dd HH:mm:ss form for getLongFromStrinig.
		String timeString = TimeUtilsNew.getStringTimeByLong(time, "yyyy-MM")
				+ "-01" + " 00:00:00";
		return getLongFromStrinig(timeString);
	}

	public static long getTimeEndMonth(long time) {
		long nextMonthStart = getTimeBeginOfMonth(getLongOfMonthsLater(time, 1));
		// 100 ms before the next month starts.
		long endMonth = nextMonthStart - 100L;
		return endMonth;
	}

	public static long getLongOfMonthsLater(long time, int number) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(time);
		// Calendar clamps the day, so day 31 plus one month into a 30-day month lands on day 30.
		c.add(Calendar.MONTH, number);
		return c.getTimeInMillis();

	}

	public static int getHourOfTime(long time) {

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH");

		String timeOfThree = simpleDateFormat.format(new Date(time));
		int hour = Integer.parseInt(timeOfThree);
		return hour;
	}

	public static String getCountTime(long times) {
		// For example, 3,725,000 ms gives 1 h with 125,000 ms left, then 2 min, then 5 s, shown as
		// 01:02:05; hours above 99 print all their digits.
		long hours = times / (60 * 60 * 1000);
		long mis = times - (hours * 60 * 60 * 1000);
		long min = mis / (60 * 1000);
		long miss = mis - (min * 60 * 1000);
		long seconds = miss / 1000;
		return getDoubleTime(hours) + ":" + getDoubleTime(min) + ":"
				+ getDoubleTime(seconds);

	}

	public static String getCountTimeNoSecond(long times) {
		long hours = times / (60 * 60 * 1000);
		long mis = times - (hours * 60 * 60 * 1000);
		// Always adds one minute, so 3,725,000 ms shows 01:03 and exactly one hour shows 01:01.
		long min = mis / (60 * 1000) + 1;

		return getDoubleTime(hours) + ":" + getDoubleTime(min);

	}

	public static String getDoubleTime(long time) {
		String timeTwo = String.valueOf(time);
		if (timeTwo.length() == 1) {
			timeTwo = "0" + String.valueOf(time);
		} else {
			timeTwo = String.valueOf(time);
		}
		return timeTwo;
	}

	public static String getTimeOfCloud(String timeString) {
		// The last character must be a digit, or parseInt throws NumberFormatException; a trailing
		// 5 becomes 4, so ...12:30:45 becomes ...12:30:44.
		int i = timeString.length();
		int index3 = i - 1;
		int lastTimePoint = Integer.parseInt(timeString
				.substring(index3, i));
		String realtime = timeString.substring(0, index3);
		timeString = realtime + (lastTimePoint - 1);
		return timeString;
	}

	public static long getLongFromStrinig(String timeString) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date date = null;
		try {
			// If parsing fails the exception is only printed, date stays null, and getTime throws
			// NullPointerException.
			date = simpleDateFormat.parse(getTimeOfCloud(timeString));
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		long correctTime = date.getTime();
		return correctTime;

	}

	public static long getLongFromStrinig(String timeString, String simpleDateFormat2) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				simpleDateFormat2);
		Date date = null;
		try {
			date = simpleDateFormat.parse(getTimeOfCloud(timeString));
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		long correctTime = date.getTime();
		return correctTime;

	}
	
	public static long getDuringMonth(long timeStart, long timeEnd){
		
		Calendar c = Calendar.getInstance();

		c.setTimeInMillis(timeStart);
		long startYear = c.get(Calendar.YEAR);
		long startMonth = c.get(Calendar.MONTH) + 1;

		c.setTimeInMillis(timeEnd);
		long endYear =  c.get(Calendar.YEAR);
		long endMonth =  c.get(Calendar.MONTH) + 1;
		
		
		MyLog.log(ValueOfTag.Tag_AnaNote, "data during ---  " + startYear + " " + startMonth + " "+endYear+" "
			+endMonth, 4);
				
		
		// Counts months inclusively: March of one year to February of the next gives 12*1 + (2-3)
		// + 1 = 12, and the same month gives 1.
		return (12 * (endYear - startYear) + (endMonth - startMonth)) + 1 ;
	}
	
}
