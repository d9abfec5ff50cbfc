/*
 * One row of per-operation averages for a user, built whole by the constructor; the doubles are
 * stored exactly as given.
 */
package com.melrovan.review.cloud.bean;

import cn.bmob.v3.BmobObject;

/**
 * Bmob table of one user's usage per operation: reviews per reviewed note, time per opened note.
 */
public class Table2430 extends BmobObject {
    private String email;
    private double reviewsPerNote;
    private double timePerOpen;

    public Table2430(String email, double reviewsPerNote, double timePerOpen) {
        this.email = email;
        this.reviewsPerNote = reviewsPerNote;
        this.timePerOpen = timePerOpen;
    }
}
