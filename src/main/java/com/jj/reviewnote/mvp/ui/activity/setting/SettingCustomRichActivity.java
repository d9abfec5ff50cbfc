/*
 * MVPArms screen with no presenter: setupActivityComponent injects nothing, initView returns the
 * layout id, and initData binds a single switch row to the stored setting. The setting is read
 * once to set the switch and written on every toggle. The remaining View methods only show a
 * snackbar, start an activity or finish, and the loading hooks are empty.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.mvp.contract.SettingCustomRichContract;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.ShareSaveUtils;

/**
 * Rich editor setting: "Rich_sv_open_rich" is 0 while the rich editor is on (FastEditContenView
 * reads it), 100 while off.
 */
public class SettingCustomRichActivity extends MyBaseActivity<IPresenter> implements SettingCustomRichContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_setting_rich;
    }

    @Override
    public void initData() {
        SettingItemView sv_open_rich = (SettingItemView) findViewById(R.id.sv_open_rich);
        // The switch shows on only when the stored value equals SwitchOpen; any other stored value
        // shows it off.
        sv_open_rich.setSwitchCheckStatue(ShareSaveUtils.getIntFromTable("Rich_sv_open_rich") == ValueOfConstant.SwitchOpen);
        sv_open_rich.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean checkStatue) {
                // Each toggle is saved right away, so no separate save step is needed when leaving
                // the screen.
                ShareSaveUtils.saveIntInTable("Rich_sv_open_rich", checkStatue ? ValueOfConstant.SwitchOpen : ValueOfConstant.SwitchClose);
            }
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
