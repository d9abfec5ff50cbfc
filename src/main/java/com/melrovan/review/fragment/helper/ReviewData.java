/*
 * Holds one row of the home list: either a group header (type 0) or a note item under it (type 1),
 * with the ids and times that the list and its click handlers need. Headers only need type, typeID
 * and showName, while items also carry the review-note and note ids. getTimeId and setTimeId read
 * and write reviewNoteId, so both names reach the same field.
 */
package com.melrovan.review.fragment.helper;

import de.greenrobot.daoreview.ReviewNote;

/**
 * 主页展示数据辅助类
 */
public class ReviewData {


    /**
     * Id of the review-note record; the home list's undo action looks the record up by this value.
     */
    private String reviewNoteId;
    // 笔记id
    private String noteId;

    /**
     * Shared by a header and all the items under it; a new header starts when this value changes
     * between consecutive rows.
     */
    private String typeID;

    // 1 - 子项  0 - 分组
    private int type;

    // 子项/分组名称
    private String showName;

    // 复习笔记时间
    private long noteTime;

    // 笔记时间
    private long judgeTime;

    public ReviewData() {
    }

    /**
     * The timeId argument fills reviewNoteId.
     */
    public ReviewData(int type, String showName, String timeId, long noteTime, long judgeTime, String noteId) {
        this.type = type;
        this.showName = showName;
        this.reviewNoteId = timeId;
        this.noteTime = noteTime;
        this.judgeTime = judgeTime;
        this.noteId = noteId;
    }


    public ReviewData(int type, String showName, String reviewNoteId, long noteTime, long judgeTime, String noteId, ReviewNote reviewNote) {
        this.type = type;
        this.showName = showName;
        this.reviewNoteId = reviewNoteId;
        this.noteTime = noteTime;
        this.judgeTime = judgeTime;
        this.noteId = noteId;
    }

    public ReviewData(int type, String showName, String timeId, long noteTime, long judgeTime) {
        this.type = type;
        this.showName = showName;
        this.reviewNoteId = timeId;
        this.noteTime = noteTime;
        this.judgeTime = judgeTime;
    }

    public String getReviewNoteId() {
        return reviewNoteId;
    }

    public void setReviewNoteId(String reviewNoteId) {
        this.reviewNoteId = reviewNoteId;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getTypeID() {
        return typeID;
    }

    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getTimeId() {
        return reviewNoteId;
    }

    public void setTimeId(String timeId) {
        this.reviewNoteId = timeId;
    }

    public long getNoteTime() {
        return noteTime;
    }

    public void setNoteTime(long noteTime) {
        this.noteTime = noteTime;
    }

    public long getJudgeTime() {
        return judgeTime;
    }

    public void setJudgeTime(long judgeTime) {
        this.judgeTime = judgeTime;
    }
}
