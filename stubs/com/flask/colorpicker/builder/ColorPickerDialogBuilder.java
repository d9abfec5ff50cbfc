// Stand-in for QuadFlask's ColorPicker: a plain dialog with one #RRGGBB field per initial colour; confirming reports them all.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.LinearLayout;

public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder mBuilder;
    private final LinearLayout mFields;
    private int[] mInitialColors = new int[0];

    private ColorPickerDialogBuilder(Context context) {
        mBuilder = new AlertDialog.Builder(context);
        mFields = new LinearLayout(context);
        mFields.setOrientation(LinearLayout.VERTICAL);
        mBuilder.setView(mFields);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        mBuilder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColors(int[] colors) {
        mInitialColors = colors;
        mFields.removeAllViews();
        for (int color : colors) {
            EditText field = new EditText(mFields.getContext());
            field.setText(String.format("#%06X", color & 0xFFFFFF));
            mFields.addView(field);
        }
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener listener) {
        mBuilder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Integer[] colors = new Integer[mFields.getChildCount()];
                for (int i = 0; i < colors.length; i++) {
                    String text = ((EditText) mFields.getChildAt(i)).getText().toString().trim();
                    try {
                        colors[i] = Color.parseColor(text.startsWith("#") ? text : "#" + text);
                    } catch (IllegalArgumentException e) {
                        // Not a colour: that one keeps its initial value.
                        colors[i] = mInitialColors[i];
                    }
                }
                // The first field is always reported as selectedColor, while the library reports
                // the colour of whichever slot the user picked.
                listener.onClick(dialog, colors.length > 0 ? colors[0] : 0, colors);
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        mBuilder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        return mBuilder.create();
    }
}
