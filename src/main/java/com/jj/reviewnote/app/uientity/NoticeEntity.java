/*
 * Immutable pair fixed at construction; readers must handle a null Intent from getIntent.
 */
package com.jj.reviewnote.app.uientity;

import android.content.Intent;

/**
 * A notice for the user, with the screen to open from it (may be null).
 */
public class NoticeEntity {
    private final String message;
    private final Intent intent;

    public NoticeEntity(String message, Intent intent) {
        this.message = message;
        this.intent = intent;
    }

    public String getMessage() {
        return message;
    }

    public Intent getIntent() {
        return intent;
    }
}
