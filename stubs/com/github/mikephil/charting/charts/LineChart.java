// Stand-in for MPAndroidChart: a plain View that keeps its LineData, draws it as simple lines with x labels, and reports taps on points.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View {
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;
    private OnChartValueSelectedListener mListener;
    private boolean mTouchEnabled = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        mData = data;
        postInvalidate();
    }

    public LineData getData() {
        return mData;
    }

    public LineData getLineData() {
        return mData;
    }

    /** Callers may refill the data off the main thread, so the redraw is posted. */
    public void notifyDataSetChanged() {
        postInvalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    // Dragging and zooming: the stand-in chart always shows all its points.
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /** Fades the drawing in over the given time. */
    public void animateX(int durationMillis) {
        // MPAndroidChart reveals the points from left to right instead.
        setAlpha(0f);
        animate().alpha(1f).setDuration(durationMillis).start();
    }

    private float textSize() {
        return mXAxis.getTextSize() * getResources().getDisplayMetrics().density;
    }

    private int maxEntries() {
        int max = 0;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            max = Math.max(max, mData.getDataSetByIndex(i).getEntryCount());
        }
        return max;
    }

    private float maxY() {
        float max = 1f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                max = Math.max(max, set.getEntryForIndex(j).getY());
            }
        }
        return max;
    }

    /**
     * Only the left axis minimum is read, and NaN counts as 0. The top is the largest y in the
     * data, at least 1, and no y labels are drawn. MPAndroidChart honours both axis limits and
     * labels each enabled y axis.
     */
    private float minY() {
        return Float.isNaN(mAxisLeft.getAxisMinimum()) ? 0f : mAxisLeft.getAxisMinimum();
    }

    private float xPixel(float x, float maxX) {
        float pad = textSize() * 2;
        return pad + (maxX <= 0 ? 0 : x / maxX) * (getWidth() - 2 * pad);
    }

    private float yPixel(float y) {
        float pad = textSize() * 2;
        float range = maxY() - minY();
        return getHeight() - pad - (y - minY()) / (range <= 0 ? 1 : range) * (getHeight() - 2 * pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSetCount() == 0) {
            return;
        }
        // The x scale runs from 0 to the longest set's entry count minus one, at least 1, not over
        // the entries' x range as in MPAndroidChart. With 5 entries maxX is 4, so x = 2 lands
        // mid-width.
        float maxX = Math.max(maxEntries() - 1, 1);
        // Each set is drawn only as straight segments with a dot per entry. MPAndroidChart's value
        // texts, fills and cubic or dashed lines are not drawn here.
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            mPaint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float px = xPixel(e.getX(), maxX);
                float py = yPixel(e.getY());
                if (j > 0) {
                    Entry prev = set.getEntryForIndex(j - 1);
                    mPaint.setColor(set.getColor());
                    canvas.drawLine(xPixel(prev.getX(), maxX), yPixel(prev.getY()), px, py, mPaint);
                }
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, set.getCircleRadius() * getResources().getDisplayMetrics().density, mPaint);
            }
        }
        if (mXAxis.isEnabled()) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(textSize());
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (int j = 0; j < maxEntries(); j++) {
                canvas.drawText(mXAxis.getFormattedLabel(j), xPixel(j, maxX), getHeight() - textSize() / 2, mPaint);
            }
        }
    }

    /** A tap selects the nearest point of the first data set. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mData.getDataSetCount() == 0) {
            return super.onTouchEvent(event);
        }
        // This searches only the first set, by horizontal distance, and draws no highlight. It
        // fires on any ACTION_UP, even after a drag. For a non-empty set it never calls
        // onNothingSelected, unlike MPAndroidChart, which clears the highlight when the same point
        // is tapped again.
        if (event.getAction() == MotionEvent.ACTION_UP && mListener != null) {
            ILineDataSet set = mData.getDataSetByIndex(0);
            float maxX = Math.max(maxEntries() - 1, 1);
            Entry nearest = null;
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (nearest == null || Math.abs(xPixel(e.getX(), maxX) - event.getX())
                        < Math.abs(xPixel(nearest.getX(), maxX) - event.getX())) {
                    nearest = e;
                }
            }
            if (nearest == null) {
                mListener.onNothingSelected();
            } else {
                mListener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), 0));
            }
        }
        return true;
    }
}
