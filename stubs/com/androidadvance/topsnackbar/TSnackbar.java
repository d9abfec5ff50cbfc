// Stand-in for TSnackbar: hands on to the design library's Snackbar (shown at the bottom, not the top).
package com.androidadvance.topsnackbar;

import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public class TSnackbar {
    private final Snackbar mSnackbar;

    private TSnackbar(Snackbar snackbar) {
        mSnackbar = snackbar;
    }

    public static TSnackbar make(View view, String text, int duration) {
        return new TSnackbar(Snackbar.make(view, text, duration));
    }

    public TSnackbar setAction(int resId, View.OnClickListener listener) {
        mSnackbar.setAction(resId, listener);
        return this;
    }

    public TSnackbar setActionTextColor(int color) {
        mSnackbar.setActionTextColor(color);
        return this;
    }

    public TSnackbar setDuration(int duration) {
        mSnackbar.setDuration(duration);
        return this;
    }

    /** Puts the drawable, sizeDp square, left of the message. */
    public TSnackbar setIconLeft(int drawableRes, float sizeDp) {
        TextView text = (TextView) mSnackbar.getView().findViewById(android.support.design.R.id.snackbar_text);
        Drawable icon = ContextCompat.getDrawable(text.getContext(), drawableRes);
        if (icon != null) {
            int size = (int) (sizeDp * text.getResources().getDisplayMetrics().density);
            icon.setBounds(0, 0, size, size);
            text.setCompoundDrawables(icon, null, null, null);
        }
        return this;
    }

    public TSnackbar setMaxWidth(int maxWidth) {
        View view = mSnackbar.getView();
        // Only a fixed layout width above maxWidth is cut. MATCH_PARENT and WRAP_CONTENT are
        // negative, so such a bar keeps its width, while TSnackbar caps the width its layout
        // measures.
        if (view.getLayoutParams() != null && view.getLayoutParams().width > maxWidth) {
            view.getLayoutParams().width = maxWidth;
        }
        return this;
    }

    public View getView() {
        return mSnackbar.getView();
    }

    public void show() {
        mSnackbar.show();
    }

    public void dismiss() {
        mSnackbar.dismiss();
    }
}
