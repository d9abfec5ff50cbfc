// Stand-in for MPAndroidChart: a y axis; its minimum is the bottom of the drawn range.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float mAxisMinimum = Float.NaN;

    public void setAxisMinimum(float min) {
        // Only the value is kept here; the library also marks the minimum as custom, so
        // autoscaling no longer replaces it.
        mAxisMinimum = min;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    // Limit lines, dashes and the zero line are not drawn by the stand-in.
    public void removeAllLimitLines() {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setDrawZeroLine(boolean enabled) {
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
    }
}
