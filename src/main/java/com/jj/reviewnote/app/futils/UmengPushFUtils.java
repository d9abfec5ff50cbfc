/*
 * Both calls get PushAgent for the application context from MyApplication and switch push on or
 * off; neither returns a result to the caller.
 */
package com.jj.reviewnote.app.futils;

import com.melrovan.review.MyApplication;
import com.umeng.message.PushAgent;

/**
 * Switches Umeng push on and off for this device.
 */
public class UmengPushFUtils {

    public static void openPush() {
        PushAgent.getInstance(MyApplication.getContext()).enable();
    }

    public static void stopPush() {
        PushAgent.getInstance(MyApplication.getContext()).disable();
    }
}
