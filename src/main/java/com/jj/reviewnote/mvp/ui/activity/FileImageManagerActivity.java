/*
 * Shows the note images as a three-column grid driven by ImageManagerPresenter, which this
 * activity builds by hand instead of through an injector. The presenter gets the model, this view
 * and the app-wide error handler, application, image loader and app manager. initData then hands
 * control to the presenter, which calls back setAdapter, showNoticeMessage and
 * showTextItemContent. The loading callbacks are empty, so no progress indicator is ever shown.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.mvp.contract.ImageManagerContract;
import com.jj.reviewnote.mvp.model.ImageManagerModel;
import com.jj.reviewnote.mvp.presenter.ImageManagerPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.ImageManagerAdapter;
import com.melrovan.review.R;

/**
 * Every image and file attached to notes: opened, downloaded or uploaded from here.
 */
public class FileImageManagerActivity extends MyBaseActivity<ImageManagerPresenter> implements ImageManagerContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // mPresenter must be assigned here, because initData calls it with no null check.
        mPresenter = new ImageManagerPresenter(new ImageManagerModel(appComponent.repositoryManager()), this,
                appComponent.rxErrorHandler(), appComponent.application(), appComponent.imageLoader(), appComponent.appManager());
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_image_manager;
    }

    @Override
    public void initData() {
        mPresenter.inItView(this);
    }

    @Override
    public void setAdapter(ImageManagerAdapter adapter) {
        RecyclerView recyclerView = findViewById(R.id.lv_type);
        // The RecyclerView is looked up and configured on every setAdapter call, with three items
        // per row.
        UiUtils.configRecycleView(recyclerView, new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showNoticeMessage(boolean show) {
        // true makes the empty-list notice visible; false uses GONE, so the notice also gives up
        // its space in the layout.
        findViewById(R.id.tv_type_no_data).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTextItemContent(String content) {
        // The dialog has no buttons set, so the user can only close it by cancelling it.
        new AlertDialog.Builder(this).setMessage(content).show();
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
