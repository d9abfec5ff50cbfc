/*
 * Linear layout that intercepts every touch event for itself, so its child views never receive
 * touches and only listeners set on the layout itself respond.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class DisPatchLinearViewLayout extends LinearLayout {
    public DisPatchLinearViewLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return true;
    }
}
