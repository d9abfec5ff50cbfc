/*
 * Draws each day of a month calendar grid with a blurred circle behind selected days and days that
 * have a scheme. The circle radius is worked out once per layout in onPreviewHook and then used by
 * both circle-drawing hooks. onDrawText stacks the day number above a lunar-date line and picks
 * paints by selection, scheme, today and month. drawData counts reviews in a one-day window on a
 * background thread and draws that number on the main thread.
 */
package com.jj.reviewnote.mvp.ui.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.jj.reviewnote.mvp.ui.activity.AnaDetailActivity;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ColorfulMonthView extends MonthView {


    private int mRadius;

    public ColorfulMonthView(Context context) {
        super(context);
        // Blur mask filters are only applied under software rendering on many Android versions.
        // The second setLayerType call replaces this one; what matters is that the layer stays
        // software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        (mSelectedPaint).setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemePaint);
        (mSchemePaint).setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));

    }


    @Override
    protected void onPreviewHook() {
        // Integer division truncates before the multiply. For a 100x80 cell: 80 / 5 = 16, times 2
        // gives a radius of 32.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean
            hasScheme) {
        // Centres the circle in the cell whose top-left corner is (x, y).
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, (mSelectedPaint));
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cX = x + mItemWidth / 2;
        // The day number is raised by an eighth of the cell height, and the lunar line is lowered
        // by a tenth. For an 80-pixel cell that is baseline + y - 10 and baseline + y + 8.
        int cY = y - mItemHeight / 8;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cX, mTextBaseLine + cY,
                    mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cX, mTextBaseLine + y + mItemHeight / 10,
                    mSelectedLunarTextPaint);
        } else if (hasScheme) {
            // Paint priority is today first, then the current month, then the other-month paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cX, mTextBaseLine + cY, calendar
                            .isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

            canvas.drawText(calendar.getLunar(), cX, mTextBaseLine + y + mItemHeight / 10,
                    mSchemeLunarTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cX, mTextBaseLine + cY, calendar
                            .isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

            canvas.drawText(calendar.getLunar(), cX, mTextBaseLine + y + mItemHeight / 10,
                    mCurMonthLunarTextPaint);
        }

    }

    // draws the review count of the day starting at AnaDetailActivity.beginTime
    private void drawData(Canvas canvas, Calendar calendar,int cx,int y){
    Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
        @Override
        public void subscribe(ObservableEmitter<String> e) throws Exception {
            // The window runs from the start of the day of beginTime to 86400000 ms (24 hours)
            // later.
            long day =  QueryManager.getManager().getReviewNoteQuery().getReviewDuringCount(TimeUtilsNew.getTimeBeginOfDay(AnaDetailActivity.beginTime), TimeUtilsNew.getTimeBeginOfDay(AnaDetailActivity.beginTime) + 86400000L);
            e.onNext(day+"");
        }
    });

    Consumer<String> consumer = new Consumer<String>() {
        @Override
        public void accept(String s) throws Exception {
            canvas.drawText(s, cx, mTextBaseLine + y + mItemHeight / 10,
                    mSelectedLunarTextPaint);        }
    };
        // The count query runs on a new thread, and the consumer draws the text on the Android
        // main thread.
        observable.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);;
}
}
