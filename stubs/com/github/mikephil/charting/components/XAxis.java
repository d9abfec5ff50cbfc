// Stand-in for MPAndroidChart: the x axis; its labels are drawn under the chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    /**
     * Position and rotation are ignored, so labels always sit level below the plot. MPAndroidChart
     * places them as set, at the top by default.
     */
    public void setPosition(XAxisPosition position) {
    }

    public void setLabelRotationAngle(float angle) {
    }
}
