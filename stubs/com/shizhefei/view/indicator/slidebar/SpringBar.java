// Stand-in for shizhefei's indicator: the bar under the selected tab, drawn in one colour.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

public class SpringBar {
    private final int mColor;

    public SpringBar(Context context, int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }
}
