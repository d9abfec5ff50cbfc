/*
 * Lets the user pick the types whose items are left out of display. setupActivityComponent builds
 * the presenter from the app component with this activity as its view. initData configures the
 * list and then asks the presenter to load, and the presenter returns its adapter through
 * setAdapter. The loading hooks do nothing, and messages go through UiUtils.makeText.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.mvp.contract.TypeFilterContract;
import com.jj.reviewnote.mvp.model.TypeFilterModel;
import com.jj.reviewnote.mvp.presenter.TypeFilterPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.TypeFilterAdapter;
import com.melrovan.review.R;

/**
 * Chooses the types whose attachments are not shown ("忽略显示类别"); the done icon closes it.
 */
public class TypeFilterActivity extends MyMvpBaseActivity<TypeFilterPresenter> implements TypeFilterContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The presenter is built directly rather than injected; its model receives the app
        // component's repository manager, Gson and application.
        mPresenter = new TypeFilterPresenter(new TypeFilterModel(appComponent.repositoryManager(),
                appComponent.gson(), appComponent.application()), this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_type;
    }

    @Override
    public void initData() {
        // The layout manager is attached before the presenter loads, so the adapter it sends
        // through setAdapter lands on a configured list. Both methods look up R.id.lv_type each
        // time instead of keeping a field.
        UiUtils.configRecycleView((RecyclerView) findViewById(R.id.lv_type), new LinearLayoutManager(this));
        mPresenter.initData();
    }

    @Override
    public void setAdapter(TypeFilterAdapter adapter) {
        ((RecyclerView) findViewById(R.id.lv_type)).setAdapter(adapter);
    }

    @Override
    public void subTitleOne(View view) {
        // The done icon only closes the screen; this activity stores nothing itself.
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        UiUtils.makeText(this, message);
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
