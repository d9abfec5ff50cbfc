/*
 * Shows a colour-picker dialogue seeded with the given colours; the confirm button hands the
 * picked colours to the caller's listener, and the cancel button has no listener of its own.
 */
package com.jj.reviewnote.app.futils.richeditor.util;

import android.content.Context;

import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.melrovan.review.R;

/**
 * The dialogue for changing a preset's background and text colours.
 */
public class SelectTextColor {

    /**
     * Built eagerly and holds no state, so one instance serves every caller.
     */
    private static final SelectTextColor INSTANCE = new SelectTextColor();

    public static SelectTextColor getInstance() {
        return INSTANCE;
    }

    /**
     * @param colors the colours to start from, in the order the listener gets them back
     */
    public void selectColor(Context context, int[] colors, ColorPickerClickListener listener) {
        ColorPickerDialogBuilder.with(context)
                .initialColors(colors)
                .setPositiveButton(context.getString(R.string.ho_sure), listener)
                .setNegativeButton(context.getString(R.string.ho_cancel), null)
                .build()
                .show();
    }
}
