/*
 * Settings screen with four switch rows, each handed to the presenter's initSitchItem along with
 * its own string key, so the presenter sets up every row the same way and tells them apart only by
 * key. The presenter comes from the Dagger component built in setupActivityComponent. initData
 * relies on it already being injected and on the four rows already being bound from the layout.
 * The back button and killMyself both just finish the activity, and the loading callbacks do
 * nothing here.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerMySettingCustomComponent;
import com.jj.reviewnote.di.module.MySettingCustomModule;
import com.jj.reviewnote.mvp.contract.MySettingCustomContract;
import com.jj.reviewnote.mvp.presenter.MySettingCustomPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;

public class MySettingCustomActivity extends MyBaseActivity<MySettingCustomPresenter> implements MySettingCustomContract.View {
    @BindView(R.id.sv_past)
    SettingItemView sv_past;
    @BindView(R.id.sv_complete_auto)
    SettingItemView sv_complete_auto;
    @BindView(R.id.sv_remind_next)
    SettingItemView sv_remind_next;
    @BindView(R.id.sv_local_player)
    SettingItemView sv_local_player;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMySettingCustomComponent
                .builder()
                .appComponent(appComponent)
                .mySettingCustomModule(new MySettingCustomModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        // The returned layout must contain all four ids bound above, because the generated binding
        // treats each one as required and throws if any is missing.
        return R.layout.aarm_activity_seting_custom;

    }

    @Override
    public void initData() {
        // Rows and keys are paired one to one. Adding a switch means binding its view above and
        // adding a call here with a new key.
        mPresenter.initSitchItem(sv_past, "Set_Open_Paste");
        mPresenter.initSitchItem(sv_complete_auto, "Set_Open_Finish");
        mPresenter.initSitchItem(sv_remind_next, "Set_NextNotice");
        mPresenter.initSitchItem(sv_local_player, "Set_UseLocalPlayer");

    }

    @Override
    public void onHomeClick(View view) {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is attempted.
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
}
