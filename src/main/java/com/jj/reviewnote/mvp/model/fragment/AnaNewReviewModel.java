/*
 * Counts note activity over a time range in fixed buckets and feeds the counts to a line chart,
 * returning the total count. Callers first pass the chart and context to initChart, can pick the
 * kind of count with setGetDataType, then call setData with a start, an end and a bucket length.
 * setData routes through getChartData to one of three counting methods, each of which queries
 * QueryManager. A bucket length whose whole-day count is 1 means daily buckets, 7 means weekly,
 * and anything else means calendar months. The range and bucket length are kept in fields, so the
 * axis formatter installed by initChart labels indexes from the most recent setData.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.AnaNewReviewContract;
import com.jj.reviewnote.mvp.presenter.AnalyseTPresenter;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AnaNewReviewModel extends BaseModel implements AnaNewReviewContract.Model {
    private Gson mGson;
    private Application mApplication;
    private QueryManager queryManager;
    /**
     * Range and bucket length from the last counting call; the x-axis formatter reads them at draw
     * time, so labels follow the latest setData.
     */
    private long beginTime,endTime,per;

    /**
     * Compared with AnalyseTPresenter constants in getChartData; any value matching neither of the
     * first two selects completion counts.
     */
    public int dataType = 0;
    private Context context;
    private LineChart mChart;
    /**
     * Total records counted by the last counting call, summed over every bucket, and returned by
     * setData.
     */
    private long allReviewNoteDataSize = 0;

    @Inject
    public AnaNewReviewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        queryManager = QueryManager.getManager();
    }

    /**
     * Builds one zero per bucket; a size of zero or less gives an empty list.
     */
    private static List<Integer> getChartListData(long size) {
        List<Integer> mChartData = new ArrayList();
        for (int i = 0; i < size; i++) {
            mChartData.add(0);
        }
        return mChartData;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
        queryManager = null;
    }

    @Override
    public String getXAxisShowData(float value, long beginTime, long endTime, long per) {
        // Rounds the axis value: the fractional part in hundredths times 0.018 reaches 1 only from
        // about .56 upward, e.g. 2.6 gives 2 + (long) 1.08 = 3 while 2.5 gives 2 + (long) 0.9 = 2.
        long value2 = (long) value + (long) ((value * 100) % 100 * 0.018);
        // Integer division, so any per from one day up to just under two days counts as daily; the
        // label is the bucket's start date.
        if (per / 86400000L == 1) {
            return TimeUtilsNew.getStringTimeByLong(beginTime + (value2 * per), "MM/dd");
        } else if (per / 86400000L == 7) {
            // Weekly label spans the bucket start to the next bucket start, e.g. index 1 with per
            // of 7 days shows beginTime+7d to beginTime+14d.
            return TimeUtilsNew.getStringTimeByLong(beginTime + (value2 * per), "MM/dd") + " - " + TimeUtilsNew.getStringTimeByLong(beginTime + ((value2 + 1) * per), "MM/dd");
        } else {
            // Monthly label is the month number of beginTime plus the index, with one wrap past
            // 12, e.g. November (11) with index 3 gives 14, shown as 2 followed by the month
            // character.
            Calendar beginCa = Calendar.getInstance();
            beginCa.setTimeInMillis(beginTime);
            long moth = beginCa.get(Calendar.MONTH) + 1;
            moth = moth + value2;
            if (moth > 12) {
                moth = moth - 12;
            }
            return moth + "月";
        }
    }

    /**
     * 计算某个下标对应的开始时间
     *
     * @param value     当前下标
     * @param beginTime 开始时间
     * @param endTime   结束时间
     * @param per       单位时间
     * @return 该下标对应的开始时间
     */
    @Override
    public long getItemBeginTime(float value, long beginTime, long endTime, long per) {
        // Uses the same rounding as getXAxisShowData so the start time matches the bucket whose
        // label is shown.
        long value2 = (long) value + (long) ((value * 100) % 100 * 0.018);
        if (per / 86400000L == 1) {
            return beginTime + (value2 * per);
        } else if (per / 86400000L == 7) {
            return beginTime + (value2 * per);
        } else {
            // Months are stepped with Calendar.add rather than index times per, so months of
            // different lengths land on the right start.
            Calendar beginCa = Calendar.getInstance();
            beginCa.setTimeInMillis(beginTime);
            beginCa.add(Calendar.MONTH, (int) value2);
            return beginCa.getTimeInMillis();
        }
    }

    /**
     * Counts review records per bucket. The range goes into the fields first so axis labels match
     * these buckets; the daily and weekly cases start the total at zero before counting.
     */
    private List<Integer> getReviewPlanChartData(long data1, long data2, long per) {
        beginTime = data1;
        endTime = data2;
        this.per = per;
        if (per / 86400000L == 1) {
            allReviewNoteDataSize = 0;
            long during = data2 - data1;
            // Bucket count is floored, e.g. a range of 10.5 days with per of one day gives 10
            // buckets, and the trailing half day has no bucket.
            List<Integer> mChartData = getChartListData((during) / per);
            MyLog.log(ValueOfTag.Tag_AnaNote, "data1__" + data1 + "_data2_" + data2 + "__during__" + during, 3);
            // Daily case runs one query over the whole range and sorts each record into a bucket
            // by (time - data1) / per.
            List<ReviewNote> noteList = queryManager.getReviewNoteQuery().getReviewDuringData(data1, data2);
            allReviewNoteDataSize = noteList.size();
            MyLog.log(ValueOfTag.Tag_AnaNote, "noteSize__" + noteList.size(), 1);
            for (ReviewNote note : noteList) {
                long time = note.getReviewNote_time();
                int index = (int) ((time - data1) / per);
                // Records whose index falls at or past the last bucket, such as ones in the
                // trailing partial day, are left out of the buckets but are still part of the
                // total from noteList.size().
                if (index < mChartData.size()) {
                    mChartData.set(index, mChartData.get(index) + 1);
                }
            }
            return mChartData;
        } else if (per / 86400000L == 7) {
            allReviewNoteDataSize = 0;
            List<Integer> mChartData = getChartListData((data2 - data1) / per);
            for (int i = 0; i < mChartData.size(); i++) {
                List<ReviewNote> reviewNoteList = queryManager.getReviewNoteQuery().getReviewDuringData(data1 + i * per, data1 + (i + 1) * per);
                mChartData.set(i, reviewNoteList.size());
                allReviewNoteDataSize = allReviewNoteDataSize + reviewNoteList.size();
            }
            return mChartData;
        } else {
            // Monthly case takes the bucket count from TimeUtilsNew.getDuringMonth and, for each
            // index, queries between the month bounds that TimeUtilsNew gives for data1 moved i
            // months later.
            long duringMoth = TimeUtilsNew.getDuringMonth(data1, data2);
            List<Integer> mChartData = getChartListData(duringMoth);
            allReviewNoteDataSize = 0;
            for (int i = 0; i < mChartData.size(); i++) {
                // These locals shadow the fields of the same name, so the fields keep the whole
                // range for the axis formatter.
                long beginTime = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(data1, i));
                long endTime = TimeUtilsNew.getTimeEndMonth(TimeUtilsNew.getLongOfMonthsLater(data1, i));
                List<ReviewNote> reviewNoteList = queryManager.getReviewNoteQuery().getReviewDuringData(beginTime, endTime);
                MyLog.log(ValueOfTag.Tag_AnaNote, "reviewNoteSize --- " + reviewNoteList.size(), 5);
                mChartData.set(i, reviewNoteList.size());
                allReviewNoteDataSize = allReviewNoteDataSize + reviewNoteList.size();
            }
            return mChartData;
        }
    }

    /**
     * Same bucketing as getReviewPlanChartData, but counts Note records by their note time through
     * getCreatNoteDate, whose query is run with list().
     */
    private List<Integer> getCreateNoteChartData(long data1, long data2, long per) {
        beginTime = data1;
        endTime = data2;
        this.per = per;
        if (per / 86400000L == 1) {
            allReviewNoteDataSize = 0;
            long during = data2 - data1;
            List<Integer> mChartData = getChartListData((during) / per);
            MyLog.log(ValueOfTag.Tag_AnaNote, "data1__" + data1 + "_data2_" + data2 + "__during__" + during, 3);
            List<Note> noteList = queryManager.getNoteQuery().getCreatNoteDate(data1, data2).list();
            allReviewNoteDataSize = noteList.size();
            MyLog.log(ValueOfTag.Tag_AnaNote, "noteSize__" + noteList.size(), 1);
            for (Note note : noteList) {
                long time = note.getNote_time();
                // Index is how many whole buckets the note time lies past data1; indexes at or
                // past the list size are skipped below.
                int index = (int) ((time - data1) / per);
                if (index < mChartData.size()) {
                    mChartData.set(index, mChartData.get(index) + 1);
                }
            }
            return mChartData;
        } else if (per / 86400000L == 7) {
            allReviewNoteDataSize = 0;
            List<Integer> mChartData = getChartListData((data2 - data1) / per);
            for (int i = 0; i < mChartData.size(); i++) {
                List<Note> noteList = queryManager.getNoteQuery().getCreatNoteDate(data1 + i * per, data1 + (i + 1) * per).list();
                mChartData.set(i, noteList.size());
                allReviewNoteDataSize = allReviewNoteDataSize + noteList.size();
            }
            return mChartData;
        } else {
            long duringMoth = TimeUtilsNew.getDuringMonth(data1, data2);
            List<Integer> mChartData = getChartListData(duringMoth);
            allReviewNoteDataSize = 0;
            for (int i = 0; i < mChartData.size(); i++) {
                long beginTime = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(data1, i));
                long endTime = TimeUtilsNew.getTimeEndMonth(TimeUtilsNew.getLongOfMonthsLater(data1, i));
                List<Note> reviewNoteList = queryManager.getNoteQuery().getCreatNoteDate(beginTime, endTime).list();
                MyLog.log(ValueOfTag.Tag_AnaNote, "reviewNoteSize --- " + reviewNoteList.size(), 5);
                mChartData.set(i, reviewNoteList.size());
                allReviewNoteDataSize = allReviewNoteDataSize + reviewNoteList.size();
            }
            return mChartData;
        }
    }

    /**
     * Same bucketing as getReviewPlanChartData, but every review query passes 1 as an extra third
     * argument.
     */
    private List<Integer> getCompleteChartData(long data1, long data2, long per) {
        beginTime = data1;
        endTime = data2;
        this.per = per;
        if (per / 86400000L == 1) {
            allReviewNoteDataSize = 0;
            long during = data2 - data1;
            List<Integer> mChartData = getChartListData((during) / per);
            MyLog.log(ValueOfTag.Tag_AnaNote, "data1__" + data1 + "_data2_" + data2 + "__during__" + during, 3);
            List<ReviewNote> noteList = queryManager.getReviewNoteQuery().getReviewDuringData(data1, data2, 1);
            allReviewNoteDataSize = noteList.size();
            MyLog.log(ValueOfTag.Tag_AnaNote, "noteSize__" + noteList.size(), 1);
            for (ReviewNote note : noteList) {
                long time = note.getReviewNote_time();
                // Index is how many whole buckets the review time lies past data1; indexes at or
                // past the list size are skipped below.
                int index = (int) ((time - data1) / per);
                if (index < mChartData.size()) {
                    mChartData.set(index, mChartData.get(index) + 1);
                }
            }
            return mChartData;
        } else if (per / 86400000L == 7) {
            allReviewNoteDataSize = 0;
            List<Integer> mChartData = getChartListData((data2 - data1) / per);
            for (int i = 0; i < mChartData.size(); i++) {
                List<ReviewNote> reviewNoteList = queryManager.getReviewNoteQuery().getReviewDuringData(data1 + i * per, data1 + (i + 1) * per, 1);
                mChartData.set(i, reviewNoteList.size());
                allReviewNoteDataSize = allReviewNoteDataSize + reviewNoteList.size();
            }
            return mChartData;
        } else {
            long duringMoth = TimeUtilsNew.getDuringMonth(data1, data2);
            List<Integer> mChartData = getChartListData(duringMoth);
            allReviewNoteDataSize = 0;
            for (int i = 0; i < mChartData.size(); i++) {
                long beginTime = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(data1, i));
                long endTime = TimeUtilsNew.getTimeEndMonth(TimeUtilsNew.getLongOfMonthsLater(data1, i));
                List<ReviewNote> reviewNoteList = queryManager.getReviewNoteQuery().getReviewDuringData(beginTime, endTime, 1);
                MyLog.log(ValueOfTag.Tag_AnaNote, "reviewNoteSize --- " + reviewNoteList.size(), 5);
                mChartData.set(i, reviewNoteList.size());
                allReviewNoteDataSize = allReviewNoteDataSize + reviewNoteList.size();
            }
            return mChartData;
        }
    }

    /**
     * @param data1 开始时间
     * @param data2 结束时间
     * @param per   单位时间
     */
    private List<Integer> getChartData(long data1, long data2, long per) {
        // Picks the counting method from dataType, so setGetDataType must be called before setData
        // for the choice to take effect.
        if (dataType == AnalyseTPresenter.REVIEW_PLAN_DATA) {
            return getReviewPlanChartData(data1, data2, per);
        } else if (dataType == AnalyseTPresenter.CREAT_NOTE_CHART_DATA) {
            return getCreateNoteChartData(data1, data2, per);
        } else {
            return getCompleteChartData(data1, data2, per);
        }
    }

    @Override
    public long setData(long data1, long data2, long per) {
        // Also refreshes the range fields and allReviewNoteDataSize as a side effect of the
        // counting method.
        List<Integer> setValueList = getChartData(data1, data2, per);
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        for (int i = 0; i < setValueList.size(); i++) {
            // The x value is the bucket index, which is what the axis formatter and
            // getItemBeginTime turn back into times; each entry carries an icon that is not drawn
            // because the set disables icons.
            yVals.add(new Entry(i, setValueList.get(i), context.getResources().getDrawable(R.drawable.ic_note_statue_x)));
        }
        LineDataSet set1;
        // When the chart already holds a data set, only its values are replaced and both the data
        // and the chart are notified, so the styling from the first call is kept.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // create a dataset
            set1 = new LineDataSet(yVals, "复习计划");
            set1.setDrawIcons(false);
            // A dash of 10 with a gap of 0 draws an unbroken line.
            set1.enableDashedLine(10f, 0f, 0f);
            set1.enableDashedHighlightLine(10f, 0f, 0f);
            set1.setColor(context.getResources().getColor(R.color.orange));
            set1.setCircleColor(context.getResources().getColor(R.color.orange));
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 0f}, 0f));
            set1.setFormSize(15.f);
            set1.setDrawValues(false);
            // A drawable fill is used only on API 18 and above; older versions get a plain black
            // fill colour.
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.color_chart_bg);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            // set data
            mChart.setData(data);
        }
        // Returns the total from the counting call run at the start of this method.
        return allReviewNoteDataSize;
    }

    @Override
    public void setGetDataType(int type) {
        dataType = type;
    }

    @Override
    public void initChart(LineChart chart, Context context) {
        mChart = chart;
        this.context = context;
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        //设置可拖动
        chart.setDragEnabled(true);
        //可缩放
        chart.setScaleEnabled(true);
        chart.setPinchZoom(true);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        // Counts are never negative, so the left axis starts at zero.
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawAxisLine(true);
        // limit lines are drawn behind data (and not on top)
        leftAxis.setDrawLimitLinesBehindData(true);
        // Only the left axis is shown; the right axis is disabled.
        chart.getAxisRight().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(context.getResources().getColor(R.color.text_color));
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelRotationAngle(-60);
        // The formatter reads the range fields each time a label is drawn, not when it is created,
        // so labels follow later setData calls.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return getXAxisShowData(value, beginTime, endTime, per);
            }
        });
        // 限制xy轴的最大放大倍数
        chart.getViewPortHandler().setMaximumScaleY(2f);
        // Zoom on both axes is capped at twice the normal scale.
        chart.getViewPortHandler().setMaximumScaleX(2f);
        Legend legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // The legend is styled and then hidden.
        legend.setEnabled(false);
    }
}
