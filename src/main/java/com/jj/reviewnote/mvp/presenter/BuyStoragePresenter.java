/*
 * Fills the storage screen from the current user and forwards purchases. initView turns the user's
 * used amount into a label and a capped percentage for the view. buyStorage passes the activity
 * and a size label to PayExcuterUtils.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jj.reviewnote.app.futils.wxpay.PayExcuterUtils;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.mvp.contract.BuyStorageContract;
import com.jj.reviewnote.mvp.ui.activity.setting.SetBuyStorageActivity;
import com.melrovan.review.cloud.bean.MyUserServer;

import javax.inject.Inject;

/**
 * Storage screen: the share of the cloud space the uploads (the user's flow, in M) take, and the
 * purchase of more space through the pay helper.
 */
@ActivityScope
public class BuyStoragePresenter extends BasePresenter<BuyStorageContract.Model, BuyStorageContract.View> {
    /**
     * Divisor for the percentage, so a used amount of 1024 reads as 100.
     */
    private static final int STORAGE_M = 1024;

    @Inject
    public BuyStoragePresenter(BuyStorageContract.Model model, BuyStorageContract.View rootView, Application application) {
        super(model, rootView);
    }

    public void initView(SetBuyStorageActivity activity) {
        MyUserServer user = ProxyNetUerManager.getInstance().getCurrentUser();
        // With no current user, the screen shows "0.00M" and 0.
        double used = user == null ? 0 : user.getFlowCount();
        // For example, a used amount of 256 gives 256*100/1024 = 25. A value of 112 gives 10.94,
        // which the cast truncates to 10. A value of 1536 gives 150, capped to 100.
        int percent = (int) Math.min(100, used * 100 / STORAGE_M);
        mRootView.setPercent(String.format("%.2fM", used), percent);
    }

    public void buyStorage(int size, SetBuyStorageActivity activity) {
        // The label is the size followed by G, so 5 becomes "5G".
        PayExcuterUtils.payMoney(activity, size + "G");
    }
}
