/*
 * Keeps four counters in a ShareSaveUtils table under the SP_* keys; saveData reads, changes and
 * writes back one of them, and clearData sets all four to 0.
 */
package com.jj.reviewnote.app.service.funUtils.anauser;

import com.melrovan.review.utils.ShareSaveUtils;

public class RecordOperationFun {
    public static String SP_REVIEW_TIMES = "SP_REVIEW_TIMES";
    public static String SP_REVIEW_NOTE_COUNT = "SP_REVIEW_NOTE_COUNT";
    public static String SP_OPEN_NOTE = "SP_OPEN_NOTE";
    public static String SP_OPEN_TIME = "SP_OPEN_TIME";

    public void saveData(String tag, boolean increment) {
        int count = getData(tag);
        // With increment the count grows by one; otherwise the stored value is added to itself, so
        // 3 becomes 4 or 6 and 0 stays 0.
        ShareSaveUtils.saveIntInTable(tag, count + (increment ? 1 : count));
    }

    public void clearData() {
        ShareSaveUtils.saveIntInTable(SP_REVIEW_TIMES, 0);
        ShareSaveUtils.saveIntInTable(SP_REVIEW_NOTE_COUNT, 0);
        ShareSaveUtils.saveIntInTable(SP_OPEN_NOTE, 0);
        ShareSaveUtils.saveIntInTable(SP_OPEN_TIME, 0);

    }

    private int getData(String tag) {
        return ShareSaveUtils.getIntFromTable(tag);
    }
}
