/*
 * Backs the main settings screen. Switch rows are bound to the "setting" table, and each entry
 * method either opens its screen or, when no one is signed in, sends the user to login. All
 * navigation goes through mRootView.launchActivity with Intents built on the Application, so it
 * needs both the view and the Application still to be held.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.mvp.contract.MySettingContract;
import com.jj.reviewnote.mvp.ui.activity.account.AccountDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.account.UpdateAccountActivity;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetBackDatabaseDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetBuyStorageActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetExcelActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.utils.ShareSaveUtils;

import javax.inject.Inject;

/**
 * Settings rows: switches kept in the "setting" table (100 off, else on) and the entries to the
 * account, backup, Excel and storage screens; the account ones send a guest to login first.
 */
@ActivityScope
public class MySettingPresenter extends BasePresenter<MySettingContract.Model, MySettingContract.View> {
    private Application mApplication;

    @Inject
    public MySettingPresenter(MySettingContract.Model model, MySettingContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void initSitchItem(SettingItemView item, final String key) {
        item.setSwitchCheckStatue(ShareSaveUtils.getIntFromTable(key, "setting") != ValueOfConstant.SwitchClose);
        item.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean checkStatue) {
                ShareSaveUtils.saveIntInTable(key, checkStatue ? ValueOfConstant.SwitchOpen : ValueOfConstant.SwitchClose, "setting");
            }
        });
    }

    /**
     * This check uses ProxyNetUerManager's current user, while the backup, storage and
     * account-update entries test MyApplication.getAuthor(). Each entry is gated only by its own
     * check.
     */
    public void accountDetail() {
        if (ProxyNetUerManager.getInstance().getCurrentUser() == null) {
            toLogin();
        } else {
            launch(AccountDetailActivity.class);
        }
    }

    public void downlandData() {
        if (MyApplication.getAuthor() == null) {
            toLogin();
        } else {
            launch(SetBackDatabaseDetailActivity.class);
        }
    }

    /**
     * The Excel screen opens with no sign-in check.
     */
    public void excelData() {
        launch(SetExcelActivity.class);
    }

    public void openMyStore() {
        if (MyApplication.getAuthor() == null) {
            toLogin();
        } else {
            launch(SetBuyStorageActivity.class);
        }
    }

    public void updateAccount() {
        if (MyApplication.getAuthor() == null) {
            toLogin();
        } else {
            launch(UpdateAccountActivity.class);
        }
    }

    private void toLogin() {
        Intent intent = new Intent(mApplication, LoginHomeActivity.class);
        // With CLEAR_TOP, if the login screen is already in the task, the activities above it are
        // closed rather than a second copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mRootView.launchActivity(intent);
    }

    /**
     * A plain launch with no flags; the Intent is built on the Application rather than on an
     * Activity.
     */
    private void launch(Class<?> activity) {
        mRootView.launchActivity(new Intent(mApplication, activity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
}
