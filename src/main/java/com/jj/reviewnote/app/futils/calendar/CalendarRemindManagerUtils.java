/*
 * Turns review notes into system calendar reminders and removes them again, leaving the provider
 * work to CalendarEventUtils. Every public operation first calls checkUserOpenRemind and does
 * nothing when the stored switches or calendar permissions say no. Inserts use the note title as
 * the event title and ValueOfConstant.Calendar_SubTitle as the description. The start time comes
 * from getCalendarRemindTime, which moves it to the configured hour and minute when the review
 * falls inside the stored quiet period. Updates and deletes pick events by a LIKE pattern on the
 * description plus a title or a time range, and the class is a lazily created singleton reached
 * through two static accessors.
 */
package com.jj.reviewnote.app.futils.calendar;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.ReviewNote;

import java.util.List;

public class CalendarRemindManagerUtils {
    /**
     * Created by whichever accessor runs first. The activity is stored only when the one-argument
     * accessor creates the instance, and later arguments are ignored.
     */
    private static CalendarRemindManagerUtils calendarRemindManagerUtils;
    private static Activity mActivity;
    public static CalendarRemindManagerUtils getInsertReminderUtils(Activity activity) {
        if (calendarRemindManagerUtils == null) {
            calendarRemindManagerUtils = new CalendarRemindManagerUtils();
            mActivity = activity;
        }
        return calendarRemindManagerUtils;
    }

    public static CalendarRemindManagerUtils getInsertReminderUtils() {
        if (calendarRemindManagerUtils == null) {
            calendarRemindManagerUtils = new CalendarRemindManagerUtils();
        }
        return calendarRemindManagerUtils;
    }

    //多个提醒
    public void insertReminders(List<ReviewNote> reviewNotes) {
        // The switch and permission check runs once for the whole list, not once per note.
        if (!checkUserOpenRemind()) {
            return;
        }
        MyLog.log(ValueOfTag.Tag_Calendar,"insertCount_"+reviewNotes.size(),5);
        for (ReviewNote reviewNote : reviewNotes) {
            CalendarEventModel calendarEventModel = new CalendarEventModel();
            calendarEventModel.setCalTitle(reviewNote.getNote().getNote_title());
            calendarEventModel.setCalSubTitle(ValueOfConstant.Calendar_SubTitle);
            // The note's review time goes through getCalendarRemindTime before it becomes the
            // event start.
            calendarEventModel.setBeginTime(getCalendarRemindTime(reviewNote.getReviewNote_time()));
            CalendarEventUtils.insertSingleCalendar(calendarEventModel);
        }
    }

    //单个提醒
    public void insertReminder(ReviewNote reviewNote) {
        if (!checkUserOpenRemind()) {
            return;
        }
        MyLog.log(ValueOfTag.Tag_Calendar,"insertCount_"+1,5);
        CalendarEventModel calendarEventModel = new CalendarEventModel();
        calendarEventModel.setCalTitle(reviewNote.getNote().getNote_title());
        calendarEventModel.setCalSubTitle(ValueOfConstant.Calendar_SubTitle);
        calendarEventModel.setBeginTime(getCalendarRemindTime(reviewNote.getReviewNote_time()));
        CalendarEventUtils.insertSingleCalendar(calendarEventModel);
    }

    //根据原来的标题修改标题
    public void updateReminders(String newTitle, String oldTitle) {
        if (!checkUserOpenRemind()) {
            return;
        }
        // Matches on this app's fixed description marker and the old title; the helper's last
        // argument is the title written, so events titled oldTitle are renamed to newTitle.
        CalendarEventUtils.updateCalendarEvent("((dtstart > 0)AND(description like ?)AND(title = ?))", new String[]{"%\u827e\u5bbe\u6d69\u65af\u590d\u4e60\u7b14\u8bb0%", oldTitle}, newTitle);
    }


    //根据标题删除
    public void deleteRemindersByTitle(String title) {
        if (!checkUserOpenRemind()) {
            return;
        }
        // Matches events with a positive start whose description contains the pattern, which is
        // wrapped in % on both sides, and whose title equals the given one exactly.
        CalendarEventUtils.deleteCalendarEvent("((dtstart > 0)AND(description like ?)AND(title = ?))", new String[]{"%\u827e\u5bbe\u6d69\u65af\u590d\u4e60\u7b14\u8bb0%", title});
    }

    //根据时间删除之间的提醒
    public void deleteRemindersBetween(long beginTime, long endTime) {
        if (!checkUserOpenRemind()) {
            return;
        }
        // The bounds are concatenated into the SQL, while the pattern stays a bound argument.
        // Start is exclusive and end inclusive, and each inserted event ends 100 ms after it
        // starts. So an event starting at 1000 is removed for the range (999, 1100] but not for
        // (1000, 1100].
        String selection = "((dtstart >" + beginTime + ")AND(description like ?)AND(dtend <= " + endTime + "))";
        CalendarEventUtils.deleteCalendarEvent(selection, new String[]{"%\u827e\u5bbe\u6d69\u65af\u590d\u4e60\u7b14\u8bb0%"});
    }

