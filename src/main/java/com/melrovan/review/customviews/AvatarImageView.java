/*
 * Clips the canvas to a circle before the normal ImageView drawing, so any drawable set on the
 * view shows round.
 */
package com.melrovan.review.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A head image drawn inside a circle.
 */
public class AvatarImageView extends ImageView {
    private final Path path = new Path();

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reset each frame so the circle follows size changes instead of a second circle being
        // added to the path.
        path.reset();
        // Centred circle with half the smaller side as its radius: a 200 by 120 view gives centre
        // (100, 60) and radius 60, which cuts off the left and right edges.
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Must come before super.onDraw, because a clip set afterwards would not affect what is
        // already drawn.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
