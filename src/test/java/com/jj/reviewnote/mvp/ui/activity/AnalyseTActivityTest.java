/*
 * Robolectric tests for AnalyseTActivity. One seeds a user's data, reads the review-plan count,
 * taps the chart's first day to open AnaDetailActivity with that day's reviews, and then picks a
 * date to move the week. The other holds back the chart's computation work until the activity is
 * destroyed, and checks that RxJava reports no error afterwards.
 */
package com.jj.reviewnote.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.ClickGuard;

import com.github.mikephil.charting.charts.LineChart;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.value.StaticValue;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AnalyseTActivityTest {
    @Before
    public void enableClicks() {
        // Clears ButterKnife's click guard left by an earlier test, so the first click in each
        // test is taken.
        ClickGuard.reset();
    }


    /** Runs the main looper until the background loads have posted their results. */
    private static void settle(View view, int id) {
        // At most 100 rounds of a 20 ms sleep plus a main-looper run, about 2 seconds; it returns
        // quietly if the text never fills, and the caller's assertion then fails.
        for (int i = 0; i < 100 && ((TextView) view.findViewById(id)).getText().length() == 0; i++) {
            SystemClock.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void chartCountsTheSeededReviewsAndATapListsThatDay() throws InterruptedException {
        // Switches the database to this user, and putData seeds the sample notes counted below.
        OperationDao.getOperation().sWitchOperation("u1@test.com");
        new FirstInitData(RuntimeEnvironment.getApplication()).putData();

        AnalyseTActivity activity = Robolectric.buildActivity(AnalyseTActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_analyse);
        assertEquals(3, pager.getAdapter().getCount());
        View page = pager.getChildAt(0);
        settle(page, R.id.tv_all);
        // The review-plan page covers today and the next 29 days: the four seeded notes are due today.
        assertEquals("4", ((TextView) page.findViewById(R.id.tv_all)).getText().toString());

        LineChart chart = (LineChart) page.findViewById(R.id.chart1);
        // The chart needs a size before a touch can be mapped to a point; x = 0 is the leftmost
        // entry, the first day.
        chart.layout(0, 0, 600, 400);
        long t = SystemClock.uptimeMillis();
        // An UP event at x = 0 counts as a tap on the first day, which shows a snackbar with an
        // action that opens the detail screen.
        chart.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 200, 0));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(android.support.design.R.id.snackbar_action).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnaDetailActivity.class.getName(), intent.getComponent().getClassName());

        AnaDetailActivity detail = Robolectric.buildActivity(AnaDetailActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.rv_ana_detail);
        // The detail list loads in the background, so the looper is run until rows arrive, at most
        // about 2 seconds.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, list.getAdapter().getItemCount());
        // Rows are created only after measure and layout, so getChildAt(0) would be null without
        // them.
        list.measure(0, 0);
        list.layout(0, 0, 600, 2000);
        assertEquals("未完成", ((TextView) list.getChildAt(0).findViewById(R.id.tv_note_detail_time)).getText().toString());

        activity.findViewById(R.id.re_suTitle).performClick(); // the date icon: a day of another week
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so this is 1 January 2020, a Wednesday; its week starts on
        // Sunday 29 December 2019, which gives the 12/29 checked below.
        picker.updateDate(2020, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12/29", StaticValue.weekDate[0]);
    }

    @Test
    public void leavingBeforeTheChartIsFilledRaisesNoError() {
        // The activity's computation-scheduler work now waits in this TestScheduler until
        // triggerActions, so it can be run after destroy.
        TestScheduler computation = new TestScheduler();
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> computation);
        // Undeliverable errors are collected here instead of being thrown.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            OperationDao.getOperation().sWitchOperation("u1@test.com");
            Robolectric.buildActivity(AnalyseTActivity.class).setup().destroy();
            // Runs the held chart work only after the activity has been destroyed.
            computation.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(new ArrayList<Throwable>(), errors);
        } finally {
            // Restores the default schedulers and error handler for later tests, even when the
            // assertion fails.
            RxJavaPlugins.reset();
        }
    }
}