    //删除今日提醒（未完成）
    public void deleteTodayReminders() {
    }

    public void deleteAllCalendarReminders() {
        if (!checkUserOpenRemind()) {
            return;
        }
        // Same filter as above without a title, so every event carrying the description pattern is
        // removed, whatever its time.
        CalendarEventUtils.deleteCalendarEvent("((dtstart > 0)AND(description like ?))", new String[]{"%\u827e\u5bbe\u6d69\u65af\u590d\u4e60\u7b14\u8bb0%"});
    }

    //获取提醒时间
    private long getCalendarRemindTime(long eventTime) {
        //时间设置方式
        int hour = ShareSaveUtils.getIntFromTable("hour", "setting");
        // hour and minute are the target time for reminders that fall inside the quiet period.
        int minute = ShareSaveUtils.getIntFromTable("minute", "setting");
        //阻塞时间
        String blockBeginTime = ShareSaveUtils.getStringFromTable("Set_BlockBeginTime", "setting");
        String blockEndTime = ShareSaveUtils.getStringFromTable("Set_BlockEndTime", "setting");
        // A stored value of "null" is read as unset. The defaults 21:30 and 8:30 are then used and
        // also written back, so later calls read them from storage.
        if (blockBeginTime.equals("null")) {
            blockBeginTime = "21:30";
            ShareSaveUtils.saveStringInTable("Set_BlockBeginTime", blockBeginTime, "setting");
        }
        if (blockEndTime.equals("null")) {
            blockEndTime = "8:30";
            ShareSaveUtils.saveStringInTable("Set_BlockEndTime", blockEndTime, "setting");
        }
        int blockBegin = getIntTimeData(blockBeginTime);
        int blockEnd = getIntTimeData(blockEndTime);
        // With the defaults the quiet period runs from 2150 to 850 in getIntTimeData units and
        // wraps past midnight. An event at 23:00 (2300) is inside it and is moved to the setting's
        // hour and minute on the event's own calendar date, while one at 12:00 (1200) is returned
        // unchanged.
        if (isInBlockTime(getIntTimeData(TimeUtilsNew.getStringTimeByLong(eventTime, "HH:mm")), blockBegin, blockEnd)) {
            return TimeUtilsNew.getLongFromStrinig(TimeUtilsNew.getStringTimeByLong(eventTime, "yyyyMMdd") + ToolUtils.setCount(hour) + ":" + ToolUtils.setCount(minute) + ":00", "yyyyMMddHH:mm:ss");
        }
        return eventTime;
    }

    //把HH:mm转为整数，分钟按一小时100折算
    private int getIntTimeData(String data) {
        String[] dataSplit = data.split(":");
        // Hours count 100, and minutes are multiplied by 100 before the integer division by 60. So
        // 8:30 gives 800 + 3000/60 = 850, 21:30 gives 2150 and 8:59 gives 800 + 98 = 898; a value
        // with no colon throws.
        int intData = 100 * Integer.parseInt(dataSplit[0]) + 100 * Integer.parseInt(dataSplit[1]) / 60;
        return intData;
    }

    //判断用户是否开启日程表提醒
    private boolean checkUserOpenRemind() {
        int tCalendar = ShareSaveUtils.getIntFromTable("Set_OpenRemind", "setting");
        int calendar = ShareSaveUtils.getIntFromTable("Set_Calendar", "setting");
        // Only 100 (ValueOfConstant.SwitchClose) in either switch means off; an unset switch is on.
        // Without calendar access (refused at the home's request) reminders are off too.
        return tCalendar != ValueOfConstant.SwitchClose && calendar != ValueOfConstant.SwitchClose
                && hasCalendarPermission(Manifest.permission.READ_CALENDAR)
                && hasCalendarPermission(Manifest.permission.WRITE_CALENDAR);
    }

    /**
     * Checked against the application context, so the result does not depend on the activity kept
     * by the singleton.
     */
    private boolean hasCalendarPermission(String permission) {
        return ContextCompat.checkSelfPermission(MyApplication.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    //时间是否在阻塞时间段,阻塞开始时间小于结束时间
    private boolean isInBlockTime(int localTime, int blockBegin, int blockEnd) {
        // When begin < end the period is a plain inclusive range: 1200 to 1400 blocks 1300.
        // Otherwise it wraps midnight and both bounds are excluded, so with 2150 and 850 the
        // values 2200 and 100 are blocked but 850 and 2150 are not. Equal bounds block every time
        // except that one value.
        if (blockBegin < blockEnd) {
            return localTime >= blockBegin && localTime <= blockEnd;
        } else {
            return localTime < blockEnd || localTime > blockBegin;

        }
    }

}
