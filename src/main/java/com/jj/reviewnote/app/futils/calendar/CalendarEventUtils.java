/*
 * Writes review reminders into the system calendar through the calendar ContentProvider.
 * insertSingleCalendar gets a calendar id from checkAndAddCalendarAccount, which reuses the first
 * calendar the provider lists or, when there is none, creates a local one and queries again. It
 * then inserts the event and, through insertCalenderEvent, an alert reminder tied to the new
 * event's id. updateCalendarEvent and deleteCalendarEvent take a selection built by the caller,
 * walk the matching event rows and update or delete each one by its id. Every entry point uses the
 * application context, and the calendar permissions must be held for the provider calls to
 * succeed.
 */
package com.jj.reviewnote.app.futils.calendar;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;

import java.util.TimeZone;

public class CalendarEventUtils {

    /**
     * These are the calendars, events and reminders tables that CalendarContract exposes under the
     * com.android.calendar authority.
     */
    private static String CALANDER_URL = "content://com.android.calendar/calendars";
    private static String CALANDER_EVENT_URL = "content://com.android.calendar/events";
    private static String CALANDER_REMIDER_URL = "content://com.android.calendar/reminders";

    /**
     * 日历账户，是对于的Google账户
     */
    private static String CALENDARS_NAME = "test";
    /**
     * Identity of the calendar created by addCalendarAccount; the same name and type are also sent
     * there as URI parameters, as the provider expects for sync-adapter inserts.
     */
    private static String CALENDARS_ACCOUNT_NAME = "reviewer@calendar.example";
    private static String CALENDARS_ACCOUNT_TYPE = "com.android.exchange";
    private static String CALENDARS_DISPLAY_NAME = "测试账户";


    /**
     * 向系统中插入日历，传入model
     */
    public static void insertSingleCalendar(CalendarEventModel calendarEventModel) {
        Context context = MyApplication.getContext();

        int calId = checkAndAddCalendarAccount(context); // 获取日历账户的id
        if (calId < 0) { // 获取账户id失败直接返回，添加日历失败
            return;
        }

        ContentValues event = new ContentValues();
        event.put(Events.TITLE, calendarEventModel.getCalTitle());
        event.put(Events.DESCRIPTION, calendarEventModel.getCalSubTitle());
        // 插入账户
        event.put(Events.CALENDAR_ID, calId);
        // Times are epoch milliseconds, so each event lasts 100 ms: a begin of 5000 ends at 5100.
        // deleteRemindersBetween compares its upper bound against this end time.
        event.put(Events.DTSTART, calendarEventModel.getBeginTime());
        event.put(Events.DTEND, calendarEventModel.getBeginTime() + 100);

        // The helper adds HAS_ALARM and the time zone to this same ContentValues before it
        // inserts.
        insertCalenderEvent(context, event);
    }


    public static void updateCalendarEvent(String selection, String[] args, String title) {
        Context context = MyApplication.getContext();
        // selection and args go straight to the provider. A null projection fetches every column,
        // including the _ID read below.
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(CALANDER_EVENT_URL), null, selection, args, null);
        if (eventCursor == null) {
            if (eventCursor != null) {
                eventCursor.close();
            }
            return;
        }
        try {
            // Each matching row is updated through its own id URI, so n matching events make n
            // update calls, and only the title column changes.
            if (eventCursor.getCount() > 0) {
                MyLog.log(ValueOfTag.Tag_Calendar, "deleteCalendar_" + eventCursor.getCount(), 4);
                eventCursor.moveToFirst();
                while (!eventCursor.isAfterLast()) {
                    int eventId = eventCursor.getInt(eventCursor.getColumnIndex(Events._ID)); // 获取id
                    Uri deleteUri = ContentUris.withAppendedId(Uri.parse(CALANDER_EVENT_URL), eventId);
                    ContentValues updateCalendar = new ContentValues();
                    updateCalendar.put("title", title);
                    MyApplication.getContext().getContentResolver().update(deleteUri, updateCalendar, null, null);
                    eventCursor.moveToNext();
                }
            }
        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
    }

