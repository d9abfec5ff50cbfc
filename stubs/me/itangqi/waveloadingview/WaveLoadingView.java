// Stand-in for WaveLoadingView: a plain view that fills its lower part up to the progress value and shows the centre title.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mProgress = 50;
    private String mCenterTitle;

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Progress in percent, 0 to 100. */
    public void setProgressValue(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgressValue() {
        return mProgress;
    }

    public void setCenterTitle(String title) {
        mCenterTitle = title;
        invalidate();
    }

    public String getCenterTitle() {
        return mCenterTitle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(0xff4dd0e1);
        // A flat, still fill in a fixed colour: with the view 200 px tall and progress 30, the top
        // edge sits at 200 × 70 / 100 = 140; no wave is drawn or animated, unlike the library.
        canvas.drawRect(0, getHeight() * (100 - mProgress) / 100f, getWidth(), getHeight(), mPaint);
        if (mCenterTitle != null) {
            mPaint.setColor(Color.BLACK);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(getResources().getDisplayMetrics().density * 18);
            canvas.drawText(mCenterTitle, getWidth() / 2f, getHeight() / 2f, mPaint);
        }
    }
}
