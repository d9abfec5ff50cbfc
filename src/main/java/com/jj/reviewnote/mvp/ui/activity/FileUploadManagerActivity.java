/*
 * Shows a single list screen whose adapter comes from the injected presenter through setAdapter.
 * The list is rebuilt in onResume rather than in initData, so it refreshes each time the screen
 * returns to the front. Loading calls are accepted but do nothing, and the home action closes the
 * screen.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerFileUploadManagerComponent;
import com.jj.reviewnote.di.module.FileUploadManagerModule;
import com.jj.reviewnote.mvp.contract.FileUploadManagerContract;
import com.jj.reviewnote.mvp.presenter.FileUploadManagerPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

public class FileUploadManagerActivity extends MyBaseActivity<FileUploadManagerPresenter>
        implements FileUploadManagerContract.View {

    //列表
    @BindView(R.id.lv_type)
    RecyclerView recyclerView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this activity as its view; onResume relies on it being set.
        DaggerFileUploadManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fileUploadManagerModule(new FileUploadManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_fileupload;
    }

    /**
     * Left empty because loading happens in onResume, which runs both after the first start and
     * after each return.
     */
    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.initView();
    }

    /**
     * This screen has no progress indicator, so loading requests are ignored.
     */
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

    @Override
    public void onHomeClick(View view) {
        // Home only finishes the screen; no result is set for the caller.
        killMyself();
    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // A new LinearLayoutManager is set on every call, so each onResume replaces both the
        // layout manager and the adapter rather than adding to them.
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