    /**
     * 删除日历方法
     * 参数传筛选要删除的日历条件
     * //selection:条件:这里传入的是字符串类型 args:参数:传入sel占位符参数
     */
    public static void deleteCalendarEvent(String selection, String[] args) {
        Context context = MyApplication.getContext();
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(CALANDER_EVENT_URL), null, selection, args, null);
        if (eventCursor == null) {
            if (eventCursor != null) {
                eventCursor.close();
            }
            return;
        }
        try {
            if (eventCursor.getCount() > 0) {
                MyLog.log(ValueOfTag.Tag_Calendar, "deleteCalendar_" + eventCursor.getCount(), 4);
                eventCursor.moveToFirst();
                while (!eventCursor.isAfterLast()) {
                    int eventId = eventCursor.getInt(eventCursor.getColumnIndex(Events._ID)); // 获取id
                    Uri deleteUri = ContentUris.withAppendedId(Uri.parse(CALANDER_EVENT_URL), eventId);
                    // Deletes one event per row. A result of -1 ends the loop early and leaves the
                    // remaining matches in place, while the finally block still closes the cursor.
                    int rows = context.getContentResolver().delete(deleteUri, null, null);
                    if (rows == -1) { // 删除失败
                        break;
                    }
                    eventCursor.moveToNext();
                }
            }
        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
    }


    /**
     * 向系统插入一条日历记录ContentValues设置参数必须要在插入日历前设置好
     */
    private static void insertCalenderEvent(Context context, ContentValues event) {

        // 设置是否响铃
        event.put(Events.HAS_ALARM, 1);
        // The zone is fixed rather than taken from the device; DTSTART itself stays an absolute
        // millisecond value.
        event.put(Events.EVENT_TIMEZONE, "Asia/Shanghai");
        // 插入日历
        Uri newEvent = context.getContentResolver().insert(Uri.parse(CALANDER_EVENT_URL), event);
        if (newEvent == null) { // 添加日历失败直接返回
            return;
        }
        // 注意：要添加提醒
        // 提醒时间
        ContentValues values = new ContentValues();
        // The reminder needs the id of the event just inserted, which is why the event insert
        // comes first and a null result ends the method.
        values.put(Reminders.EVENT_ID, ContentUris.parseId(newEvent));
        // 提前多少分钟进行提醒
        values.put(Reminders.MINUTES, 0);
        // MINUTES 0 with METHOD_ALERT fires the alert at the event's start itself.
        values.put(Reminders.METHOD, Reminders.METHOD_ALERT);
        Uri uri = context.getContentResolver().insert(Uri.parse(CALANDER_REMIDER_URL), values);
        if (uri == null) { // 添加闹钟提醒失败直接返回
            return;
        }
    }

    /**
     * 检查是否存在系统日历账户，如果没有账户，需要添加一个账户，才能创建日历
     * 直接选择第一个账户
     */
    private static int checkCalendarAccount(Context context) {
        // All calendars of every account are queried with no selection or sort order. The id
        // returned is therefore whichever row the provider lists first, not necessarily the one
        // this class creates.
        Cursor cursor = context.getContentResolver().query(Uri.parse(CALANDER_URL), null, null, null, null);
        if (cursor == null) {// 查询返回空值
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        }
        try {
            int count = cursor.getCount();
            if (count > 0) { // 存在现有账户，获取第一个账户的id
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(Calendars._ID));
            } else {
                return -1;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * 添加日历账户，账户创建了才能添加日历
     */
    private static long addCalendarAccount(Context context) {
        // The default time zone only fills CALENDAR_TIME_ZONE of the new calendar; events still
        // get the fixed zone from insertCalenderEvent.
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(Calendars.NAME, CALENDARS_NAME);

        value.put(Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(Calendars.VISIBLE, 1);
        value.put(Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(Calendars.CALENDAR_ACCESS_LEVEL,
                Calendars.CAL_ACCESS_OWNER);
        value.put(Calendars.SYNC_EVENTS, 1);
        value.put(Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = Uri.parse(CALANDER_URL);
        // The provider lets only a sync adapter insert into the calendars table, so
        // CALLER_IS_SYNCADAPTER and the matching account name and type are appended as query
        // parameters.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(
                        CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME,
                        CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(
                        Calendars.ACCOUNT_TYPE,
                        CALENDARS_ACCOUNT_TYPE).build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        // A null insert result becomes -1, which checkAndAddCalendarAccount treats as failure.
        long id = result == null ? -1 : ContentUris.parseId(result);
        return id;
    }

    /**
     * 检查是否存在日历账户，不存在则添加
     */
    private static int checkAndAddCalendarAccount(Context context) {
        int oldId = checkCalendarAccount(context);
        if (oldId >= 0) {
            return oldId;
        } else {
            // On success the new id itself is not returned; the calendars are queried again
            // instead. With no calendars before, the first row found is the one just inserted.
            long addId = addCalendarAccount(context);
            if (addId >= 0) {
                return checkCalendarAccount(context);
            } else {
                return -1;
            }
        }
    }
}
