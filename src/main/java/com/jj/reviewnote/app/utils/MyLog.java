/*
 * Logs msg at info level under className, prefixed by three dashes per layer; for example, layer 2
 * gives "------msg". A layer of zero or less adds no prefix.
 */
package com.jj.reviewnote.app.utils;

import android.util.Log;

public class MyLog {


    public static void log(String className, String msg, int layer) {

        Log.i(className, get(layer) + msg);
    }


    private static String get(int layer) {
        String s = "";
        for (int i = 0; i < layer; i++) {
            s = s + "---";
        }
        return s;
    }
}
