// Stand-in for easyandroidanimations: fades the view out with Android's animator, then hides it.
package com.easyandroidanimations.library;

import android.view.View;

public class FadeOutAnimation {
    private final View view;
    private long duration = 500;

    public FadeOutAnimation(View view) {
        this.view = view;
    }

    public FadeOutAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void animate() {
        view.animate().alpha(0f).setDuration(duration).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.INVISIBLE);
                view.setAlpha(1f);
            }
        }).start();
    }
}
