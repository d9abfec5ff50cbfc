/*
 * Immutable progress event; all three values are fixed when it is built.
 */
package com.jj.reviewnote.app.uientity;

/**
 * Posted while the attachment at a position uploads.
 */
public class FileUploadManagerProgressEntity {
    private final int position;
    private final int percent;
    private final int count;

    public FileUploadManagerProgressEntity(int position, int percent) {
        // Callers that do not know the total get a count of 0, so readers must check count before
        // dividing by it.
        this(position, percent, 0);
    }

    /**
     * @param count how many attachments the whole upload has
     */
    public FileUploadManagerProgressEntity(int position, int percent, int count) {
        this.position = position;
        this.percent = percent;
        this.count = count;
    }

    public int getPosition() {
        return position;
    }

    public int getPercent() {
        return percent;
    }

    public int getCount() {
        return count;
    }
}
