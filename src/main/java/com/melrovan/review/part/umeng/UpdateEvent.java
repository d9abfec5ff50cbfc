/*
 * Exposes a static checkUpdate(Context) entry point; its body is empty, so calling it has no
 * effect.
 */
package com.melrovan.review.part.umeng;

import android.content.Context;

public class UpdateEvent {
    public static void checkUpdate(Context context){
    }
}
