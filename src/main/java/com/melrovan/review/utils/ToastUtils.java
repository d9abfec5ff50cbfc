/*
 * Shows a short toast through the application context, so no activity is needed; call it from a
 * thread with a Looper.
 */
package com.melrovan.review.utils;

import android.widget.Toast;

import com.melrovan.review.MyApplication;

public class ToastUtils {

    public static void toast(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
