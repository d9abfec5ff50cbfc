/*
 * Reads the number of unread invitations from a private preferences file named by TABLE, at the
 * key KEY_UNREAD; 0 is returned when nothing has been stored. Only the application context is
 * kept, so the DAO does not hold on to an activity.
 */
package com.jj.reviewnote.app.futils.im.db;

import android.content.Context;

/**
 * The contact invitations kept on this device; counts those not read yet.
 */
public class InviteMessgeDao {
    static final String TABLE = "im_db_invites";
    static final String KEY_UNREAD = "unread_count";
    private final Context context;

    public InviteMessgeDao(Context context) {
        this.context = context.getApplicationContext();
    }

    public int getUnreadMessagesCount() {
        return context.getSharedPreferences(TABLE, Context.MODE_PRIVATE).getInt(KEY_UNREAD, 0);
    }
}
