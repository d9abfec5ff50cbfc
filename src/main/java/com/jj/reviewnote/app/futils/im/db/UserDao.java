/*
 * Looks up an IM contact by user name in a private preferences file named by TABLE, where each
 * contact is stored as JSON under its name, and turns it into an EaseUser with Gson. Only the
 * application context is kept.
 */
package com.jj.reviewnote.app.futils.im.db;

import android.content.Context;

import com.google.gson.Gson;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * The IM contacts kept on this device, as JSON by user name; null for a name not kept.
 */
public class UserDao {
    static final String TABLE = "im_db_users";
    private final Context context;

    public UserDao(Context context) {
        this.context = context.getApplicationContext();
    }

    public EaseUser getUserByName(String name) {
        String json = context.getSharedPreferences(TABLE, Context.MODE_PRIVATE).getString(name, null);
        // A new Gson is made on every lookup, and a name with no entry gives null without parsing.
        return json == null ? null : new Gson().fromJson(json, EaseUser.class);
    }
}
