/*
 * Data holder for a device string, the last cloud time kept as text, and a row count for each
 * record kind: types, notes, note-image links, images, review models, review times and review
 * notes.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

public class UploadSqliteImage {

    private String device;
    /**
     * This is kept as a String, unlike the long stamps passed to ReviewApi, so any parsing is left
     * to whoever reads it.
     */
    private String lastCloudTime;

    /**
     * The counts are primitive longs, so each reads 0 until its setter is called, and none can be
     * null.
     */
    private long typeCount;
    private long noteCount;
    private long noteWithImageCount;
    private long imageCount;
    private long modelCount;
    private long timeCount;
    private long reviewNoteCount;

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getLastCloudTime() {
        return lastCloudTime;
    }

    public void setLastCloudTime(String lastCloudTime) {
        this.lastCloudTime = lastCloudTime;
    }

    public long getTypeCount() {
        return typeCount;
    }

    public void setTypeCount(long typeCount) {
        this.typeCount = typeCount;
    }

    public long getNoteCount() {
        return noteCount;
    }

    public void setNoteCount(long noteCount) {
        this.noteCount = noteCount;
    }

    public long getNoteWithImageCount() {
        return noteWithImageCount;
    }

    public void setNoteWithImageCount(long noteWithImageCount) {
        this.noteWithImageCount = noteWithImageCount;
    }

    public long getImageCount() {
        return imageCount;
    }

    public void setImageCount(long imageCount) {
        this.imageCount = imageCount;
    }

    public long getModelCount() {
        return modelCount;
    }

    public void setModelCount(long modelCount) {
        this.modelCount = modelCount;
    }

    public long getTimeCount() {
        return timeCount;
    }

    public void setTimeCount(long timeCount) {
        this.timeCount = timeCount;
    }

    public long getReviewNoteCount() {
        return reviewNoteCount;
    }

    public void setReviewNoteCount(long reviewNoteCount) {
        this.reviewNoteCount = reviewNoteCount;
    }
}
