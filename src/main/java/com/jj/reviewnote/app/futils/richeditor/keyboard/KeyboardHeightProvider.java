/*
 * Listens to global layout changes of the activity's window and works out how much of the screen
 * lies below the visible area. The observer is told only when that height changes. start must be
 * called to begin listening and close to stop; close also drops the observer, so reuse after close
 * needs setKeyboardHeightObserver again.
 */
package com.jj.reviewnote.app.futils.richeditor.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's window and tells the observer how much of it the soft keyboard covers.
 */
public class KeyboardHeightProvider implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Activity activity;
    private final View rootView;
    private KeyboardHeightObserver observer;
    /**
     * Starts at -1 so the first layout pass always reports, even a height of 0.
     */
    private int lastHeight = -1;

    public KeyboardHeightProvider(Activity activity) {
        this.activity = activity;
        this.rootView = activity.getWindow().getDecorView();
    }

    public void start() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void close() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        observer = null;
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        // Root height minus the visible frame's bottom: a 1920 px root with the frame ending at
        // 1100 gives 820. Anything else below the frame is counted too, and a negative difference
        // is clamped to 0.
        int height = Math.max(0, rootView.getRootView().getHeight() - visible.bottom);
        if (height != lastHeight) {
            lastHeight = height;
            if (observer != null) {
                observer.onKeyboardHeightChanged(height, activity.getResources().getConfiguration().orientation);
            }
        }
    }
}
