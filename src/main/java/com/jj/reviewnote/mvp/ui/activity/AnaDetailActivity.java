/*
 * The activity builds its presenter itself, using dependencies from the app component. It sets up
 * the list and then lets the presenter drive the screen: the presenter supplies the day's
 * calendar, which sets the title and adds the month view, and it supplies the list adapter. The
 * chosen day is stored in a static field for the month view to read, so it is shared by every
 * instance of this screen.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.mvp.contract.AnaDetailContract;
import com.jj.reviewnote.mvp.model.AnaDetailModel;
import com.jj.reviewnote.mvp.presenter.AnaDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.AnaDetailAdapter;
import com.jj.reviewnote.mvp.ui.view.ColorfulMonthView;
import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtilsNew;

import java.util.Calendar;

/**
 * One day of the statistics: the month around it and the day's reviews or new notes.
 */
public class AnaDetailActivity extends MyBaseActivity<AnaDetailPresenter> implements AnaDetailContract.View {
    /**
     * The day shown, read by the month view.
     */
    public static long beginTime;
    /**
     * Set in initData and used by setAdapter, so setAdapter must not be called before initData.
     */
    private RecyclerView recyclerView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Nothing is injected on this screen. The model gets the repository manager, Gson and
        // application, and the presenter gets the usual six dependencies directly from the
        // component.
        mPresenter = new AnaDetailPresenter(new AnaDetailModel(appComponent.repositoryManager(), appComponent.gson(),
                appComponent.application()), this, appComponent.rxErrorHandler(), appComponent.application(),
                appComponent.imageLoader(), appComponent.appManager());
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_ana_detail;
    }

    @Override
    public void initData() {
        // The list is found and given its layout manager before the presenter starts, because the
        // presenter's setAdapter call uses recyclerView.
        recyclerView = (RecyclerView) findViewById(R.id.rv_ana_detail);
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        mPresenter.initViewData(this);
    }

    @Override
    public void initCalendar(Calendar calendar) {
        // beginTime has to be set before the ColorfulMonthView is created, since that view reads
        // it. Because the field is static, the most recent call wins for every open instance.
        beginTime = calendar.getTimeInMillis();
        ((TextView) findViewById(R.id.tv_title)).setText(TimeUtilsNew.getStringTimeByLong(beginTime, "yyyy/MM/dd"));
        ((FrameLayout) findViewById(R.id.fl_ana_calendar)).addView(new ColorfulMonthView(this));
    }

    @Override
    public void setAdapter(AnaDetailAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        // Shows the progress dialog; hideLoading closes it again.
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia(this);
    }

    @Override
    public void showMessage(String message) {
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
