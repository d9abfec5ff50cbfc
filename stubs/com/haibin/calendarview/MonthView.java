// Stand-in for huanghaibin's CalendarView: draws this month as a 7 x 6 grid through the subclass's hooks; today is the selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public abstract class MonthView extends View {
    protected final Paint mCurMonthTextPaint = textPaint(Color.BLACK);
    protected final Paint mOtherMonthTextPaint = textPaint(Color.LTGRAY);
    protected final Paint mCurDayTextPaint = textPaint(Color.RED);
    protected final Paint mCurMonthLunarTextPaint = textPaint(Color.GRAY);
    protected final Paint mSchemeTextPaint = textPaint(Color.BLACK);
    protected final Paint mSchemeLunarTextPaint = textPaint(Color.GRAY);
    protected final Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected final Paint mSelectedLunarTextPaint = textPaint(Color.WHITE);
    protected final Paint mSchemePaint = fillPaint(0xff90caf9);
    protected final Paint mSelectedPaint = fillPaint(0xff1e88e5);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    public MonthView(Context context) {
        super(context);
        float size = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mCurMonthLunarTextPaint,
                mSchemeTextPaint, mSchemeLunarTextPaint, mSelectTextPaint, mSelectedLunarTextPaint}) {
            p.setTextSize(size);
        }
    }

    private static Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /** Called before the cells are drawn, once the item sizes are known. */
    protected abstract void onPreviewHook();

    /** Draws the selected day's background; true when the selection was drawn. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /**
     * Never called in this stub, because no cell has a scheme; the library calls it for days that
     * carry scheme marks.
     */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / 6;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar day = (java.util.Calendar) today.clone();
        day.set(java.util.Calendar.DAY_OF_MONTH, 1);
        day.add(java.util.Calendar.DAY_OF_MONTH, -(day.get(java.util.Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7);
        for (int cell = 0; cell < 42; cell++) {
            boolean isToday = day.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR)
                    && day.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR);
            Calendar calendar = new Calendar(day.get(java.util.Calendar.DAY_OF_MONTH),
                    day.get(java.util.Calendar.MONTH) == today.get(java.util.Calendar.MONTH), isToday);
            int x = (cell % 7) * mItemWidth;
            int y = (cell / 7) * mItemHeight;
            // hasScheme is always false here and the selected cell is always today; the library
            // takes both from its scheme data and the user's selection.
            boolean selectedDrawn = isToday && onDrawSelected(canvas, calendar, x, y, false);
            // Here isSelected is the result of onDrawSelected; the library passes whether the cell
            // is selected, whatever that hook returned.
            onDrawText(canvas, calendar, x, y, false, selectedDrawn);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }
}
