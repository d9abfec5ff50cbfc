/*
 * Builds one Table2429 row from the author's email and four counters read through ShareSaveUtils,
 * each passed through count().
 */
package com.jj.reviewnote.app.service.funUtils.anauser;

import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.Table2429;
import com.melrovan.review.utils.ShareSaveUtils;

/**
 * Reads the counters RecordOperationFun keeps into a row for the signed-in user; a counter never
 * saved counts 0.
 */
public class GetUserOperationFun {

    public Table2429 getUserOperation() {
        // getAuthor() is used without a null check, so a user must be signed in.
        return new Table2429(MyApplication.getAuthor().getEmail(),
                count(RecordOperationFun.SP_REVIEW_TIMES),
                count(RecordOperationFun.SP_REVIEW_NOTE_COUNT),
                count(RecordOperationFun.SP_OPEN_NOTE),
                count(RecordOperationFun.SP_OPEN_TIME));
    }

    static int count(String tag) {
        // Negative stored values are clamped to 0, e.g. -1 becomes 0; count is package-visible so
        // GetUserPerOperationFun reads counters the same way.
        return Math.max(0, ShareSaveUtils.getIntFromTable(tag));
    }
}
