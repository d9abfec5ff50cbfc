// Stand-in for KLog: hands on to android.util.Log when logging is switched on.
package com.socks.library;

import android.util.Log;

public class KLog {
    private static final String TAG = "KLog";
    private static boolean sShowLog = true;

    public static void init(boolean isShowLog) {
        sShowLog = isShowLog;
    }

    public static void i(String msg) {
        if (sShowLog) {
            // Always under the fixed tag KLog, without the calling class and method that KLog
            // itself adds.
            Log.i(TAG, msg);
        }
    }
}
