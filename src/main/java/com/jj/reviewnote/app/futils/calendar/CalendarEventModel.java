/*
 * Plain holder for a calendar event's title, subtitle and start time, filled through setters and
 * read back through getters. Until set, the strings are null and beginTime is zero.
 */
package com.jj.reviewnote.app.futils.calendar;

/**
 * An event to write into the system calendar.
 */
public class CalendarEventModel {
    private String calTitle;
    private String calSubTitle;
    private long beginTime;

    public String getCalTitle() {
        return calTitle;
    }

    public void setCalTitle(String calTitle) {
        this.calTitle = calTitle;
    }

    public String getCalSubTitle() {
        return calSubTitle;
    }

    public void setCalSubTitle(String calSubTitle) {
        this.calSubTitle = calSubTitle;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }
}
