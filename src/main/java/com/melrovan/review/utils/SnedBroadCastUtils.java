/*
 * Sends the widget action as a broadcast limited to this app's package, so only receivers inside
 * this app get it.
 */
package com.melrovan.review.utils;

import android.content.Context;
import android.content.Intent;

public class SnedBroadCastUtils {

    public static final String ACTION_UPDATE_WIDGET = "com.melrovan.review.ACTION_UPDATE_WIDGET";

    /**
     * 通知桌面小部件刷新
     */
    public static void sendUpdateWidgeBroadCaset(Context context) {
        Intent intent = new Intent(ACTION_UPDATE_WIDGET);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
