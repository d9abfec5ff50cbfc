/*
 * Runs the reminder settings screen. When setupActivityComponent runs, Dagger injects mPresenter,
 * and initData depends on that having happened. initData then sets up three switch rows through
 * the presenter, shows the stored maximum remind count and rest time, and sets click handlers.
 * Those handlers pass the row's right-hand TextView to the presenter or to PickTimeUtils, which
 * can rewrite it. The presenter calls back through the contract methods to show progress, toggle
 * the content area and set the open-remind switch.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerMySetingNoticeComponent;
import com.jj.reviewnote.di.module.MySetingNoticeModule;
import com.jj.reviewnote.mvp.contract.MySetingNoticeContract;
import com.jj.reviewnote.mvp.presenter.MySetingNoticePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.PickTimeUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;

public class MySetingNoticeActivity extends MyBaseActivity<MySetingNoticePresenter> implements MySetingNoticeContract.View {

    @BindView(R.id.lin_content)
    LinearLayout lin_content;
    @BindView(R.id.sv_open_notice)
    SettingItemView sv_open_notice;
    @BindView(R.id.sv_notice_up)
    SettingItemView sv_notice_up;
    @BindView(R.id.sv_notice_rest_time)
    SettingItemView sv_notice_rest_time;
    @BindView(R.id.sv_notice_calendar)
    SettingItemView sv_notice_calendar;
    @BindView(R.id.sv_notice_phone)
    SettingItemView sv_notice_phone;
    @BindView(R.id.sv_notice_no)
    SettingItemView sv_notice_no;


    /**
     * Builds the component from the app component and a module that holds this view, then injects
     * it; every mPresenter call in initData fails if this has not run first.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMySetingNoticeComponent
                .builder()
                .appComponent(appComponent)
                .mySetingNoticeModule(new MySetingNoticeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_notice;
    }

    @Override
    public void initData() {
        // Each string is the settings key a switch row is tied to; only the open-remind switch
        // also receives the activity.
        mPresenter.initSitchItemOpenRemind(this, sv_open_notice, "Set_OpenRemind");
        mPresenter.initSitchItem(sv_notice_calendar, "Set_Calendar");
        mPresenter.initSitchItem(sv_notice_phone, "Set_Remind_Phone");

        // The maximum remind count comes from the "setting" table and is shown as plain text; a
        // click hands that same TextView to the presenter so it can be edited in place.
        int timer = ShareSaveUtils.getIntFromTable("Set_MaxRemind", "setting");
        sv_notice_up.getRightText().setText(timer + "");
        sv_notice_up.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.showNoticMxTime(MySetingNoticeActivity.this, sv_notice_up.getRightText());
            }
        });
        // Hour and minute are stored as two separate ints under "setting". Each goes through
        // PickTimeUtils.setCount before the two are joined with a colon.
        int hour = SharedPreferencesUtils.getInfoInt(this, "hour", "setting");
        int minute = SharedPreferencesUtils.getInfoInt(this, "minute", "setting");
        sv_notice_rest_time.getRightText().setText(PickTimeUtils.setCount(hour) + ":" + PickTimeUtils.setCount(minute));
        sv_notice_rest_time.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickTimeUtils.showTime(MySetingNoticeActivity.this, sv_notice_rest_time.getRightText());
            }
        });

        // The presenter writes the current block-time text first; a click lets it change both the
        // stored value and that text.
        mPresenter.setBlockTimeString(sv_notice_no.getRightText());
        sv_notice_no.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setBlockTime(MySetingNoticeActivity.this, sv_notice_no.getRightText());
            }
        });

    }

    /**
     * Loading is shown as a progress dialog owned by MyUIUtils; hideLoading closes it.
     */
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
        // Throws on a null message before it reaches the snackbar.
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

    /**
     * The home button closes the screen, the same as killMyself.
     */
    @Override
    public void onHomeClick(View view) {
        finish();
    }

    /**
     * GONE removes the content from layout entirely rather than just hiding it. isShown is a
     * Boolean, so a null argument throws on unboxing.
     */
    @Override
    public void showContentView(Boolean isShown) {
        if (isShown)
            lin_content.setVisibility(View.VISIBLE);
        else
            lin_content.setVisibility(View.GONE);
    }

    /**
     * Lets the presenter set the open-remind switch to match the stored state.
     */
    @Override
    public void setItemCheckedStatue(boolean isChecked) {
        sv_open_notice.setSwitchCheckStatue(isChecked);

    }
}
