/*
 * Screen that shows a list in a RecyclerView inside a pull-to-refresh layout, with the data work
 * left to the presenter. Loading starts in onStart rather than initData, so presenter.initData
 * runs every time the activity becomes visible again, not just once. The presenter hands back a
 * ready adapter through setAdapter. It can drive two separate indicators: a progress dialog
 * through showLoading and hideLoading, and the swipe spinner through showRefreshLoading and
 * hidRefrehLoading.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.di.component.DaggerBackDatabaseDetailComponent;
import com.jj.reviewnote.di.module.BackDatabaseDetailModule;
import com.jj.reviewnote.mvp.contract.BackDatabaseDetailContract;
import com.jj.reviewnote.mvp.presenter.SetBackDatabaseDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

public class SetBackDatabaseDetailActivity extends MyBaseActivity<SetBackDatabaseDetailPresenter> implements BackDatabaseDetailContract.View {
    @BindView(R.id.lv_type)
    RecyclerView recyclerView;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Replaced by a fresh instance on every setAdapter call.
     */
    private LinearLayoutManager mLayoutManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBackDatabaseDetailComponent
                .builder()
                .appComponent(appComponent)
                .backDatabaseDetailModule(new BackDatabaseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_backupdetail;
    }

    @Override
    public void initData() {

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Passing this gives the presenter the activity itself. Because onStart repeats, this call
        // and the listener setup below run again on each return to the screen.
        mPresenter.initData(this);
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A pull only hides the spinner again and does not trigger a reload, so fresh data
                // arrives only with the next onStart.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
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

    @Override
    public void onHomeClick(View view) {
        finish();
    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // A new layout manager is built on every call, so each setAdapter call after an onStart
        // configures the list again from scratch.
        mLayoutManager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showRefreshLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hidRefrehLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }
}
