/*
 * Turns notes and review notes into seven per-day counts for a weekly chart, and works out the
 * time ranges those lists are queried with. getBeginAndEndTime and needDoneBeginAndEndTime give a
 * range that starts at the week start from TimeUtilsNew. The count methods take that same begin
 * time and put each entry into a bucket by whole days from it. Each count method starts from a
 * fresh list of seven zeros and adds one per entry.
 */
package com.melrovan.review.fragment.helper;

import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

import java.util.ArrayList;
import java.util.List;

public class ChartDataHelper {
    /**
     * Returns a two-element array: the week start for time, and that start plus exactly seven days
     * of milliseconds (604,800,000 ms).
     */
    public static long[] getBeginAndEndTime(long time) {
        long beginTime = TimeUtilsNew.getTimeBeginOfWeek(time);
        long endTime = beginTime + 7 * 24 * 60 * 60 * 1000;
        long[] timeS = {beginTime, endTime};
        return timeS;
    }

    /**
     * The end is the end of time's own day, so the range covers the week so far. If the week start
     * is still in the future, the end becomes the start plus 1 ms, which gives a near-empty range.
     */
    public static List<Long> needDoneBeginAndEndTime(long time) {
        long beginTime = TimeUtilsNew.getTimeBeginOfWeek(time);
        long endTime = TimeUtilsNew.getTimeBeginOfDay(time) + 24 * 60 * 60 * 1000;
        List<Long> listTime = new ArrayList<>();
        listTime.add(beginTime);
        if (beginTime > System.currentTimeMillis()) {
            listTime.add(beginTime + 1);
        } else {
            listTime.add(endTime);
        }
        return listTime;
    }

    public static List<Integer> getCreatChartData(List<Note> noteList, long beginTime) {
        List<Integer> datas = getChartData();
        for (int i = 0; i < noteList.size(); i++) {
            int index = getIndexInWeekByNoteTime(noteList.get(i).getNote_time(), beginTime);
            int num = datas.get(index);
            LogUtils.i(num + "");
            datas.set(index, num + 1);
        }
        return datas;
    }

    public static List<Integer> getReviewNoteChartData(List<ReviewNote> reviewNotes, long beginTime) {
        List<Integer> datas = getChartData();
        for (int i = 0; i < reviewNotes.size(); i++) {
            int index = getIndexInWeekByNoteTime(reviewNotes.get(i).getReviewNote_time(), beginTime);
            int num = datas.get(index);
            datas.set(index, num + 1);
        }
        return datas;
    }

    public static List<Integer> getNeedDoneData(List<ReviewNote> reviewNotes, long beginTime) {
        List<Integer> datas = getChartData();
        for (int i = 0; i < reviewNotes.size(); i++) {
            int index = getIndexInWeekByNoteTime(reviewNotes.get(i).getReviewNote_time(), beginTime);
            int num = datas.get(index);
            datas.set(index, num + 1);
        }
        return datas;
    }

    public static List<Integer> getAnalyseChartData(List<ReviewNote> reviewNotes, long beginTime) {
        List<Integer> datas = getChartData();
        for (int i = 0; i < reviewNotes.size(); i++) {
            int index = getIndexInWeekByNoteTime(reviewNotes.get(i).getReviewNote_time(), beginTime);
            int num = datas.get(index);
            datas.set(index, num + 1);
        }
        return datas;
    }

    /**
     * Gives whole days between the two times. For example, beginTime plus 2.5 days gives
     * 216,000,000 / 86,400,000 = 2. A time seven or more days after beginTime gives an index past
     * 6, and then the callers' datas.get throws.
     */
    private static int getIndexInWeekByNoteTime(long noteTime, long beginTime) {
        return (int) (noteTime - beginTime) / (24 * 60 * 60 * 1000);
    }

    private static List<Integer> getChartData() {
        List<Integer> datas = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            datas.add(0);
        }
        return datas;
    }
}
