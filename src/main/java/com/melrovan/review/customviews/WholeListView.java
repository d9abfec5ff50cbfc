/*
 * ListView that lays out its full content height instead of scrolling, so it can sit inside a
 * ScrollView.
 */
package com.melrovan.review.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 处理模型时，自定义的一个listview，用来处理listview的完整显示，放到scrollview里面
 */

public class WholeListView extends ListView {
    public WholeListView(Context context) {
        super(context);
    }

    public WholeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WholeListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // A MeasureSpec keeps its mode in the top two bits, so MAX_VALUE>>2 is the largest size
        // that fits; with AT_MOST, the ListView measures every row and reports the total height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
