/*
 * Runs the full-screen intro guide. The presenter fills the ViewPager, a circle indicator follows
 * its pages, and both a skip link and a finish button pass control to the presenter's enterHome.
 * The presenter calls switchButton, and a true value swaps the skip link and indicator for the
 * button.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerGuiderComponent;
import com.jj.reviewnote.di.module.GuiderModule;
import com.jj.reviewnote.mvp.contract.GuiderContract;
import com.jj.reviewnote.mvp.presenter.GuiderPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * 引导页
 */
public class HomeGuiderActivity extends MyBaseActivity<GuiderPresenter> implements GuiderContract.View {

    @BindView(R.id.vp_home)
    ViewPager mPager;
    @BindView(R.id.indicator)
    CirclePageIndicator mIndicator;
    @BindView(R.id.btn_fun)
    Button btn_fun;
    @BindView(R.id.skip)
    TextView textView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initData and both click handlers use.
        DaggerGuiderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .guiderModule(new GuiderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {

        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        return R.layout.aarm_activity_guider;
    }

    @Override
    public void initData() {
        // Starts with the button hidden, so the first page shows the skip link and the indicator
        // instead.
        btn_fun.setVisibility(View.GONE);
        // The presenter must give the pager its pages before the indicator is attached on the next
        // line, because the indicator reads the pager's adapter when it is attached.
        mPresenter.initView(mPager,this);
        mIndicator.setViewPager(mPager);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
        finish();
    }

    @OnClick(R.id.skip)
    public void enterHome(View view){
        // The skip link and the button at 624 share one exit path into the presenter.
        mPresenter.enterHome(this);
    }

    @OnClick(R.id.btn_fun)
    public void enterHomeBtn(View view){
        mPresenter.enterHome(this);
    }

    @Override
    public void switchButton(boolean isNext) {
        // True shows only the button; false brings back the skip link and indicator and hides the
        // button, so one of the two exit controls is visible at a time.
        if (isNext){
            textView.setVisibility(View.GONE);
            mIndicator.setVisibility(View.GONE);
            btn_fun.setVisibility(View.VISIBLE);
        }else {
            textView.setVisibility(View.VISIBLE);
            btn_fun.setVisibility(View.GONE);
            mIndicator.setVisibility(View.VISIBLE);
        }
    }
}
