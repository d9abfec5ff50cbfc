/*
 * Reduces the active network to one of three codes, which the two boolean helpers compare against;
 * isWife uses the application context, while the others use the caller's context.
 */
package com.melrovan.review.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.melrovan.review.MyApplication;

/**
 * 网络状态
 */
public class WifeStatueUtils {

    public static final int DISDONNECTED = 0;
    public static final int WIFI_CONNECTED = 1;
    public static final int MOBILE_CONNECTED = 2;

    public static int getNetWorkStatue(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return DISDONNECTED;
        }
        // Any connected network other than Wi-Fi, such as Ethernet, is reported as
        // MOBILE_CONNECTED.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI_CONNECTED : MOBILE_CONNECTED;
    }

    public static boolean isNetworkAvailable(Context context) {
        // True for Wi-Fi and mobile alike.
        return getNetWorkStatue(context) != DISDONNECTED;
    }

    public static boolean isWife() {
        return getNetWorkStatue(MyApplication.getContext()) == WIFI_CONNECTED;
    }
}
