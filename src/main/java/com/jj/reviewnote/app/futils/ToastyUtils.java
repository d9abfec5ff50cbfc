/*
 * Thin wrappers that each show a short Toasty toast in the info, error, success or warning style,
 * with the style's icon turned on.
 */
package com.jj.reviewnote.app.futils;

import android.content.Context;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

public class ToastyUtils {

    public static void toastInfo(Context context, String msg) {
        Toasty.info(context, msg, Toast.LENGTH_SHORT, true).show();
    }

    public static void toastError(Context context, String msg) {
        Toasty.error(context, msg, Toast.LENGTH_SHORT, true).show();
    }

    public static void toastSuccess(Context context, String msg) {
        Toasty.success(context, msg, Toast.LENGTH_SHORT, true).show();
    }


    public static void toastWarning(Context context, String msg) {
        Toasty.warning(context, msg, Toast.LENGTH_SHORT, true).show();
    }
}
