/*
 * Carries one upload of a user's counters; the constructor takes every value, and BmobObject's
 * save writes each field as a column of the same name.
 */
package com.melrovan.review.cloud.bean;

import cn.bmob.v3.BmobObject;

/**
 * Bmob table of one user's usage counters since the last upload.
 */
public class Table2429 extends BmobObject {
    /**
     * Ties the row to a user by email, not by a pointer to the user row.
     */
    private String email;
    private int reviewTimes;
    private int reviewNoteCount;
    private int openNote;
    private int openTime;

    public Table2429(String email, int reviewTimes, int reviewNoteCount, int openNote, int openTime) {
        this.email = email;
        this.reviewTimes = reviewTimes;
        this.reviewNoteCount = reviewNoteCount;
        this.openNote = openNote;
        this.openTime = openTime;
    }
}
