// Stand-in for shizhefei's indicator: colours and sizes a TextView tab by whether it is selected.
package com.shizhefei.view.indicator.transition;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class OnTransitionTextListener {
    private int mSelectColor;
    private int mUnSelectColor;
    private float mSelectSize;
    private float mUnSelectSize;

    public OnTransitionTextListener setColorId(Context context, int selectColorId, int unSelectColorId) {
        mSelectColor = ContextCompat.getColor(context, selectColorId);
        mUnSelectColor = ContextCompat.getColor(context, unSelectColorId);
        return this;
    }

    /** Sizes in sp. */
    public OnTransitionTextListener setSize(float selectSize, float unSelectSize) {
        mSelectSize = selectSize;
        mUnSelectSize = unSelectSize;
        return this;
    }

    /**
     * Colour and size switch at once on selection, where the library blends them gradually while
     * the pager is being dragged.
     */
    public void onTransition(View tab, boolean selected) {
        if (tab instanceof TextView) {
            TextView text = (TextView) tab;
            if (mSelectColor != 0 || mUnSelectColor != 0) {
                text.setTextColor(selected ? mSelectColor : mUnSelectColor);
            }
            if (mSelectSize > 0) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? mSelectSize : mUnSelectSize);
            }
        }
    }
}
