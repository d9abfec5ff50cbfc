/*
 * Binds the switch rows of the custom settings screen to int values in the "setting" table.
 * initSitchItem shows the stored state and writes the new one on every click.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.mvp.contract.MySettingCustomContract;
import com.melrovan.review.utils.ShareSaveUtils;

import javax.inject.Inject;

/**
 * Switches of the custom settings; each mirrors an int of the "setting" table (100 off, else on).
 */
@ActivityScope
public class MySettingCustomPresenter extends BasePresenter<MySettingCustomContract.Model, MySettingCustomContract.View> {

    @Inject
    public MySettingCustomPresenter(MySettingCustomContract.Model model, MySettingCustomContract.View rootView, Application application) {
        super(model, rootView);
    }

    public void initSitchItem(SettingItemView item, final String key) {
        // Only SwitchClose reads as off. Any other stored value, including whatever an unset key
        // yields, shows the switch as on.
        item.setSwitchCheckStatue(ShareSaveUtils.getIntFromTable(key, "setting") != ValueOfConstant.SwitchClose);
        item.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean checkStatue) {
                ShareSaveUtils.saveIntInTable(key, checkStatue ? ValueOfConstant.SwitchOpen : ValueOfConstant.SwitchClose, "setting");
            }
        });
    }
}
