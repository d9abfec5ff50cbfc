/*
 * Draws a filled, anti-aliased circle in the colour last given to setBackgroundColor, white until
 * then.
 */
package com.jj.reviewnote.app.futils.richeditor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round swatch of one colour.
 */
public class RoundView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.WHITE;

    public RoundView(Context context) {
        this(context, null);
    }

    public RoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The colour fills the circle; the view's own background is left alone.
     */
    @Override
    public void setBackgroundColor(int color) {
        this.color = color;
        // The redraw is needed because onDraw reads the colour field; without it the old colour
        // would stay on screen.
        invalidate();
    }

    public int getBackgroundColorInt() {
        return color;
    }

    /**
     * @return the colour as "#RRGGBB"
     */
    public String getBackgroundColor() {
        // Keeps only the low 24 bits, so alpha is lost: 0x80FF0000 gives "#FF0000".
        return String.format("#%06X", 0xFFFFFF & color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(color);
        // The circle is centred and fits the shorter side; a 40 by 30 view gets radius 15 at (20,
        // 15).
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
