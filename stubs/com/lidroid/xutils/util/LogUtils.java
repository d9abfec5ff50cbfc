// Stand-in for xUtils' LogUtils: hands on to android.util.Log.
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    public static void i(String content) {
        // The tag is fixed here; xUtils builds it from the calling class and method.
        Log.i("xUtils", content);
    }
}
