/*
 * Plain holder with no logic: reviewPlan and the two objects are set independently and nothing
 * here keeps them consistent, so either object may be null when read.
 */
package com.jj.reviewnote.app.uientity;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

/**
 * A row of the statistics detail list: a planned review, or a note made that day.
 */
public class AnaDetailRecycleEntity {
    private boolean reviewPlan;
    private ReviewNote reviewNote;
    private Note note;

    public boolean isReviewPlan() {
        return reviewPlan;
    }

    public void setReviewPlan(boolean reviewPlan) {
        this.reviewPlan = reviewPlan;
    }

    public ReviewNote getReviewNote() {
        return reviewNote;
    }

    public void setReviewNote(ReviewNote reviewNote) {
        this.reviewNote = reviewNote;
    }

    public Note getNote() {
        return note;
    }

    public void setNote(Note note) {
        this.note = note;
    }
}
