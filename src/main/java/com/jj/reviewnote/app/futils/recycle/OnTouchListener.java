/*
 * Watches a RecyclerView's touches with a GestureDetector and hands the ViewHolder under a long
 * press to onLongClick. It only observes and never claims a gesture, so scrolling and clicks reach
 * the list as usual.
 */
package com.jj.reviewnote.app.futils.recycle;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports a long press on an item of the given list.
 */
public abstract class OnTouchListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector gestureDetector;

    public OnTouchListener(final RecyclerView recyclerView) {
        gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                // A long press over empty space, with no row under the point, is ignored.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    onLongClick(recyclerView.getChildViewHolder(child));
                }
            }
        });
    }

    public abstract void onLongClick(RecyclerView.ViewHolder vh);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Always false, so the list keeps the gesture and onTouchEvent below is not called for it;
        // the detector is fed from here.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
