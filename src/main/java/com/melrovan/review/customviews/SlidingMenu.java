package com.melrovan.review.customviews;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A center view over a left and a right menu: dragging the center sideways uncovers a menu, where
 * sliding to that side is allowed.
 */
public class SlidingMenu extends FrameLayout {
    private View leftView;
    private View rightView;
    private View centerView;
    private boolean canSlideLeftMenu;
    private boolean canSlideRightMenu;
    private int centerLeft;
    private final ViewDragHelper dragHelper;

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == centerView && (canSlideLeftMenu || canSlideRightMenu);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int min = canSlideRightMenu && rightView != null ? -menuWidth() : 0;
                int max = canSlideLeftMenu && leftView != null ? menuWidth() : 0;
                return Math.max(min, Math.min(max, left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return menuWidth();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                centerLeft = left;
                if (leftView != null) leftView.setVisibility(left > 0 ? VISIBLE : INVISIBLE);
                if (rightView != null) rightView.setVisibility(left < 0 ? VISIBLE : INVISIBLE);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                int left = releasedChild.getLeft();
                int target = Math.abs(left) > menuWidth() / 2 ? (left > 0 ? menuWidth() : -menuWidth()) : 0;
                dragHelper.settleCapturedViewAt(target, 0);
                invalidate();
            }
        });
    }

    private int menuWidth() {
        return getWidth() * 4 / 5;
    }

    public void setLeftView(View view) {
        leftView = setMenu(leftView, view);
    }

    public void setRightView(View view) {
        rightView = setMenu(rightView, view);
    }

    private View setMenu(View old, View view) {
        if (old != null) removeView(old);
        view.setVisibility(INVISIBLE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setCenterView(View view) {
        if (centerView != null) removeView(centerView);
        centerView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * @param left  whether the left menu may be uncovered
     * @param right whether the right menu may be uncovered
     */
    public void setCanSliding(boolean left, boolean right) {
        canSlideLeftMenu = left;
        canSlideRightMenu = right;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (centerView != null) centerView.offsetLeftAndRight(centerLeft);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
