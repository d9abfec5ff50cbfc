/*
 * Sets up a three-page chart pager and moves a shared chart date held in
 * StaticValue.showChartData. initView must run first: it stores the Context used by the date
 * dialog and creates one AnaNewReviewFragment per chart type. It also keeps the view's title
 * number in step with the selected page. The other public methods set the shared date to a picked
 * day, to the current time, or one week back or forward. Each then calls changeData; all but the
 * day pick call PickTimeUtils.setWeekData first.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AnalyseTContract;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AnaNewReviewFragment;
import com.melrovan.review.adapter.list.MyFragmentAdapter;
import com.melrovan.review.utils.PickTimeUtils;
import com.melrovan.review.value.StaticValue;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mirko.android.datetimepicker.date.DatePickerDialog;

@ActivityScope
public class AnalyseTPresenter extends BasePresenter<AnalyseTContract.Model, AnalyseTContract.View> {
    /**
     * Chart type codes, handed to each page fragment through setChartDataType.
     */
    public static int CREAT_NOTE_CHART_DATA = 1;
    public static int REVIEW_PLAN_DATA = 2;
    public static int REVIEW_PLAN_NOT_DONE_DATA = 3;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private MyFragmentAdapter mAdapter;
    private ArrayList<Fragment> pagerItemList = new ArrayList<>();
    private Context context;
    private AnaNewReviewFragment fragmentNotePlan;
    private AnaNewReviewFragment fragmentCereatNote;
    private AnaNewReviewFragment fragmentNotePlanNotDone;

    @Inject
    public AnalyseTPresenter(AnalyseTContract.Model model, AnalyseTContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader image
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appManager;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initView(Context context, ViewPager pager, CirclePageIndicator indicator, RxAppCompatActivity activity) {
        this.context = context;
        // With three pages, a limit of two keeps all of them retained whichever page is shown.
        pager.setOffscreenPageLimit(2);
        fragmentNotePlan = AnaNewReviewFragment.newInstance();
        fragmentNotePlan.setChartDataType(REVIEW_PLAN_DATA);
        fragmentCereatNote = AnaNewReviewFragment.newInstance();
        fragmentCereatNote.setChartDataType(CREAT_NOTE_CHART_DATA);
        fragmentNotePlanNotDone = AnaNewReviewFragment.newInstance();
        fragmentNotePlanNotDone.setChartDataType(REVIEW_PLAN_NOT_DONE_DATA);
        // Page order is plan, created, not-done. So page 0 shows REVIEW_PLAN_DATA (2) and page 1
        // shows CREAT_NOTE_CHART_DATA (1).
        pagerItemList.add(fragmentNotePlan);
        pagerItemList.add(fragmentCereatNote);
        pagerItemList.add(fragmentNotePlanNotDone);
        mAdapter = new MyFragmentAdapter(activity.getSupportFragmentManager(), pagerItemList);
        pager.setAdapter(mAdapter);
        indicator.setViewPager(pager);
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The title gets a 1-based page number, not the chart type: selecting page 0 (the
                // plan chart, type 2) sets position 1.
                mRootView.setTitlePosition(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Uses the Context stored by initView, so it must be called after initView.
     */
    public void showPickDataDia() {
        PickTimeUtils.showDayDia(context, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                PickTimeUtils.setStaticChartData(year, month, day);
                changeData();
            }
        });
    }

    public void showTodayData() {
        // The value is static and shared, so every reader of StaticValue.showChartData sees this
        // change.
        StaticValue.showChartData = System.currentTimeMillis();
        PickTimeUtils.setWeekData();
        changeData();
    }

    public void showPre() {
        // One week in milliseconds is 1000*3600*24*7 = 604,800,000, which still fits in an int, so
        // the step is exact when added to the long.
        StaticValue.showChartData -= (1000 * 3600 * 24 * 7);
        PickTimeUtils.setWeekData();
        changeData();
    }

    public void showNext() {
        // The same one-week step as showPre, forward instead of back.
        StaticValue.showChartData += (1000 * 3600 * 24 * 7);
        PickTimeUtils.setWeekData();
        changeData();
    }

    private void changeData() {
    }
}
