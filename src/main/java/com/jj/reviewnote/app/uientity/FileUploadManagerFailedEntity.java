/*
 * Immutable: both values are fixed at construction and only read afterwards.
 */
package com.jj.reviewnote.app.uientity;

/**
 * Posted when the upload of the attachment at a position fails.
 */
public class FileUploadManagerFailedEntity {
    private final int position;
    private final String message;

    public FileUploadManagerFailedEntity(int position, String message) {
        this.position = position;
        this.message = message;
    }

    public int getPosition() {
        return position;
    }

    public String getMessage() {
        return message;
    }
}
