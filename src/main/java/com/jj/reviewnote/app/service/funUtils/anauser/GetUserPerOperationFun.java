/*
 * Builds a Table2430 row of two ratios from the same counters, read through
 * GetUserOperationFun.count.
 */
package com.jj.reviewnote.app.service.funUtils.anauser;

import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.Table2430;

/**
 * Turns the counters into per-operation figures; a figure with nothing to divide by is 0.
 */
public class GetUserPerOperationFun {

    public Table2430 getUserPerOperation() {
        int notes = GetUserOperationFun.count(RecordOperationFun.SP_REVIEW_NOTE_COUNT);
        int opens = GetUserOperationFun.count(RecordOperationFun.SP_OPEN_NOTE);
        // 30 review times over 10 review notes gives 3.0, while 0 opened notes gives 0 for the
        // second figure; a signed-in user is required here too.
        return new Table2430(MyApplication.getAuthor().getEmail(),
                notes == 0 ? 0 : (double) GetUserOperationFun.count(RecordOperationFun.SP_REVIEW_TIMES) / notes,
                opens == 0 ? 0 : (double) GetUserOperationFun.count(RecordOperationFun.SP_OPEN_TIME) / opens);
    }
}
