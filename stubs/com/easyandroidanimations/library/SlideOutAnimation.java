// Stand-in for easyandroidanimations: slides the view out towards one side with Android's animator, then hides it.
package com.easyandroidanimations.library;

import android.view.View;

public class SlideOutAnimation {
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;
    public static final int DIRECTION_UP = 3;
    public static final int DIRECTION_DOWN = 4;

    private final View view;
    private int direction = DIRECTION_LEFT;
    private long duration = 500;

    public SlideOutAnimation(View view) {
        this.view = view;
    }

    public SlideOutAnimation setDirection(int direction) {
        this.direction = direction;
        return this;
    }

    public SlideOutAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void animate() {
        float[] to = offset(view, direction);
        view.animate().translationX(to[0]).translationY(to[1]).setDuration(duration)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        view.setVisibility(View.INVISIBLE);
                        view.setTranslationX(0);
                        view.setTranslationY(0);
                    }
                }).start();
    }

    /** The shift that puts the view just past its own edge on the given side. */
    static float[] offset(View view, int direction) {
        switch (direction) {
            case DIRECTION_RIGHT:
                return new float[]{view.getWidth(), 0};
            case DIRECTION_UP:
                return new float[]{0, -view.getHeight()};
            case DIRECTION_DOWN:
                return new float[]{0, view.getHeight()};
            default:
                return new float[]{-view.getWidth(), 0};
        }
    }
}
