// Stand-in for easyandroidanimations: shows the view and slides it in from one side with Android's animator.
package com.easyandroidanimations.library;

import android.view.View;

public class SlideInAnimation {
    private final View view;
    private int direction = SlideOutAnimation.DIRECTION_LEFT;
    private long duration = 500;

    public SlideInAnimation(View view) {
        this.view = view;
    }

    public SlideInAnimation setDirection(int direction) {
        this.direction = direction;
        return this;
    }

    public SlideInAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void animate() {
        float[] from = SlideOutAnimation.offset(view, direction);
        view.setTranslationX(from[0]);
        view.setTranslationY(from[1]);
        view.setVisibility(View.VISIBLE);
        view.animate().translationX(0).translationY(0).setDuration(duration).start();
    }
}
