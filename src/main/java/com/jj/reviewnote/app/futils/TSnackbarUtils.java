/*
 * Shows a top snackbar with a fixed dark background, white text, a left icon and a duration set to
 * 5000. An optional action opens the given Intent, and tapping the message text dismisses the bar.
 */
package com.jj.reviewnote.app.futils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.androidadvance.topsnackbar.TSnackbar;
import com.jess.arms.utils.UiUtils;
import com.melrovan.review.R;

public class TSnackbarUtils {

    @SuppressLint("WrongConstant")
    public static void showSnackbar(View view, String msg, final Intent i, final Context context) {
        // The length passed here is replaced by setDuration below.
        final TSnackbar snackbar = TSnackbar.make(view, "     "+msg, 0);
        snackbar.setActionTextColor(Color.WHITE);
        // With a null Intent, no action button is added.
        if (i != null) {
            snackbar.setAction(R.string.snack_detail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(i);
                }
            });
        }
        snackbar.setMaxWidth(UiUtils.getScreenWidth(context));
        snackbar.setDuration(5000);
        snackbar.setIconLeft(R.mipmap.ic_explore_white, 24);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(0xff365f5f);
        TextView textView = (TextView) snackbarView.findViewById(com.jess.arms.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        // Tapping the message text dismisses the bar before its duration ends.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

}
