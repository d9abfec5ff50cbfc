// Stand-in for Umeng push (the service can't be had): keeps whether push is switched on, and delivers nothing.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PushAgent getInstance(Context context) {
        return new PushAgent(context);
    }

    public void enable() {
        save(true);
    }

    public void disable() {
        save(false);
    }

    private void save(boolean enabled) {
        context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE).edit().putBoolean("enabled", enabled).apply();
    }
}
