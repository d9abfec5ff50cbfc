/*
 * Shows a review-statistics line chart with summary texts, and passes all data work to the
 * injected AnaNewReviewPresenter. The host sets a chart data type with setChartDataType before
 * initData runs. initData hands that type to the presenter and then has the presenter build the
 * chart. Taps on the day, week and month labels send a period in milliseconds to sortPer. The
 * presenter reports back through setPerTextData, setScanData and setDuringTextViewText, which
 * recolour and fill the labels. Tapping the period text opens a presenter menu.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.TSnackbarUtils;
import com.jj.reviewnote.di.component.DaggerAnaNewReviewComponent;
import com.jj.reviewnote.di.module.AnaNewReviewModule;
import com.jj.reviewnote.mvp.contract.AnaNewReviewContract;
import com.jj.reviewnote.mvp.presenter.fragment.AnaNewReviewPresenter;
import com.melrovan.review.R;

public class AnaNewReviewFragment extends BaseFragment<AnaNewReviewPresenter> implements AnaNewReviewContract.View {


    @BindView(R.id.chart1)
    LineChart chart;

    @BindView(R.id.tv_data_during)
    TextView tv_data_during;

    @BindView(R.id.tv_day)
    TextView tv_day;

    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_week)
    TextView tv_week;

    @BindView(R.id.tv_per)
    TextView tv_per;

    @BindView(R.id.tv_all)
    TextView tv_title_all;

    /**
     * Chart type handed to the presenter in initData; it stays 0 if setChartDataType has not been
     * called by then.
     */
    private int chartDataTyppe;



    public static AnaNewReviewFragment newInstance() {
        AnaNewReviewFragment fragment = new AnaNewReviewFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAnaNewReviewComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .anaNewReviewModule(new AnaNewReviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {

        return  inflater.inflate(R.layout.aarm_fragment_ana_review, container, false);
    }

    /**
     * Only initData reads this value, so a call made after initData does not redraw the chart.
     */
    public void setChartDataType(int type){

        chartDataTyppe = type;


    }
    @Override
    public void initData() {

        // The type is set before initChart so the chart is built for the requested data type.
        mPresenter.setChartDataType(chartDataTyppe);
        mPresenter.initChart(chart,getContext());


    }

    @OnClick(R.id.tv_data_during)
    public void showSetDuringMenu(View v){

        mPresenter.showDataDuringMenu();
    }

    @Override
    public void showLoading() {

        // Uses the Context here, while hideLoading passes the Activity.
        MyUIUtils.showProgressDia(getContext());
    }

    @Override
    public void hideLoading() {

        MyUIUtils.hideProgressDia(getActivity());

    }

    @Override
    public void showMessage(@NonNull String message) {

        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {

    }


    @Override
    public void showNoticeView(String noticeText,Intent intent) {
        // The snackbar is anchored on the chart view, so the chart must be bound when the
        // presenter calls this.
        TSnackbarUtils.showSnackbar(chart,noticeText,intent,getContext());
    }

    @Override
    public void setDuringTextViewText(String duringTitle) {

        tv_data_during.setText(duringTitle);
    }

    @Override
    public void setPerTextData(long per) {

        // All three labels are reset to gray first, so only the branch below leaves one label
        // orange.
        tv_day.setTextColor(getContext().getResources().getColor(R.color.text_gray));
        tv_month.setTextColor(getContext().getResources().getColor(R.color.text_gray));
        tv_week.setTextColor(getContext().getResources().getColor(R.color.text_gray));

        // 1 highlights the day label, 7 the week label, and any other value (30, 0 or a negative)
        // the month label; e.g. per = 7 turns only tv_week orange.
        if (per == 1){
            tv_day.setTextColor(getContext().getResources().getColor(R.color.orange));
        }else if (per == 7){

            tv_week.setTextColor(getContext().getResources().getColor(R.color.orange));
        }else {
            tv_month.setTextColor(getContext().getResources().getColor(R.color.orange));
        }



    }

    @Override
    public void setScanData(String allRewiewText, String perRewiewText) {
        tv_per.setText(perRewiewText);
        tv_title_all.setText(allRewiewText);

    }

    @Override
    public void setData(Object data) {

    }

    @OnClick(R.id.tv_day)
    public void dayClick(View view){

        // one day in milliseconds
        mPresenter.sortPer(86400000L);

    }

    @OnClick(R.id.tv_week)
    public void weekClick(View view){

        // one week in milliseconds
        mPresenter.sortPer(604800000L);

    }

    @OnClick(R.id.tv_month)
    public void monthClick(View view){

        // thirty days in milliseconds
        mPresenter.sortPer(2592000000L);

    }


}
