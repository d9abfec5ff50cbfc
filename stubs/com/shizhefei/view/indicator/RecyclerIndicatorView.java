// Stand-in for shizhefei's indicator: a horizontal strip of tabs; the selected tab is restyled and underlined by the scroll bar.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.SpringBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class RecyclerIndicatorView extends HorizontalScrollView {
    private final LinearLayout mTabs;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTransitionTextListener mTransitionListener;
    private SpringBar mScrollBar;
    private int mSelected = -1;

    public RecyclerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTransitionListener(OnTransitionTextListener listener) {
        mTransitionListener = listener;
    }

    public void setScrollBar(SpringBar bar) {
        mScrollBar = bar;
        invalidate();
    }

    /** Adds a tab view; a click on it goes to listener. */
    void addTab(View tab, OnClickListener listener) {
        tab.setOnClickListener(listener);
        mTabs.addView(tab);
    }

    void removeAllTabs() {
        mTabs.removeAllViews();
        mSelected = -1;
    }

    void select(int position) {
        mSelected = position;
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            if (mTransitionListener != null) {
                mTransitionListener.onTransition(mTabs.getChildAt(i), i == position);
            }
        }
        final View tab = mTabs.getChildAt(position);
        if (tab != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            });
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = mTabs.getChildAt(mSelected);
        if (mScrollBar != null && tab != null) {
            mBarPaint.setColor(mScrollBar.getColor());
            // The bar is a flat 3 dp strip under the whole selected tab, drawn at once, with none
            // of SpringBar's stretching animation between tabs.
            float height = 3 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), mBarPaint);
        }
    }
}
