/*
 * Opens time and date pickers and prepares the week labels a chart shows. One static Calendar
 * supplies the dialogs' starting values and is also overwritten by setStaticChartData. Pickers
 * therefore open at the class-load moment or at the last chart date set, not at the current time.
 */
package com.melrovan.review.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.melrovan.review.value.StaticValue;

import java.util.Calendar;

import mirko.android.datetimepicker.date.DatePickerDialog;
import mirko.android.datetimepicker.time.RadialPickerLayout;
import mirko.android.datetimepicker.time.TimePickerDialog;

public class PickTimeUtils {
	private static final Calendar mCalendar = Calendar.getInstance();
	
	public static void showTime(Context context,  TimePickerDialog.OnTimeSetListener listener) {
	
		TimePickerDialog ttpd =	TimePickerDialog.newInstance(listener,
	            mCalendar.get(Calendar.HOUR_OF_DAY),
	            mCalendar.get(Calendar.MINUTE),
	             true);
		// The context must be an Activity, or the cast throws ClassCastException.
		ttpd.show(((Activity) context).getFragmentManager(), "sb");
	
	}
	
	public static void showTime(final Activity context,final TextView textView) {
		
		TimePickerDialog ttpd =	TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
			
			@Override
			public void onTimeSet(RadialPickerLayout view, int hour,
					int minute) {
				// Shows the time as HH:mm, for example 9 and 5 become 09:05, and saves both parts
				// in the setting preferences.
				textView.setText(setCount(hour) + ":" + setCount(minute));
				
				SharedPreferencesUtils.saveInfoInt(context, "hour", hour, "setting");
				SharedPreferencesUtils.saveInfoInt(context, "minute", minute, "setting");
			}
		},
	            mCalendar.get(Calendar.HOUR_OF_DAY),
	            mCalendar.get(Calendar.MINUTE),
	             true);
		ttpd.show(context.getFragmentManager(), "sb");
	
	}
	
	public static void showDayDia(Context context, DatePickerDialog.OnDateSetListener listener) {
		DatePickerDialog dpd = DatePickerDialog.newInstance(listener, 
		  		mCalendar.get(Calendar.YEAR),
		  		mCalendar.get(Calendar.MONTH),
		  		mCalendar.get(Calendar.DAY_OF_MONTH));
		dpd.show(((Activity) context).getFragmentManager(), "sb");
	
	}
	

	 public static String setCount(int i){
		 if(i>=10){
			 return String.valueOf(i);
		 }else{
			 return "0"+i;
		 }
	 }
	 
		public static void setStaticChartData(int year ,int month,int day) {
			// month is zero-based as Calendar expects, and the time of day already in mCalendar is
			// kept.
			mCalendar.set(year, month, day);
			
			StaticValue.showChartData =	mCalendar.getTimeInMillis();
			
			setWeekData();
		}
		
		
		public static void setWeekData() {
			
			long weekBegin = TimeUtilsNew.getTimeBeginOfWeek(StaticValue.showChartData);
			long weekNow = TimeUtilsNew.getTimeBeginOfWeek(System.currentTimeMillis());
			
			// In the current week the labels are weekday names from Sunday. Otherwise each of the
			// 7 slots gets the MM/dd of successive days from that week's Sunday, written into the
			// existing array.
			if(weekBegin == weekNow){
				 StaticValue.weekDate = new String[] {"周日", "周一", "周二", "周三",
						"周四", "周五", "周六" }; 
			}else{
				
				long beginWeekTime = TimeUtilsNew.getTimeBeginOfWeek(StaticValue.showChartData);
				
				for (int i = 0; i < 7; i++) {
					StaticValue.weekDate[i] = TimeUtilsNew
							.getStringTimeByLong(beginWeekTime, "MM/dd");
					beginWeekTime = beginWeekTime + 24 * 60 * 60 * 1000;
				}
			}
		}
	 
}
