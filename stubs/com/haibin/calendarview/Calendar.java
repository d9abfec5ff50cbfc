// Stand-in for huanghaibin's CalendarView: one day cell of a month grid (no lunar calendar: its lunar text is empty).
package com.haibin.calendarview;

public class Calendar {
    private final int day;
    private final boolean currentMonth;
    private final boolean currentDay;

    public Calendar(int day, boolean currentMonth, boolean currentDay) {
        this.day = day;
        this.currentMonth = currentMonth;
        this.currentDay = currentDay;
    }

    public int getDay() {
        return day;
    }

    public String getLunar() {
        return "";
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }
}
