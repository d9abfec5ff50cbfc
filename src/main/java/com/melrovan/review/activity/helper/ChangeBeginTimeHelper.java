/*
 * Offers a two-entry dialog for changing a timestamp. The first entry opens a date picker and any
 * other entry opens a time picker, both through PickTimeUtils. The picker callbacks write into one
 * static Calendar and report a short display string plus the absolute millis through OnTimeChange.
 * The date callback stores the chosen day in mYear/mMonth/mDay with a 1-based month. The time
 * callback rebuilds the Calendar from those fields, so a date picked earlier is kept when a time
 * is picked afterwards.
 */
package com.melrovan.review.activity.helper;

import android.app.AlertDialog;
import android.content.Context;

import com.melrovan.review.R;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.PickTimeUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import java.util.Calendar;

import mirko.android.datetimepicker.date.DatePickerDialog;
import mirko.android.datetimepicker.time.RadialPickerLayout;
import mirko.android.datetimepicker.time.TimePickerDialog;

public class ChangeBeginTimeHelper implements DialogueUtils.ClickListenser {
    private Context context;
    private OnTimeChange onTimeChangeListenser;
    /**
     * Static, so every instance shares and overwrites the same Calendar; each three-argument
     * constructor resets it to its own creatTime.
     */
    private static final Calendar mCalendar = Calendar.getInstance();
    private int mHour;
    private int mMinute;
    private int mYear;
    private int mMonth;
    private int mDay;

    public ChangeBeginTimeHelper(Context context) {
        this.context = context;
    }

    /**
     * Only this constructor sets the listener, which both picker callbacks call without a null
     * check. mMonth comes from the "MM" pattern and is therefore 1-based, e.g. 7 for July.
     */
    public ChangeBeginTimeHelper(Context context, OnTimeChange onTimeChangeListenser, long creatTime) {
        this.context = context;
        this.onTimeChangeListenser = onTimeChangeListenser;
        mCalendar.setTimeInMillis(creatTime);
        mYear = Integer.parseInt(TimeUtilsNew.getStringTimeByLong(creatTime, "yyyy"));
        mMonth = Integer.parseInt(TimeUtilsNew.getStringTimeByLong(creatTime, "MM"));
        mDay = Integer.parseInt(TimeUtilsNew.getStringTimeByLong(creatTime, "dd"));
    }

    public void showDialogue() {
        DialogueUtils utils = new DialogueUtils(context, 3, this);
        // Clears the dialog's preset texts before the two entries are set; the body order puts the
        // date entry first and the time entry second.
        utils.clear(true, true);//清空文字
        utils.setBody(new String[]{InternationalUtils.getString(R.string.setdata_creat), InternationalUtils.getString(R.string.settime_creat)});
        utils.showDia();
    }

    @Override
    public void onDialogueClick(int id, int position, int which, AlertDialog dia) {
        long l = mCalendar.getTimeInMillis();
    }

    private TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
            // clear() zeroes seconds and milliseconds first. With mMonth 3, picking 14:05 gives
            // set(mYear, 2, mDay, 14, 5), because Calendar months are 0-based.
            mCalendar.clear();
            mCalendar.set(mYear, mMonth - 1, mDay, hourOfDay, minute);
            long l = mCalendar.getTimeInMillis();
            onTimeChangeListenser.onTimeChange(getShowTime(), l);
        }
    };
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
            // Only year, month and day change here, so the hour and minute already in the Calendar
            // are kept. monthOfYear is 0-based, so 2 is stored as mMonth 3.
            mCalendar.set(year, monthOfYear, dayOfMonth);
            mYear = year;
            mMonth = monthOfYear + 1;
            mDay = dayOfMonth;
            long l = mCalendar.getTimeInMillis();
            onTimeChangeListenser.onTimeChange(getShowTime(), l);
        }
    };

    @Override
    public void onListViewItemClick(int id, int position, int which, AlertDialog dia) {
        // id 0 opens the date picker; every other id opens the time picker.
        if (id == 0) {
            PickTimeUtils.showDayDia(context, dateSetListener);
        } else {
            PickTimeUtils.showTime(context, timeSetListener);
        }
    }

    @Override
    public void onTextChangeListenser(String text, int position) {

    }

    private String getShowTime() {
        // Compares start-of-day values. A time on today's date is shown as " HH:mm" and any other
        // date as " MM/dd", both with a leading space.
        long time = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        if (time == TimeUtilsNew.getTimeBeginOfDay(mCalendar.getTimeInMillis())) {
            return TimeUtilsNew.getStringTimeByLong(mCalendar.getTimeInMillis(), " HH:mm");
        } else {
            return TimeUtilsNew.getStringTimeByLong(mCalendar.getTimeInMillis(), " MM/dd");
        }
    }

    public interface OnTimeChange {
        void onTimeChange(String showTime, long absTime);
    }
}
