/*
 * Storage purchase screen in which a wave view shows a percentage and a title supplied by the
 * presenter through setPercent. Two public handlers ask the presenter to buy 10 or 20 units. The
 * presenter is set up in initData with the activity itself, after Dagger injection in
 * setupActivityComponent. Unlike the other settings screens here, it extends MyMvpBaseActivity and
 * implements the subTitleOne and subTitleTwo overrides as empty methods.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerBuyStorageComponent;
import com.jj.reviewnote.di.module.BuyStorageModule;
import com.jj.reviewnote.mvp.contract.BuyStorageContract;
import com.jj.reviewnote.mvp.presenter.BuyStoragePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyMvpBaseActivity;
import com.melrovan.review.R;

import me.itangqi.waveloadingview.WaveLoadingView;

public class SetBuyStorageActivity extends MyMvpBaseActivity<BuyStoragePresenter> implements BuyStorageContract.View {
    @BindView(R.id.waveLoadingView)
    WaveLoadingView waveLoadingView;

    @BindView(R.id.tv_10g)
    TextView tv_10g;
    @BindView(R.id.tv_20g)
    TextView tv_20g;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBuyStorageComponent
                .builder()
                .appComponent(appComponent)
                .buyStorageModule(new BuyStorageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_buy_storage;
    }

    @Override
    public void initData() {
        mPresenter.initView(this);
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
    public void subTitleOne(View v) {
    }

    @Override
    public void subTitleTwo(View v) {
    }

    /**
     * Public, with a single View parameter, matching the form used by onClick handlers declared in
     * layout XML. The amount 10 is passed together with this activity.
     */
    public void buy10g(View v) {
        mPresenter.buyStorage(10, this);
    }

    /**
     * Same path as buy10g with the amount 20; the presenter alone decides what either number
     * means.
     */
    public void buy20g(View v) {
        mPresenter.buyStorage(20, this);
    }

    @Override
    public void onHomeClick(View view) {
        killMyself();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setPercent(String title, int percent) {
        // the wave fills from the bottom, so it shows the remaining share
        waveLoadingView.setProgressValue(100 - percent);
        // Example: setPercent("3G", 30) sets the wave value to 70 and writes 3G in the centre.
        waveLoadingView.setCenterTitle(title);
    }
}
