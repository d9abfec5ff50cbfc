/*
 * Collects six counts through setters only, and nothing here reads them back, so they leave this
 * object only through a JSON writer reading the fields. A count whose setter is never called goes
 * out as 0. imageAllCount is set on its own, and nothing here checks it against the other image
 * counts.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

/**
 * Counts of a user's notes and attachments, sent to the server as JSON.
 */
public class UserScanVersion {
    private int noteCount;
    private int imageAllCount;
    private int imagePhotCount;
    private int imageFileCount;
    private int imageTextCount;
    private int imageUrlCount;

    public void setNoteCount(int noteCount) {
        this.noteCount = noteCount;
    }

    public void setImageAllCount(int imageAllCount) {
        this.imageAllCount = imageAllCount;
    }

    public void setImagePhotCount(int imagePhotCount) {
        this.imagePhotCount = imagePhotCount;
    }

    public void setImageFileCount(int imageFileCount) {
        this.imageFileCount = imageFileCount;
    }

    public void setImageTextCount(int imageTextCount) {
        this.imageTextCount = imageTextCount;
    }

    public void setImageUrlCount(int imageUrlCount) {
        this.imageUrlCount = imageUrlCount;
    }
}
