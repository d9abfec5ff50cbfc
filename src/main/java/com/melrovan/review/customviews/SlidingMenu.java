/*
 * Child order sets drawing order: the side views sit at the bottom and the centre is added last,
 * so it covers them until translationX moves it. onInterceptTouchEvent records where a touch began
 * and takes over only once a move passes a tenth of the width; onTouchEvent then moves the centre
 * by each step and snaps it into place on release. setCenterView must be called before any touch
 * or showCenter, because both use centerView.
 */
package com.melrovan.review.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A centre view over a left and a right view; a horizontal drag moves the centre aside to show
 * the side that setCanSliding allows.
 */
public class SlidingMenu extends FrameLayout {
    private View leftView, rightView, centerView;
    /**
     * Both are false until setCanSliding runs, so no drag moves the centre before then.
     */
    private boolean canLeft, canRight;
    private float downX;

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftView(View view) {
        leftView = view;
        addView(view, 0);
    }

    public void setRightView(View view) {
        rightView = view;
        // Placed after the left view when there is one, so both side views stay beneath the
        // centre.
        addView(view, leftView == null ? 0 : 1);
    }

    public void setCenterView(View view) {
        centerView = view;
        addView(view);
    }

    public void setCanSliding(boolean left, boolean right) {
        canLeft = left;
        canRight = right;
        if (!left && !right) {
            // When neither side is allowed, the centre is brought back at once.
            showCenter();
        }
    }

    public void showCenter() {
        centerView.setTranslationX(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            return false;
        }
        // Example: on a 1000 px wide menu the drag is taken once the finger has moved more than
        // 100 px sideways; smaller moves stay with the children.
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > getWidth() / 10f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dx = ev.getX() - downX;
        // canLeft lets the centre move right, up to 80% of the width, uncovering the left view;
        // canRight lets it move left by the same amount. A side that is not allowed gets a bound
        // of 0.
        float max = canLeft ? getWidth() * 0.8f : 0;
        float min = canRight ? -getWidth() * 0.8f : 0;
        // Clamped into [min, max]; dx is the step since the last event, because downX is moved to
        // each event's x below.
        float x = Math.max(min, Math.min(max, centerView.getTranslationX() + dx));
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // On release, a 1000 px menu snaps back to 0 when |x| is under 250, and otherwise to
            // the open bound: x = 300 goes to 800, and x = -300 goes to -800.
            x = Math.abs(x) < getWidth() / 4f ? 0 : (x > 0 ? max : min);
        }
        centerView.setTranslationX(x);
        downX = ev.getX();
        return true;
    }
}
