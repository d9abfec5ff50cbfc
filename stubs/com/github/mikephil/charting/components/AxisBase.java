// Stand-in for MPAndroidChart: an axis; keeps the label formatter, text colour and size the chart draws its labels with.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter mFormatter;
    private int mTextColor = Color.BLACK;
    private float mTextSize = 10f;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mFormatter = formatter;
    }

    public String getFormattedLabel(float value) {
        // Without a formatter the label is the value cut to an int, so 2.7 gives "2".
        // MPAndroidChart's default formatter keeps the axis' decimal digits.
        return mFormatter == null ? String.valueOf((int) value) : mFormatter.getFormattedValue(value, this);
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextSize(float sizeDp) {
        mTextSize = sizeDp;
    }

    public float getTextSize() {
        return mTextSize;
    }

    // Line and grid styling: the stand-in draws plain axes.
    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }
}
