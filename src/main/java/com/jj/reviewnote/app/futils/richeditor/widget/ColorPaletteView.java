/*
 * Builds its swatches once, in the constructor, so the row can't change after that; the listener
 * can be set at any time, because each tap reads the field when it happens.
 */
package com.jj.reviewnote.app.futils.richeditor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of colour swatches; a tap on one reports its colour as "#RRGGBB".
 */
public class ColorPaletteView extends LinearLayout {

    /**
     * All the colours are fully opaque, and the alpha byte is dropped when a swatch reports, so
     * 0xFFF44336 is reported as "#F44336".
     */
    private static final int[] COLORS = {0xFF000000, 0xFF9E9E9E, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B,
            0xFF4CAF50, 0xFF2196F3, 0xFF9C27B0, 0xFFFFFFFF};

    public interface OnColorChangeListener {
        void onColorChange(String color);
    }

    private OnColorChangeListener listener;

    public ColorPaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 32dp in pixels, e.g. 64 on a screen of density 2, which gives margins of 8px on each
        // side from size / 8.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        for (int color : COLORS) {
            final RoundView swatch = new RoundView(context);
            swatch.setBackgroundColor(color);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 8, 0, size / 8, 0);
            swatch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onColorChange(swatch.getBackgroundColor());
                }
            });
            addView(swatch, params);
        }
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }
}
