/*
 * Drives a line chart of note statistics over a chosen time range: it picks a range and a bucket
 * width, fills the chart through the model on a background thread, and passes totals and per-point
 * detail to the view. initChart must run first, because it stores the chart and context that every
 * later step uses. The dataType set through setChartDataType decides both the default range and
 * which entries showDataDuringMenu offers. A menu pick goes through menuItemClick, which sets the
 * origin range and perShow and then either draws directly or goes through sortPer to snap the
 * range to weeks or months; the custom entry cycles through date pickers until a range is
 * confirmed. Every drawing path ends in initChartView, which records the drawn range, updates the
 * labels and starts the fill.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.utils.DoubleUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfIntent;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.AnaNewReviewContract;
import com.jj.reviewnote.mvp.model.AnaDetailModel;
import com.jj.reviewnote.mvp.presenter.AnalyseTPresenter;
import com.jj.reviewnote.mvp.ui.activity.AnaDetailActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.PickTimeUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mirko.android.datetimepicker.date.DatePickerDialog;

@ActivityScope
public class AnaNewReviewPresenter extends BasePresenter<AnaNewReviewContract.Model, AnaNewReviewContract.View>  {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Bucket width in milliseconds handed to the model; it starts at one day (86,400,000 ms) and
     * is replaced by each menu or custom-range choice.
     */
    private long perShow = 24 * 60 * 60 * 1000L;
    /**
     * Range most recently passed to initChartView; sortPer and some menu cases also write it just
     * before drawing.
     */
    private long mBeginTime = 0;
    private long mEndTime = 0;
    private LineChart mChart;
    private Context context;
    /**
     * Unsnapped range from the defaults, the menu or the custom dialog; sortPer reads these to
     * snap to week or month boundaries, so they must be set before it runs.
     */
    private long beginTimeOrigin, endTimeOrigin;
    /**
     * Compared against the AnalyseTPresenter constants; a value matching neither REVIEW_PLAN_DATA
     * nor CREAT_NOTE_CHART_DATA takes the else branches, which here repeat the creation-note
     * behaviour.
     */
    private int dataType = 0;
    /**
     * Collects each fill subscription so onDestroy can dispose of them together.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Constructed by injection; model and view go to BasePresenter, and the application is kept
     * for string lookups.
     */
    @Inject
    public AnaNewReviewPresenter(AnaNewReviewContract.Model model, AnaNewReviewContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    @Override
    public void onDestroy() {
        // Pending fills are disposed before super releases the view, so their main-thread
        // callbacks do not arrive after destruction.
        mDisposables.clear();
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Stores the chart and context, then draws the default range in daily buckets. For the review
     * plan that is 30 days forward from today's midnight; otherwise it is the 30 days before today
     * through the end of today, since adding one day to midnight puts today's bucket inside the
     * range.
     */
    public void initChart(LineChart mChart, Context context) {
        this.context = context;
        this.mChart = mChart;
        long nowtime = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        if (dataType == (AnalyseTPresenter.REVIEW_PLAN_DATA)) {
            beginTimeOrigin = nowtime;
            endTimeOrigin = nowtime + perShow * 30;
            initChartView(beginTimeOrigin, endTimeOrigin, perShow);
        } else if (dataType == (AnalyseTPresenter.CREAT_NOTE_CHART_DATA)) {
            beginTimeOrigin = nowtime - perShow * 30;
            endTimeOrigin = nowtime + 86400000L;
            initChartView(beginTimeOrigin, endTimeOrigin, perShow);
        } else {
            beginTimeOrigin = nowtime - perShow * 30;
            endTimeOrigin = nowtime + 86400000L;
            initChartView(beginTimeOrigin, endTimeOrigin, perShow);
        }
    }

    /**
     * Keeps presenter and model on the same data type; calling it before initChart makes the
     * default range match the data being shown.
     */
    public void setChartDataType(int des) {
        this.dataType = des;
        mModel.setGetDataType(des);
    }

    /**
     * Entry positions map to cases 0 to 4 of menuItemClick, and in every list the fifth entry
     * opens the custom range dialog.
     */
    public void showDataDuringMenu() {
        if (dataType == (AnalyseTPresenter.REVIEW_PLAN_DATA)) {
            showDiaExcutor(new String[]{
                    mApplication.getString(R.string.ana_future_1_month),
                    mApplication.getString(R.string.ana_future_3_month),
                    mApplication.getString(R.string.ana_future_6_month),
                    mApplication.getString(R.string.ana_before_2_week),
                    mApplication.getString(R.string.ana_custom_during)
            });
        } else if (dataType == (AnalyseTPresenter.CREAT_NOTE_CHART_DATA)) {
            showDiaExcutor(new String[]{
                    mApplication.getString(R.string.ana_before_1_month),
                    mApplication.getString(R.string.ana_before_3_month),
                    mApplication.getString(R.string.ana_before_6_month),
                    mApplication.getString(R.string.ana_before_1_year),
                    mApplication.getString(R.string.ana_custom_during)
            });
        } else {
            showDiaExcutor(new String[]{
                    mApplication.getString(R.string.ana_before_1_month),
                    mApplication.getString(R.string.ana_before_3_month),
                    mApplication.getString(R.string.ana_before_6_month),
                    mApplication.getString(R.string.ana_before_1_year),
                    mApplication.getString(R.string.ana_custom_during)
            });
        }
    }

    /**
     * Rebuckets the origin range according to the whole-day count of per. Example: per =
     * 604,800,000 gives day 7, so the begin is snapped to its week start and the end to its week
     * start plus one week, covering the last partial week. A count of 1 draws the origin range
     * unchanged; any other count, negative included, snaps to whole months.
     */
    public void sortPer(long per) {
        long day = per / 86400000L;
        if (day == 1) {
            initChartView(beginTimeOrigin, endTimeOrigin, per);
        } else if (day == 7) {
            mBeginTime = TimeUtilsNew.getTimeBeginOfWeek(beginTimeOrigin);
            mEndTime = TimeUtilsNew.getTimeBeginOfWeek(endTimeOrigin) + 604800000L;
            initChartView(mBeginTime, mEndTime, per);
        } else {
            mBeginTime = TimeUtilsNew.getTimeBeginOfMonth(beginTimeOrigin);
            mEndTime = TimeUtilsNew.getTimeEndMonth(endTimeOrigin);
            initChartView(mBeginTime, mEndTime, per);
        }
    }

    /**
     * Turns menu position des into a range and bucket width; beginTimeOrigin is first reset to
     * today's midnight, and most branches then overwrite it.
     */
    private void menuItemClick(int des) {
        long nowtime = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        beginTimeOrigin = nowtime;
        switch (des) {
            case 0:
                if (dataType == (AnalyseTPresenter.REVIEW_PLAN_DATA)) {
                    // First review-plan entry: 30 daily buckets starting today.
                    perShow = 86400000L;
                    endTimeOrigin = nowtime + perShow * 30;
                    initChartView(nowtime, endTimeOrigin, perShow);
                } else if (dataType == (AnalyseTPresenter.CREAT_NOTE_CHART_DATA)) {
                    perShow = 86400000L;
                    // From the start of the previous month to the end of the current one, in daily
                    // buckets.
                    beginTimeOrigin = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(nowtime, -1));
                    endTimeOrigin = TimeUtilsNew.getTimeEndMonth(nowtime);
                    initChartView(beginTimeOrigin, endTimeOrigin, perShow);
                } else {
                    perShow = 86400000L;
                    beginTimeOrigin = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(nowtime, -1));
                    endTimeOrigin = TimeUtilsNew.getTimeEndMonth(nowtime);
                    initChartView(beginTimeOrigin, endTimeOrigin, perShow);
                }
                break;
            case 1:
                // From today to three months later, handed to sortPer, which snaps to whole weeks
                // because this per is exactly 7 days.
                if (dataType == (AnalyseTPresenter.REVIEW_PLAN_DATA)) {
                    perShow = 604800000L;
                    mBeginTime = nowtime;
                    beginTimeOrigin = mBeginTime;
                    endTimeOrigin = TimeUtilsNew.getLongOfMonthsLater(mBeginTime, 3);
                    sortPer(perShow);
                } else if (dataType == (AnalyseTPresenter.CREAT_NOTE_CHART_DATA)) {
                    perShow = -1702967296L;
                    // From the start of the month three months back to the end of the current
                    // month.
                    beginTimeOrigin = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(nowtime, -3));
                    endTimeOrigin = TimeUtilsNew.getTimeEndMonth(nowtime);
                    initChartView(beginTimeOrigin, endTimeOrigin, perShow);
                } else {
                    perShow = -1702967296L;
                    beginTimeOrigin = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(nowtime, -3));
                    endTimeOrigin = TimeUtilsNew.getTimeEndMonth(nowtime);
                    initChartView(beginTimeOrigin, endTimeOrigin, perShow);
                }
                break;
            case 2:
                // From the start of the current month to six months later; in sortPer this per's
                // whole-day count is neither 1 nor 7, so it takes the month branch.
                if (dataType == (AnalyseTPresenter.REVIEW_PLAN_DATA)) {
                    perShow = -1875767296L;
                    mBeginTime = TimeUtilsNew.getTimeBeginOfMonth(nowtime);
                    mEndTime = TimeUtilsNew.getLongOfMonthsLater(mBeginTime, 6);
                    beginTimeOrigin = mBeginTime;
                    endTimeOrigin = mEndTime;
                    sortPer(perShow);
                } else if (dataType == (AnalyseTPresenter.CREAT_NOTE_CHART_DATA)) {
                    perShow = -1702967296L;
                    // From the start of the month six months back to the end of the current month.
                    beginTimeOrigin = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(nowtime, -6));
                    endTimeOrigin = TimeUtilsNew.getTimeEndMonth(nowtime);
                    initChartView(beginTimeOrigin, endTimeOrigin, perShow);
                } else {
                    perShow = -1702967296L;
                    beginTimeOrigin = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(nowtime, -6));
                    endTimeOrigin = TimeUtilsNew.getTimeEndMonth(nowtime);
                    initChartView(beginTimeOrigin, endTimeOrigin, perShow);
                }
                break;
            case 3:
                if (dataType == (AnalyseTPresenter.REVIEW_PLAN_DATA)) {
                    perShow = 86400000L;
                    // The fifteen daily buckets ending at today's midnight.
                    initChartView(nowtime - perShow * 15, nowtime, perShow);
                } else if (dataType == (AnalyseTPresenter.CREAT_NOTE_CHART_DATA)) {
                    perShow = -1702967296L;
                    // From the start of the month twelve months back to the end of the current
                    // month.
                    beginTimeOrigin = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(nowtime, -12));
                    endTimeOrigin = TimeUtilsNew.getTimeEndMonth(nowtime);
                    initChartView(beginTimeOrigin, endTimeOrigin, perShow);
                } else {
                    perShow = -1702967296L;
                    beginTimeOrigin = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(nowtime, -12));
                    endTimeOrigin = TimeUtilsNew.getTimeEndMonth(nowtime);
                    initChartView(beginTimeOrigin, endTimeOrigin, perShow);
                }
                break;
            case 4:
                // Last entry: the custom range dialog, which draws only once the user confirms.
                showSetDurindDialogue();
                break;
        }
    }

    /**
     * Both custom bounds start at today's midnight and persist between dialog openings, so the
     * dialog always shows the last picks.
     */
    private long customDuringBeginTime = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
    private long customDuringEndTime = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());

    /**
     * Body row 0 opens the begin-date picker and the other row the end-date picker; after each
     * accepted pick the dialog is rebuilt with the new dates, so both ends can be adjusted before
     * confirming.
     */
    private void showSetDurindDialogue() {
        String[] body = new String[]{
                mApplication.getString(R.string.ana_custome_begin) + "  " + TimeUtilsNew.getStringTimeByLong(customDuringBeginTime, "yyyy/MM/dd"),
                mApplication.getString(R.string.ana_custom_end_time) + "  " + TimeUtilsNew.getStringTimeByLong(customDuringEndTime, "yyyy/MM/dd"),

        };
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 3);
        myDialogueUtils.setBody(body);
        myDialogueUtils.setTitle(mApplication.getString(R.string.ana_custom_during_time));
        myDialogueUtils.setFoot(mApplication.getString(R.string.cancel), mApplication.getString(R.string.ho_sure));
        myDialogueUtils.clear(false, false);
        myDialogueUtils.showDiaNoCancel();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int pos, int sectionNum, int lvId, AlertDialog dialog) {
                if (pos == 0) {
                    customTime(0);
                } else {
                    customTime(1);
                }
            }

            @Override
            public void onPositiveClick(String message) {
                super.onPositiveClick(message);
                // Confirming draws the chart from the stored custom bounds.
                initChartDataCompleted();
            }
        });
    }

    /**
     * Chooses the bucket width from the span in whole days. Example: a 200-day span gives gap 200,
     * which is above 150, so weekly buckets (604,800,000 ms); a 100-day span stays daily; a span
     * above 365 days uses the widest width.
     */
    private void initChartDataCompleted() {
        beginTimeOrigin = customDuringBeginTime;
        endTimeOrigin = customDuringEndTime;
        long gap = (endTimeOrigin - beginTimeOrigin) / 86400000L;
        if (gap > 365) {
            perShow = -1702967296L;
        } else if (gap > 150) {
            perShow = 604800000L;
        } else {
            perShow = 86400000L;
        }
        initChartView(beginTimeOrigin, endTimeOrigin, perShow);
    }

    private void customTime(final int beginOrEnd) {
        PickTimeUtils.showDayDia(context, new mirko.android.datetimepicker.date.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(mirko.android.datetimepicker.date.DatePickerDialog dialog, int year,
                                  int monthOfYear, int dayOfMonth) {

                // Calendar.getInstance starts from the current moment; the picked date and
                // midnight hours, minutes and seconds are then set.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DATE, dayOfMonth);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);

                if (beginOrEnd == 0) {
                    customDuringBeginTime = calendar.getTimeInMillis();
                } else {
                    customDuringEndTime = calendar.getTimeInMillis();
                }

                // An inverted range shows a message and reopens the same picker, so the dialog
                // only returns once begin is at or before end; equal dates are accepted.
                if (customDuringBeginTime > customDuringEndTime) {
                    mRootView.showMessage(mApplication.getString(R.string.ana_begin_biger_end));
                    customTime(beginOrEnd);
                } else {
                    showSetDurindDialogue();
                }
            }
        });
    }


    /**
     * Shows the body as a plain list dialog and forwards the tapped position to menuItemClick.
     */
    private void showDiaExcutor(String[] body) {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 3);
        myDialogueUtils.clear(true, true);
        myDialogueUtils.setBody(body);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int pos, int sectionNum, int lvId, AlertDialog dialog) {
                menuItemClick(pos);
            }
        });
    }

    /**
     * beginTime, endTime and per are captured by the tap listener and by the fill, so each tap is
     * mapped against the range it was drawn with.
     */
    private void initChartView(long beginTime, long endTime, final long per) {
        mBeginTime = beginTime;
        mEndTime = endTime;
        // The end is shown 100 ms early so a range ending exactly at midnight displays its last
        // included day; a range ending at today's midnight plus one day shows today.
        mRootView.setDuringTextViewText(TimeUtilsNew.getStringTimeByLong(beginTime, "yy/MM/dd")
                + " — " + TimeUtilsNew.getStringTimeByLong(endTime - 100, "yy/MM/dd"));
        // Bucket width in whole days, for example 604,800,000 ms shows as 7.
        mRootView.setPerTextData(per / 86400000L);
        mRootView.showLoading();
        // The model sets the chart up again before every fill.
        mModel.initChart(mChart, context);
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // A tap builds a label from the model's x-axis text and the point's count, plus an
                // intent carrying the bucket's begin time; the creation-note chart opens with the
                // creation data type, and every other type with the review-plan type.
                if (mRootView == null) return;
                String message = "   " + mModel.getXAxisShowData((long) e.getX(), beginTime, endTime, per) +
                        "  " + mApplication.getString(R.string.ana_total) + "  " + (long) e.getY()
                        + mApplication.getString(R.string.ana_itemreview);
                Intent intent = new Intent(mApplication, AnaDetailActivity.class);
                intent.putExtra(ValueOfIntent.Inent_AnaBeginData,
                        mModel.getItemBeginTime(e.getX(), beginTime, endTime, per));
                if (dataType == (AnalyseTPresenter.CREAT_NOTE_CHART_DATA)) {
                    intent.putExtra(ValueOfIntent.Inent_AnaDataType, AnaDetailModel.DATA_CREAT_NOTE);
                } else {
                    intent.putExtra(ValueOfIntent.Inent_AnaDataType, AnaDetailModel.DATA_REVIEW_PLAN);
                }
                mRootView.showNoticeView(message, intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Runs the model fill, logs how long it took in milliseconds, and emits the count it
        // returns.
        Observable observable = Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                long now = System.currentTimeMillis();
                long riviewCount = mModel.setData(beginTime, endTime, per);
                long during = System.currentTimeMillis() - now;
                MyLog.log(ValueOfTag.Tag_AnaNote, "operateDuring_" + during, 3);
                emitter.onNext(riviewCount);
            }
        });
        Consumer consumer = new Consumer<Long>() {
            @Override
            public void accept(Long review) throws Exception {
                mChart.animateX(400);
                mChart.invalidate();
                // The chart is redrawn first. The loading view and the summary text are skipped when
                // the view is already gone.
                if (mRootView == null) return;
                mRootView.hideLoading();
                // The second value is the total divided by the chart's entry count, passed through
                // DoubleUtils.getData; for example, 60 reviews over 30 entries gives 2.
                mRootView.setScanData(review + "",
                        DoubleUtils.getData((double) (review * 1.f / mChart.getLineData().getEntryCount())) + "");
            }
        };
        // setData runs on the computation scheduler. The chart is animated and redrawn, and the
        // loading view hidden, only on the main thread; a failed fill only hides the loading view.
        mDisposables.add(observable.subscribeOn(Schedulers.computation()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(consumer, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mRootView.hideLoading();
                    }
                }));
    }


}
