// Stand-in for easyandroidanimations: shows the view and grows it from nothing to full size with Android's animator.
package com.easyandroidanimations.library;

import android.view.View;

public class ScaleInAnimation {
    private final View view;

    public ScaleInAnimation(View view) {
        this.view = view;
    }

    public void animate() {
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().scaleX(1f).scaleY(1f).setDuration(500).start();
    }
}
