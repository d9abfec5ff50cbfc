// Stand-in for MPAndroidChart: the chart's zoom limits; the stand-in chart does not zoom, so they are not kept.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    public void setMaximumScaleX(float xScale) {
    }

    public void setMaximumScaleY(float yScale) {
    }
}
