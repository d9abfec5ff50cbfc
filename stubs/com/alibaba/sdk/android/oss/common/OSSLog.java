// Stand-in for Aliyun OSS: the store's log, written to android.util.Log once enabled.
package com.alibaba.sdk.android.oss.common;

import android.util.Log;

public class OSSLog {
    private static final String TAG = "OSS";
    private static boolean sEnabled;

    public static void enableLog() {
        sEnabled = true;
    }

    public static void logD(String message) {
        if (sEnabled) {
            Log.d(TAG, message);
        }
    }

    public static void logE(String message) {
        if (sEnabled) {
            Log.e(TAG, message);
        }
    }
}
