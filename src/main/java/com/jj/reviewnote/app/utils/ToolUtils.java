/*
 * Small Android helpers for density conversion, link opening and two-digit time fields.
 */
package com.jj.reviewnote.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ToolUtils {

    public static float convertDpToPixel(int dp, Context context) {
        // 16 dp at density 2.0 gives 32.0 pixels.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * A link typed without a scheme gets "http://" so that a browser can open it.
     */
    public static String getUrlByUrl(String url) {
        url = url.trim();
        if (url.contains("://")) return url;
        return "http://" + url;
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getUrlByUrl(url)));
        // NEW_TASK lets a context that is not an Activity start the browser.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Two digits for a time field: 5 gives "05".
     */
    public static String setCount(int count) {
        return count < 10 ? "0" + count : String.valueOf(count);
    }
}
