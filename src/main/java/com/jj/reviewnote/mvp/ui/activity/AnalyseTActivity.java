/*
 * Statistics screen whose presenter is built by hand from component dependencies. initData passes
 * the presenter the pager, its page indicator and this view; the presenter reports the current
 * page back through setTitlePosition. The first toolbar action asks the presenter to show its
 * data-picking dialog.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.mvp.contract.AnalyseTContract;
import com.jj.reviewnote.mvp.model.AnalyseTModel;
import com.jj.reviewnote.mvp.presenter.AnalyseTPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyMvpBaseActivity;
import com.melrovan.review.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Statistics: three chart pages (review plan, notes made, reviews done) over one pager.
 */
public class AnalyseTActivity extends MyMvpBaseActivity<AnalyseTPresenter> implements AnalyseTContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Only the repository manager is given to the model; the other dependencies go to the
        // presenter.
        mPresenter = new AnalyseTPresenter(new AnalyseTModel(appComponent.repositoryManager()), this,
                appComponent.rxErrorHandler(), appComponent.application(), appComponent.imageLoader(),
                appComponent.appManager());
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_analyse;
    }

    @Override
    public void initData() {
        // This activity is passed twice: first as the context, then as the contract view.
        mPresenter.initView(this, (ViewPager) findViewById(R.id.vp_analyse),
                (CirclePageIndicator) findViewById(R.id.indicator), this);
    }

    @Override
    public void subTitleOne(View view) {
        // The presenter opens its data-picking dialog for this toolbar action.
        mPresenter.showPickDataDia();
    }

    /**
     * pos is shown exactly as given after the ho_ana string, for example "<ho_ana> 2/3"; the
     * caller decides whether counting starts at 0 or 1.
     */
    @Override
    public void setTitlePosition(int pos) {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.ho_ana) + " " + pos + "/3");
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
